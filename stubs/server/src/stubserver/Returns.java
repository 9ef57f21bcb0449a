// Part of the stand-in for the app's API server (see StubServer): the return form of an order
// line (OrderCancelApplicationApi): its V2 preview, the address lookup, the photo upload (and the
// pre-signed one of the web pages) and the return itself, which is kept with the order in memory;
// the user's returns for the refund list.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class Returns {

    /** The return reasons, each with its detailed reasons (OrderCancelPreviewBeanV2.reasons). */
    private static final String[][] REASONS = {
        {"Quality issue", "Damaged or defective", "Not as described"},
        {"Wrong item", "Wrong size", "Wrong colour", "Different item"},
        {"Changed my mind", "No longer needed", "Found a better price"},
    };
    private static final String[] HOURS = {"09:00-12:00", "12:00-15:00", "15:00-18:00"};

    private final Shop shop;
    private final AtomicInteger nextUpload = new AtomicInteger(1);
    private final AtomicInteger nextReturn = new AtomicInteger(1);
    /** Each user's returns, newest first, as the refund list reads them (GetReturnListResponseBody). */
    private final Map<Shop.User, List<Map<String, Object>>> returns = new java.util.concurrent.ConcurrentHashMap<>();

    Returns(Shop shop) {
        this.shop = shop;
    }

    void register(StubServer server) {
        server.on("GET", "/api/v2/shop/aftersales/returnPreview", this::preview);
        server.on("POST", "/api/v2/shop/aftersales/applyReturn", this::apply);
        server.on("GET", "/api/v2/shop/aftersales/returnList", c -> returns.getOrDefault(Shop.requireUser(c), List.of()));
        server.on("GET", "/api/v1/shop/address/findAddressById", this::addressById);
        server.on("POST", "/api/v1/shop/image/upload", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("preSignedUrl", shop.catalogue.image("/img/upload/" + nextUpload.getAndIncrement() + ".png?w=200&h=200"));
            return m;
        });
        // A pre-signed address that the app then puts the picture to (VesselApi, for the web pages)
        server.on("GET", "/api/v1/shop/image/preSignedUpload", c -> {
            Shop.requireUser(c);
            return Map.of("preSignedUrl", shop.catalogue.image("/img/upload/" + nextUpload.getAndIncrement() + ".png"));
        });
    }

    /** The line of an order (orderId = order number) whose sku is skuId. */
    private Shop.Line line(Shop.Order order, String skuId) {
        for (Shop.Line line : order.lines) {
            if (String.valueOf(line.skuId).equals(skuId)) {
                return line;
            }
        }
        throw new StubServer.Fail(StubServer.NOT_FOUND, "no sku " + skuId + " in order " + order.orderNo);
    }

    private Shop.Order returnable(StubServer.Call call) {
        Shop.requireUser(call);
        Shop.Order order = shop.order(call.session, call.required("orderId"));
        if ("CANCELLED".equals(order.status)) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "The order is cancelled");
        }
        return order;
    }

    private Object preview(StubServer.Call call) {
        Shop.Order order = returnable(call);
        Shop.Line line = line(order, call.required("skuId"));
        Catalogue.Sku sku = shop.catalogue.sku(line.skuId);
        int unit = order.unitPrices.get(line.skuId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("iconUrl", shop.catalogue.goodsImage(sku.goods, sku.color, 0));
        data.put("brandName", sku.goods.name);
        data.put("priceInfo", Map.of("amount", unit));
        data.put("limitPurchase", 0);
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("goodsId", sku.goods.id);
        goods.put("quantity", line.count);
        goods.put("skuInfo", sku.color.name + " / " + sku.size.name);
        data.put("orderGoods", goods);
        data.put("elementCurrencyPriceInfo", Map.of("actualCost", unit * line.count));
        data.put("reasons", reasons());
        data.put("refundModes", refundModes(call.session.user));
        Shop.Address a = order.address;
        if (a != null) {
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("id", a.id);
            address.put("consigneeFullDetailAddress", a.name + ", " + a.detail + ", " + a.city + ", " + a.state + ", " + a.pinCode);
            data.put("address", address);
        }
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("maxPicCount", 4);
        note.put("uploadText", "Add photos of the item ({num}/4)");
        data.put("imageNote", note);
        data.put("refundConfig", Map.of("serviceCost", Map.of("amount", 0), "agreed", false));
        data.put("refundDetails", Map.of("customerNotify",
                "The refund is what you paid for the pieces you send back: the line's cost shared over its pieces."));
        return data;
    }

    private static List<Map<String, Object>> reasons() {
        SimpleDateFormat day = new SimpleDateFormat("EEE dd MMM", Locale.ENGLISH);
        List<Map<String, Object>> dates = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 3; i++) {
            dates.add(Map.of("day", day.format(new Date(now + i * 86_400_000L)), "hour", List.of(HOURS)));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] reason : REASONS) {
            List<Map<String, Object>> descriptions = new ArrayList<>();
            for (int i = 1; i < reason.length; i++) {
                descriptions.add(Map.of("name", reason[i], "dateList", dates));
            }
            list.add(Map.of("name", reason[0], "description", descriptions));
        }
        return list;
    }

    private static List<Map<String, Object>> refundModes(Shop.User user) {
        String name = user.name == null ? "" : user.name;
        List<Map<String, Object>> modes = new ArrayList<>();
        modes.add(Map.of("payModeId", "original", "payModeName", "Original payment method",
                "receiptName", name, "receiptAccount", ""));
        modes.add(Map.of("payModeId", "wallet", "payModeName", "Shop wallet",
                "receiptName", name, "receiptAccount", user.phone == null ? "" : user.phone));
        return modes;
    }

    /**
     * A return of some pieces of an order line: it needs a reason and no more pieces than were
     * bought; the answer is the new after-sales id.
     */
    private Object apply(StubServer.Call call) {
        Shop.Order order = returnable(call);
        Shop.Line line = line(order, call.required("skuId"));
        String reason = call.required("reasonDescription");
        int quantity = call.intParam("quantity", line.count);
        if (quantity < 1 || quantity > line.count) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "Between 1 and " + line.count + " pieces can be returned");
        }
        String afterSalesId = "RT" + order.orderNo + "-" + nextReturn.getAndIncrement();
        order.tracking.add(new String[] {String.valueOf(System.currentTimeMillis()), "Return requested",
                quantity + " x " + line.skuId + ": " + reason});
        Catalogue.Sku sku = shop.catalogue.sku(line.skuId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", afterSalesId);
        row.put("status", "Return requested");
        row.put("title", sku.goods.name);
        row.put("coverImage", shop.catalogue.goodsImage(sku.goods, sku.color, 0));
        row.put("skuValue", List.of(sku.color.name, sku.size.name));
        row.put("symbolAmount", shop.catalogue.price(order.unitPrices.get(line.skuId) * quantity));
        row.put("quantity", quantity);
        returns.computeIfAbsent(call.session.user, u -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, row);
        StubServer.log("return " + afterSalesId + " of order " + order.orderNo + ", sku " + line.skuId + " x" + quantity);
        return afterSalesId;
    }

    /** One of the session's delivery addresses, as AddressByIdResponseBody reads it. */
    private Object addressById(StubServer.Call call) {
        return shop.address(shop.address(call.session, call.intParam("addressId", 0)));
    }
}
