// Part of the stand-in for the app's API server (see StubServer): the shop's pop resources
// (/n/api/trade/intention/popResource): the coupon pop-up a screen position shows, and receiving
// its coupons, which marks the pop received for the user; my coupons, with the coupons a user adds by
// a code of the catalogue; and the rate-the-app pop with its comment.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Pops {

    /** Screen positions, as the app numbers them (its coupon engine's scenes). */
    static final int HOME = 0;

    /** One coupon of a pop: its id, what it takes off, from what order amount, for how many days. */
    static final class Coupon {
        final int id;
        final int off;
        final int minOrder;
        final int days;

        Coupon(int id, int off, int minOrder, int days) {
            this.id = id;
            this.off = off;
            this.minOrder = minOrder;
            this.days = days;
        }
    }

    /** The pop resource this shop holds: the welcome coupons, offered on home. */
    static final String WELCOME = "pop-welcome";
    private static final String WELCOME_TITLE = "Welcome gift";
    private final List<Coupon> welcome = List.of(new Coupon(501, 100, 999, 7), new Coupon(502, 250, 1999, 7));

    /** The rate-the-app pop, by the owners who have commented. */
    static final String RATE = "pop-rate";

    private final Shop shop;
    /** Owners (a user, or a guest's device) who received each pop's coupons, by pop id. */
    private final Map<String, Set<String>> received = new ConcurrentHashMap<>();
    /** When each owner received the welcome coupons (epoch milliseconds). */
    private final Map<String, Long> welcomeReceivedAt = new ConcurrentHashMap<>();
    /** The coupon codes each owner applied, in order, with when (epoch milliseconds). */
    private final Map<String, Map<Catalogue.CouponCode, Long>> applied = new ConcurrentHashMap<>();

    Pops(Shop shop) {
        this.shop = shop;
    }

    void register(StubServer server) {
        server.on("POST", "/n/api/trade/intention/popResource", this::pop);
        server.on("POST", "/n/api/trade/intention/popResource/receive", this::receive);
        server.on("GET", "/api/v2/shop/coupon/myList", this::myCoupons);
        server.on("GET", "/api/v2/shop/coupon/apply", this::applyCode);
        server.on("POST", "/n/api/buyer/growth/traffic/public_sentiment/user_survey_comment_pop", this::ratePop);
        server.on("POST", "/n/api/buyer/growth/traffic/public_sentiment/user_inner_survey_comment", this::rateComment);
    }

    /** The rate-the-app pop ({pageType}, RateConfigData): offered until the owner has left a comment. */
    private Object ratePop(StubServer.Call call) {
        boolean commented = received(RATE).contains(call.session.owner());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("canPop", !commented);
        if (!commented) {
            Map<String, Object> template = new LinkedHashMap<>();
            template.put("optionPop", ratePage("Enjoying Renvovia?", "Tell us how your shopping went.", "Not really", "Love it"));
            template.put("surePop", ratePage("Thank you!", "Would you rate us on the store?", "Later", "Rate now"));
            template.put("commentPop", ratePage("Sorry to hear that", "What can we do better?", "Cancel", "Send"));
            data.put("popTemplate", template);
        }
        return data;
    }

    private Map<String, Object> ratePage(String header, String content, String reject, String accept) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("header", header);
        page.put("content", content);
        page.put("badButtonPic", shop.catalogue.image("/img/rate/bad.png?w=96&h=96"));
        page.put("goodButtonPic", shop.catalogue.image("/img/rate/good.png?w=96&h=96"));
        page.put("contentPic", shop.catalogue.image("/img/rate/content.png?w=300&h=160"));
        page.put("inputPrompt", "Your comment");
        page.put("rejectButton", reject);
        page.put("acceptButton", accept);
        page.put("toast", "Thanks for your feedback");
        return page;
    }

    /** {commentText, extendField}: the comment is taken, and the rate pop no longer shows. */
    private Object rateComment(StubServer.Call call) {
        call.required("commentText");
        received(RATE).add(call.session.owner());
        return Map.of("commentId", "rc" + received(RATE).size());
    }

    /**
     * {position, addTimes}: the pop of that position (none for the others); it pops up until its
     * coupons are received, and its small image stays as the float.
     */
    private Object pop(StubServer.Call call) {
        if (call.intParam("position", -1) != HOME) {
            return null;
        }
        boolean got = received(WELCOME).contains(call.session.owner());
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Coupon c : welcome) {
            Map<String, Object> coupon = new LinkedHashMap<>();
            coupon.put("id", c.id);
            // the four lines of a coupon row: amount, name, condition, validity
            coupon.put("popupMsgList", List.of(shop.catalogue.price(c.off), shop.catalogue.price(c.off) + " off",
                    "On orders over " + shop.catalogue.price(c.minOrder), "Valid for " + c.days + " days"));
            coupons.add(coupon);
        }
        Map<String, Object> thumbnail = new LinkedHashMap<>();
        thumbnail.put("imageUrl", shop.catalogue.image("/img/pop/" + WELCOME + ".png?w=120&h=120"));
        thumbnail.put("width", 120);
        thumbnail.put("height", 120);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pop", !got);
        data.put("type", "1");
        data.put("actionType", "1");
        data.put("title", WELCOME_TITLE);
        data.put("couponList", coupons);
        data.put("popResourceId", WELCOME);
        data.put("thumbnailImageBO", thumbnail);
        data.put("isReceiveCouponSuccess", got);
        return data;
    }

    /** {ids, actionType, popResourceId}: a signed-in user receives the pop's coupons, once. */
    private Object receive(StubServer.Call call) {
        Shop.requireUser(call);
        String id = call.required("popResourceId");
        if (!WELCOME.equals(id)) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "no such pop: " + id);
        }
        if (!received(id).add(call.session.owner())) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "the coupons were received already");
        }
        welcomeReceivedAt.put(call.session.owner(), System.currentTimeMillis());
        return null;
    }

    /** {code}: a coupon code of the catalogue adds its coupon to the signed-in user's, once; another code is refused. */
    private Object applyCode(StubServer.Call call) {
        Shop.requireUser(call);
        Catalogue.CouponCode code = shop.catalogue.couponCode(call.required("code"));
        if (code == null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "This coupon code is not valid");
        }
        Map<Catalogue.CouponCode, Long> codes = applied.computeIfAbsent(call.session.owner(),
                k -> Collections.synchronizedMap(new LinkedHashMap<>()));
        if (codes.putIfAbsent(code, System.currentTimeMillis()) != null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "You have this coupon already");
        }
        return null;
    }

    /**
     * {condition} (0 not used yet, 1 used, 3 run out): the signed-in user's coupons of that state
     * (CouponListResponseBody), the received pop's coupons and those added by a code; this shop
     * applies none, so none is used.
     */
    private Object myCoupons(StubServer.Call call) {
        Shop.requireUser(call);
        int condition = call.intParam("condition", 0);
        Long at = welcomeReceivedAt.get(call.session.owner());
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; at != null && i < welcome.size(); i++) {
            list(list, condition, welcome.get(i), WELCOME_TITLE, at);
        }
        Map<Catalogue.CouponCode, Long> codes = applied.getOrDefault(call.session.owner(), Map.of());
        synchronized (codes) {
            for (Map.Entry<Catalogue.CouponCode, Long> e : codes.entrySet()) {
                Catalogue.CouponCode code = e.getKey();
                list(list, condition, new Coupon(code.id, code.off, code.minOrder, code.days), code.title, e.getValue());
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("cursor", "");
        data.put("hasMore", false);
        return data;
    }

    /** Adds the coupon, received at that time, to the list if it is in that condition. */
    private void list(List<Map<String, Object>> list, int condition, Coupon c, String title, long at) {
        long end = at + c.days * 24L * 60 * 60 * 1000;
        int state = end < System.currentTimeMillis() ? 3 : 0;
        if (state == condition) {
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("condition", "On orders over " + shop.catalogue.price(c.minOrder));
            // 1: a fixed amount off
            rule.put("discountType", 1);
            rule.put("discountValue", shop.catalogue.price(c.off));
            Map<String, Object> coupon = new LinkedHashMap<>();
            coupon.put("id", at / 1000 * 1000 + c.id % 1000);
            coupon.put("couponId", c.id);
            coupon.put("condition", state);
            coupon.put("available", state == 0);
            coupon.put("startTime", at);
            coupon.put("endTime", end);
            coupon.put("coupon", Map.of("title", title, "rule", rule));
            // the coupon card's lines: title, subtitle, validity, value
            coupon.put("couponBasicInfo", List.of(shop.catalogue.price(c.off) + " off", title, "Valid until "
                    + java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy").format(java.time.LocalDate.ofEpochDay(end / 86400000L)),
                    shop.catalogue.price(c.off)));
            coupon.put("couponConditionInfo", List.of("On orders over " + shop.catalogue.price(c.minOrder)));
            list.add(coupon);
        }
    }

    private Set<String> received(String pop) {
        return received.computeIfAbsent(pop, k -> ConcurrentHashMap.newKeySet());
    }
}
