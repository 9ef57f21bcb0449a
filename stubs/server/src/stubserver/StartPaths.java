// Part of the stand-in for the app's API server (see StubServer): the paths the app calls while it
// starts: the deferred deep link of a device, the country's settings, the grey (feature) switches
// and the home preloading notice.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class StartPaths {

    /** The one country this shop sells in (as the login settings give it). */
    static final String COUNTRY_CODE = "IN", COUNTRY_NAME = "India";

    private final Shop shop;
    /**
     * The shop's grey switches, the same for every device: search tracking on; bank-card management,
     * the customer-service chat header and SDK, the new goods-info alignment and the offline web
     * packages off (this server has none of those pages or packages).
     */
    private final Map<String, Object> greySwitches = new LinkedHashMap<>();

    StartPaths(Shop shop) {
        this.shop = shop;
        greySwitches.put("buyer.search.track", true);
        greySwitches.put("one.setting.card.manage", false);
        greySwitches.put("one.cs.zenvivel", false);
        greySwitches.put("one.chat.header", false);
        greySwitches.put("one.goods.info.align.new", false);
        greySwitches.put("one.com.vessel.web.offline", false);
    }

    void register(StubServer server) {
        server.on("GET", "/api/buyer/ug/app/ddl", this::deferredLink);
        server.on("GET", "/api/v1/shop/country/inform", this::countryInform);
        server.on("GET", "/n/api/intention/common/grey", c -> greySwitches);
        // the home page is built per request here, so there is nothing to prepare ahead
        server.on("POST", "/n/api/buyer/guide/user/index/preLoading", c -> null);
    }

    /**
     * The page a device is to open on its first start: a shop link opened on it before the app was
     * installed. This server has no web side that records such a click, so it holds none for any
     * device and answers no url (the app then opens home).
     */
    private Object deferredLink(StubServer.Call call) {
        call.required("deviceUid");
        return null;
    }

    /** The country's row (name, flag) and the currency its prices are in. */
    private Object countryInform(StubServer.Call call) {
        String code = call.required("countryCode");
        if (!COUNTRY_CODE.equals(code.toUpperCase(Locale.ROOT))) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "the shop does not sell in " + code);
        }
        Map<String, Object> country = new LinkedHashMap<>();
        country.put("name", COUNTRY_NAME);
        country.put("icon", shop.catalogue.image("/img/flag/" + COUNTRY_CODE.toLowerCase(Locale.ROOT) + ".png?w=48&h=32"));
        country.put("isChecked", true);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("country", country);
        data.put("currency", shop.catalogue.currency);
        return data;
    }
}
