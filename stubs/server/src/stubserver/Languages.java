// Part of the stand-in for the app's API server (see StubServer): the shop's text patches
// (/n/api/intention/i18n/queryDiffFile): for each language the app sends with the version of its
// texts, the shop's newer version and the address of its file, which the server serves as is
// (/i18n/<language>/<version>.json: text name to text).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Languages {

    /** A language's texts as the shop keeps them: their version and the texts that version changes. */
    static final class Patch {
        final String version;
        final Map<String, String> texts;

        Patch(String version, Map<String, String> texts) {
            this.version = version;
            this.texts = texts;
        }
    }

    private final Map<String, Patch> patches = new LinkedHashMap<>();
    private final String baseUrl;

    Languages(String baseUrl) {
        this.baseUrl = baseUrl;
        Map<String, String> english = new LinkedHashMap<>();
        english.put("marketing_voucher_collect_popup_button_check", "Check my coupons");
        english.put("common_text_confirm_button", "Confirm");
        english.put("me_settings_title_page", "Account settings");
        patches.put("en-US", new Patch("1.0.1", english));
    }

    void register(StubServer server) {
        server.on("POST", "/n/api/intention/i18n/queryDiffFile", this::diff);
    }

    /** {env, langVersion: {language: version}}: the languages whose texts the shop has in another version. */
    private Object diff(StubServer.Call call) {
        JsonElement sent = call.bodyObject().get("langVersion");
        if (sent == null || !sent.isJsonObject()) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "langVersion is required");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : ((JsonObject) sent).entrySet()) {
            Patch patch = patches.get(e.getKey());
            if (patch == null || patch.version.equals(e.getValue().getAsString())) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("lang", e.getKey());
            item.put("version", patch.version);
            item.put("url", baseUrl + file(e.getKey(), patch.version));
            item.put("filename", patch.version + ".json");
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("langPatches", items);
        return data;
    }

    private static String file(String language, String version) {
        return "/i18n/" + language + "/" + version + ".json";
    }

    /** GET /i18n/<language>/<version>.json: that version's texts, or 404. */
    void serve(HttpExchange exchange, String path) throws IOException {
        byte[] bytes = null;
        for (Map.Entry<String, Patch> e : patches.entrySet()) {
            if (path.equals(file(e.getKey(), e.getValue().version))) {
                bytes = StubServer.GSON.toJson(e.getValue().texts).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
