// Part of the stand-in for the app's API server (see StubServer): the goods page's own paths beside
// its details answer (Shop.detail): the notice of a sold-out SKU's arrival (the user's phone, the
// reminders kept per user and SKU), delivery by PIN code (the catalogue's serviceable PIN codes) and
// the short links that sharing sends.
package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class GoodsPages {

    static final String PIN_CODE_REGEX = "^[1-9][0-9]{5}$";

    private final Shop shop;
    /** The phone to tell when a SKU is back, by "owner skuId". */
    final Map<String, String> reminders = new ConcurrentHashMap<>();

    GoodsPages(Shop shop) {
        this.shop = shop;
    }

    void register(StubServer server) {
        // the phone the notify-me dialog offers: the signed-in user's, none for a guest
        server.on("GET", "/api/v1/shop/notice/getPhone", c -> c.session.user == null || c.session.user.phone == null ? "" : c.session.user.phone);
        server.on("GET", "/api/v1/shop/notice/arrivalReminder", this::arrivalReminder);
        server.on("GET", "/api/v1/shop/common/delivery/info/v2", c -> notice(shop.catalogue, c.required("pinCode")));
        server.on("POST", "/n/api/node/share/shorten", c -> Map.of("shortUrl", shareLink(shop.catalogue, c.required("path"), -1)));
    }

    /** Remembers the phone for a sold-out SKU of the goods (GoodsDetailsBaseApi.addGoodsStockNotify). */
    private Object arrivalReminder(StubServer.Call call) {
        Catalogue.Goods g = shop.catalogue.goods(call.intParam("goodsId", 0));
        int skuId = call.intParam("skuId", 0);
        Catalogue.Sku sku = null;
        for (Catalogue.Sku s : g == null ? List.<Catalogue.Sku>of() : shop.catalogue.skus(g)) {
            sku = s.id == skuId ? s : sku;
        }
        if (sku == null) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "no SKU " + skuId + " of goods " + call.param("goodsId"));
        }
        String phone = call.required("phone");
        if (!phone.matches("[0-9]{10}")) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "Please enter a 10-digit phone number");
        }
        if (shop.catalogue.stock(sku) > 0) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "This size is in stock");
        }
        reminders.put(call.session.owner() + " " + skuId, phone);
        return Map.of("goodsId", g.id, "skuId", skuId, "phone", phone);
    }

    /** DeliveryInfoResponseBody for a PIN code (null: none entered yet): its delivery rows if it is served. */
    static Map<String, Object> notice(Catalogue catalogue, String pinCode) {
        Map<String, Object> m = new LinkedHashMap<>();
        Catalogue.PinCode served = pinCode == null ? null : catalogue.pinCodes.get(pinCode);
        String outOfService = "Sorry, we do not deliver to this PIN code yet";
        m.put("isAvailable", served != null ? 1 : 0);
        m.put("shippingTitle", served != null ? "Delivery to " + served.city + " " + pinCode : "Check delivery");
        m.put("pinCodePlaceHolderMsg", "Enter a PIN code");
        m.put("pinCodeRegex", PIN_CODE_REGEX);
        m.put("pinCodeInvalidMsg", "Please enter a valid 6-digit PIN code");
        m.put("pinCodeOutOfServiceMsg", outOfService);
        m.put("pinCodeInputType", "num");
        m.put("pinCodeLength", 6);
        m.put("pinCode", pinCode);
        m.put("cityName", served != null ? served.city : null);
        List<List<Map<String, Object>>> rows = new ArrayList<>();
        if (served != null) {
            rows.add(List.of(Map.of("type", 0, "richContent", "Delivery in " + served.days + " days")));
            rows.add(List.of(Map.of("type", 0, "richContent", served.cod ? "Cash on delivery available" : "Pay online only")));
        } else if (pinCode != null) {
            rows.add(List.of(Map.of("type", 0, "richContent", outOfService)));
        }
        m.put("shippingInfo", rows);
        return m;
    }

    /** The details answer's share channels (ShareItemBean): the link's last character is its channel (ShareHelper). */
    static List<Map<String, Object>> shareInfo(Catalogue catalogue, Catalogue.Goods g) {
        List<Map<String, Object>> items = new ArrayList<>();
        String[] titles = {"Facebook", "Messenger", "WhatsApp", "Copy link"};
        for (int channel = 0; channel < titles.length; channel++) {
            items.add(Map.of("coverImage", catalogue.goodsImage(g, g.colors.get(0), 1),
                    "link", shareLink(catalogue, "/details/" + g.id, channel), "title", titles[channel]));
        }
        return items;
    }

    /** A link on the shop's share host that the app opens at the path (MyLauncherActivity.handleDeepLink). */
    private static String shareLink(Catalogue catalogue, String path, int channel) {
        return catalogue.shareLink + "?url=" + URLEncoder.encode(path, StandardCharsets.UTF_8)
                + (channel < 0 ? "" : "&channel=" + channel);
    }
}
