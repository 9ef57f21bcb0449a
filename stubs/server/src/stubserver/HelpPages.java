// Part of the stand-in for the app's API server (see StubServer): the help pages' paths: the FAQ
// (its categories and each category's questions, read from stubs/server/data/faq.json beside the
// catalogue) and the feedback form, whose messages are kept per user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class HelpPages {

    private final Shop shop;
    /** The FAQ categories, each with its questions (id, title, description). */
    private final JsonArray categories;
    /** The feedback each user sent (name, email, content), by user id. */
    private final Map<String, List<Map<String, String>>> feedback = new ConcurrentHashMap<>();

    HelpPages(Shop shop, File faq) throws IOException {
        this.shop = shop;
        try (Reader in = Files.newBufferedReader(faq.toPath(), StandardCharsets.UTF_8)) {
            categories = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("categories");
        }
    }

    void register(StubServer server) {
        server.on("GET", "/api/v1/PolicyCategory/list", this::faqCategories);
        server.on("GET", "/api/v1/policyDetail/list", this::faqQuestions);
        server.on("POST", "/api/v1/shop/onlineEmail/saveFeedback", this::saveFeedback);
    }

    /** The FAQ categories (FaqsResponseBody): id, name, icon, the shop's country. */
    private Object faqCategories(StubServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", c.get("id").getAsString());
            row.put("name", c.get("name").getAsString());
            row.put("icon", shop.catalogue.image("/img/faq/" + c.get("id").getAsString() + ".png?w=64&h=64"));
            row.put("countryCode", StartPaths.COUNTRY_CODE);
            list.add(row);
        }
        return list;
    }

    /** A category's questions (FaqsDetailsListResponse); an unknown category is refused. */
    private Object faqQuestions(StubServer.Call call) {
        String id = call.required("categoryId");
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (!id.equals(c.get("id").getAsString())) {
                continue;
            }
            List<Map<String, Object>> questions = new ArrayList<>();
            for (JsonElement q : c.getAsJsonArray("questions")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", q.getAsJsonObject().get("id").getAsInt());
                row.put("categoryId", Integer.parseInt(id));
                row.put("title", q.getAsJsonObject().get("title").getAsString());
                row.put("description", q.getAsJsonObject().get("description").getAsString());
                row.put("imageList", List.of());
                questions.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("categoryName", c.get("name").getAsString());
            data.put("list", questions);
            return data;
        }
        throw new StubServer.Fail(StubServer.NOT_FOUND, "no FAQ category " + id);
    }

    /** {name, email, content} of the signed-in user: kept among the user's feedback. */
    private Object saveFeedback(StubServer.Call call) {
        Shop.User user = Shop.requireUser(call);
        Map<String, String> message = new LinkedHashMap<>();
        message.put("name", call.required("name"));
        message.put("email", call.required("email"));
        message.put("content", call.required("content"));
        List<Map<String, String>> sent = feedback.computeIfAbsent(user.userId, k -> new CopyOnWriteArrayList<>());
        sent.add(message);
        StubServer.log("feedback " + sent.size() + " of user " + user.userId + ": " + message.get("content"));
        return null;
    }
}
