// Stands in for the app's API server (the "new" /n/api/... and the old /api/vN/shop/... families,
// and the image host), which can't be had: a small HTTP server on this machine, on the JDK's own
// com.sun.net.httpserver, answering the paths that the live screens call in the envelopes that the
// app's classes parse, from a small catalogue file and state held in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Started on 127.0.0.1 by the tests that need it and by the program's start. Settings (system
 * properties): {@code stubserver.port} (default 0: a free port) and {@code stubserver.data} (the
 * catalogue file; default stubs/server/data/catalogue.json under the working directory).
 */
public final class StubServer {

    /** Business codes of the app's envelope ({"ret", "msg", "data"}). */
    static final int OK = 200, BAD_REQUEST = 400, NOT_LOGGED_IN = 401, NOT_FOUND = 404, NO_STOCK = 410;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The envelope always carries "data", null included. */
    private static final Gson ENVELOPE = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    interface Handler {
        /** The envelope's data; a thrown {@link Fail} answers with its code and message. */
        Object handle(Call call);
    }

    /** A refusal: answered as {"ret": code, "msg": message, "data": null}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path, query, JSON body and headers, and the session that it names. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final JsonElement body;
        final HttpExchange exchange;
        Shop.Session session;

        Call(String method, String path, Map<String, String> query, JsonElement body, HttpExchange exchange) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.exchange = exchange;
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null || value.isEmpty() ? null : value;
        }

        /** A parameter from the query, else from a JSON object body. */
        String param(String name) {
            String value = query.get(name);
            if (value == null && body != null && body.isJsonObject()) {
                JsonElement e = body.getAsJsonObject().get(name);
                if (e != null && !e.isJsonNull()) {
                    value = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
            }
            return value == null || value.isEmpty() ? null : value;
        }

        String required(String name) {
            String value = param(name);
            if (value == null) {
                throw new Fail(BAD_REQUEST, name + " is required");
            }
            return value;
        }

        int intParam(String name, int fallback) {
            String value = param(name);
            if (value == null) {
                return fallback;
            }
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new Fail(BAD_REQUEST, name + " is not a number: " + value);
            }
        }

        JsonObject bodyObject() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final java.util.Set<String> served = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Catalogue catalogue;
    final Shop shop;
    private final Languages languages;
    private final Pushes pushes = new Pushes();
    private final String baseUrl;

    private StubServer(int port, File data) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        catalogue = Catalogue.load(data, baseUrl);
        shop = new Shop(catalogue);
        shop.register(this);
        new LokiPages(shop).register(this);
        new PersonalPages(shop).register(this);
        new Returns(shop).register(this);
        new Reviews(shop).register(this);
        new AccountPages(shop).register(this);
        new StartPaths(shop).register(this);
        new Pops(shop).register(this);
        new Payments(shop).register(this);
        new ThirdLogins(shop).register(this);
        pushes.register(this);
        new HelpPages(shop, new File(data.getAbsoluteFile().getParentFile(), "faq.json")).register(this);
        new GoodsPages(shop).register(this);
        languages = new Languages(baseUrl);
        languages.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        log("listening on " + baseUrl + ", catalogue " + data.getPath() + " (" + catalogue.goods.size() + " goods)");
    }

    /** Starts on the port and with the data file that the settings name. */
    public static StubServer startFromSettings() throws IOException {
        int port = Integer.parseInt(System.getProperty("stubserver.port", "0"));
        return start(port, new File(System.getProperty("stubserver.data", "stubs/server/data/catalogue.json")));
    }

    private static StubServer shared;

    /**
     * One server for all the tests of a run, started on first use from the settings: the app's
     * network clients are made once per process (the host keeps them from test to test), so they
     * keep the address of the first server they were given.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = startFromSettings();
        }
        return shared;
    }

    public static StubServer start(int port, File data) throws IOException {
        return new StubServer(port, data);
    }

    /** http://127.0.0.1:port, with no trailing slash. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The last one-time code sent to an account (phone number or e-mail), as the log shows it. */
    public String lastCode(String account) {
        return shop.lastCode(account);
    }

    /** Whether a call ("POST /n/api/...") reached one of the paths that this server answers. */
    public boolean served(String call) {
        return served.contains(call);
    }

    /** The bytes put to an image address (path, no query), or null. */
    public byte[] uploaded(String path) {
        return uploads.get(path);
    }

    /** The push events a device (its deviceUid) reported, oldest first, as JSON, each with its sender ("owner"). */
    public List<String> pushEvents(String device) {
        List<String> out = new ArrayList<>();
        for (JsonObject event : new ArrayList<>(pushes.events.getOrDefault(device, List.of()))) {
            out.add(event.toString());
        }
        return out;
    }

    public void stop() {
        http.stop(0);
    }

    void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    static void log(String line) {
        System.out.println("stubserver: " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.startsWith("/img/") && "PUT".equals(method)) {
                // a pre-signed upload: the picture is kept under its address
                uploads.put(path, readAll(exchange.getRequestBody()));
                exchange.sendResponseHeaders(200, -1);
                log("PUT " + path + " -> " + uploads.get(path).length + " bytes");
                return;
            }
            if (path.startsWith("/img/")) {
                image(exchange, path);
                return;
            }
            if (path.startsWith("/i18n/")) {
                languages.serve(exchange, path);
                return;
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] raw = readAll(exchange.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8);
            JsonElement body = null;
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                query.putAll(parseQuery(text));
            } else if (type != null && type.startsWith("multipart/")) {
                // An upload: its parts are files, not parameters.
            } else if (!text.trim().isEmpty()) {
                try {
                    body = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    reply(exchange, method, path, BAD_REQUEST, "the body is not JSON", null);
                    return;
                }
            }
            Handler handler = routes.get(method + " " + path);
            if (handler == null) {
                reply(exchange, 404, method, path, NOT_FOUND, "no such path: " + method + " " + path, null);
                return;
            }
            served.add(method + " " + path);
            Call call = new Call(method, path, query, body, exchange);
            call.session = shop.session(call.header("token"), call.header("vtoken"));
            Object data;
            try {
                data = handler.handle(call);
            } catch (Fail fail) {
                reply(exchange, method, path, fail.code, fail.getMessage(), null);
                return;
            }
            reply(exchange, method, path, OK, "success", data);
        } catch (RuntimeException e) {
            log("error on " + exchange.getRequestURI() + ": " + e);
            reply(exchange, exchange.getRequestMethod(), exchange.getRequestURI().getPath(), 500, String.valueOf(e), null);
        } finally {
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, String method, String path, int code, String message, Object data)
            throws IOException {
        reply(exchange, 200, method, path, code, message, data);
    }

    /** The business code travels in the envelope; the HTTP status is 200 unless the path is unknown. */
    private static void reply(HttpExchange exchange, int status, String method, String path, int code, String message, Object data)
            throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("ret", code);
        envelope.put("msg", message);
        JsonElement tree = data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data);
        JsonObject out = GSON.toJsonTree(envelope).getAsJsonObject();
        out.add("data", tree);
        byte[] bytes = ENVELOPE.toJson(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out2 = exchange.getResponseBody()) {
            out2.write(bytes);
        }
        log(method + " " + path + " -> " + code + (code == OK ? "" : " " + message));
    }

    private static void image(HttpExchange exchange, String path) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int w = clamp(query.get("w"), 120), h = clamp(query.get("h"), 160);
        byte[] png = Png.placeholder(path, w, h);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.getResponseHeaders().set("Cache-Control", "max-age=86400");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
    }

    private static int clamp(String value, int fallback) {
        try {
            return value == null ? fallback : Math.max(1, Math.min(640, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
