// Part of the stand-in for the app's API server (see StubServer): the reviews buyers write
// (ReviewsApi's commentSubmit, which the write-review page sends), kept per goods in memory; the
// goods details show their count, score and list (Shop.detail, Shop.commentOverview).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class Reviews {

    private final Shop shop;
    private final AtomicInteger nextId = new AtomicInteger(1);

    Reviews(Shop shop) {
        this.shop = shop;
    }

    void register(StubServer server) {
        server.on("POST", "/api/v1/shop/comment/commentSubmit", this::submit);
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
        return true;
    }
}
