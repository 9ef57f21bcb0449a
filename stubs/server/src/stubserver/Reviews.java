// Part of the stand-in for the app's API server (see StubServer): the reviews buyers write
// (ReviewsApi's commentSubmit, which the write-review page sends), kept per goods in memory; the
// goods details show their count, score and list (Shop.detail, Shop.commentOverview). A user's
// orders to review and reviewed (myComment), an order's goods to review (commentPublish) and the
// reviews' award banner (commentAward).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class Reviews {

    private final Shop shop;
    private final AtomicInteger nextId = new AtomicInteger(1);
    /** The orders reviewed, as "owner order number". */
    private final Set<String> reviewed = ConcurrentHashMap.newKeySet();

    Reviews(Shop shop) {
        this.shop = shop;
    }

    void register(StubServer server) {
        server.on("POST", "/api/v1/shop/comment/commentSubmit", this::submit);
        server.on("GET", "/n/api/intention/v1/comment/myComment", this::mine);
        server.on("GET", "/api/v1/shop/comment/commentPublish", this::toReview);
        server.on("GET", "/api/v2/shop/comment/commentAward", c -> {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("desc", "Share your thoughts on what you bought");
            banner.put("image", null);
            return banner;
        });
    }

    /** ReviewsSubmitDataRequestBody: one review per commented goods, by the signed-in user. */
    private Object submit(StubServer.Call call) {
        Shop.User user = Shop.requireUser(call);
        JsonObject body = call.bodyObject();
        if (!body.has("comments") || body.getAsJsonArray("comments").size() == 0) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "Please review at least one item");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (JsonElement element : body.getAsJsonArray("comments")) {
            JsonObject comment = element.getAsJsonObject();
            int score = comment.has("productScore") ? comment.get("productScore").getAsInt() : 0;
            if (score < 1 || score > 5) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "Please rate each item from 1 to 5 stars");
            }
            Catalogue.Goods goods = shop.catalogue.goods(comment.get("goodsId").getAsInt());
            if (goods == null) {
                throw new StubServer.Fail(StubServer.NOT_FOUND, "no goods " + comment.get("goodsId"));
            }
            Map<String, Object> review = new LinkedHashMap<>();
            review.put("id", nextId.getAndIncrement());
            review.put("nickName", user.name != null ? user.name : user.email);
            review.put("productScore", score);
            review.put("skuValue", comment.has("skuValue") ? comment.get("skuValue").getAsString() : null);
            review.put("publishDate", today);
            review.put("likeCount", 0);
            review.put("likeFlag", 0);
            review.put("contents", comment.has("contents") ? comment.get("contents").getAsString() : "");
            review.put("imageList", new ArrayList<>());
            shop.reviews.computeIfAbsent(goods.id, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, review);
        }
        if (body.has("orderId")) {
            reviewed.add(call.session.owner() + " " + body.get("orderId").getAsString());
        }
        return true;
    }

    /** The write-review page's goods (ReviewsMainDataResponseBody): the lines of the user's order. */
    private Object toReview(StubServer.Call call) {
        Shop.requireUser(call);
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Shop.Line line : shop.order(call.session, call.required("orderId")).lines) {
            Catalogue.Sku sku = shop.catalogue.sku(line.skuId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goodsId", sku.goods.id);
            m.put("title", sku.goods.name);
            m.put("coverImage", shop.catalogue.goodsImage(sku.goods, sku.color, 1));
            m.put("skuValue", sku.color.name + " / " + sku.size.name);
            goods.add(m);
        }
        return goods;
    }

    /** ReviewsMyDataResponseBody: the user's orders (not cancelled) still to review (isCommented 0) or reviewed (1). */
    private Object mine(StubServer.Call call) {
        Shop.requireUser(call);
        boolean commented = call.intParam("isCommented", 0) == 1;
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Shop.Order o : shop.ordersOf(call.session)) {
            if ("CANCELLED".equals(o.status) || reviewed.contains(call.session.owner() + " " + o.orderNo) != commented) {
                continue;
            }
            List<Map<String, Object>> skus = new ArrayList<>();
            int pieces = 0;
            for (Shop.Line line : o.lines) {
                Catalogue.Sku sku = shop.catalogue.sku(line.skuId);
                int unit = o.unitPrices.getOrDefault(line.skuId, sku.goods.promotePrice);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("skuId", sku.id);
                m.put("spuId", sku.goods.id);
                m.put("title", sku.goods.name);
                m.put("coverImage", shop.catalogue.goodsImage(sku.goods, sku.color, 1));
                m.put("skuCnt", line.count);
                m.put("skuValues", List.of(sku.color.name, sku.size.name));
                m.put("unitPrice", unit);
                m.put("symbolUnitPrice", shop.catalogue.price(unit));
                skus.add(m);
                pieces += line.count;
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderId", o.orderNo);
            order.put("orderNo", o.orderNo);
            order.put("createTimeString", new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date(o.createdAt)));
            order.put("auctionNum", pieces);
            order.put("totalAmount", shop.amount(o));
            order.put("symbolTotalAmount", shop.catalogue.price(shop.amount(o)));
            order.put("skus", skus);
            orders.add(order);
        }
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = Math.min(orders.size(), (page - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentPage", page);
        data.put("totalPage", Math.max(1, (orders.size() + size - 1) / size));
        data.put("data", new ArrayList<>(orders.subList(from, Math.min(orders.size(), from + size))));
        return data;
    }
}
