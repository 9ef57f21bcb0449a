// Part of the stand-in for the app's API server (see StubServer): the server-driven pages (cart,
// checkout, order list, search and details) as page descriptions in the form that
// com.renvovia.loki.lopt.component.LoptParser reads ({"hierarchy": {root, structure},
// "components": {key: {id, key, name, position, visible, renderType, fields: {bizData, pagination}}}}),
// built from the cart and order state; their buttons call the paths registered here.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class LokiPages {

    /** One page under construction. */
    static final class Page {
        private final String root;
        private final Map<String, List<String>> structure = new LinkedHashMap<>();
        private final Map<String, Object> components = new LinkedHashMap<>();

        Page(String root, Map<String, Object> rootData) {
            this.root = root;
            put(root, "common", rootData, null);
        }

        /** Adds a component of the given name (a key of ComponentRegistry) under parent. */
        String add(String parent, String key, String name, Map<String, Object> bizData) {
            return add(parent, key, name, bizData, null, null);
        }

        String add(String parent, String key, String name, Map<String, Object> bizData, String position, Map<String, Object> pagination) {
            return add(parent, key, name, bizData, position, pagination, null);
        }

        /** events: the component's own events, by type (e.g. "onScroll" -> [a "loadMore" action]). */
        String add(String parent, String key, String name, Map<String, Object> bizData, String position,
                Map<String, Object> pagination, Map<String, Object> events) {
            structure.computeIfAbsent(parent, k -> new ArrayList<>()).add(key);
            put(key, name, bizData, position, pagination, events);
            return key;
        }

        private void put(String key, String name, Map<String, Object> bizData, String position) {
            put(key, name, bizData, position, null, null);
        }

        private void put(String key, String name, Map<String, Object> bizData, String position,
                Map<String, Object> pagination, Map<String, Object> events) {
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("bizData", bizData);
            if (events != null) {
                fields.put("event", events);
            }
            if (pagination != null) {
                fields.put("pagination", pagination);
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", key);
            c.put("key", key);
            c.put("name", name);
            c.put("position", Map.of("type", position == null ? "normal" : position));
            c.put("visible", true);
            c.put("renderType", "native");
            c.put("fields", fields);
            components.put(key, c);
        }

        Map<String, Object> toData() {
            Map<String, Object> hierarchy = new LinkedHashMap<>();
            hierarchy.put("root", root);
            hierarchy.put("structure", structure);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("hierarchy", hierarchy);
            data.put("components", components);
            return data;
        }
    }

    /** A DomBlock: {"data": "text"}. */
    static Map<String, Object> b(Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", value == null ? null : String.valueOf(value));
        return m;
    }

    /** A DomBlock whose click runs one action (DomEvent {type, event: [ActionBean]}). */
    static Map<String, Object> b(Object value, Map<String, Object> action) {
        Map<String, Object> m = b(value);
        m.put("eventList", List.of(click(action)));
        return m;
    }

    static Map<String, Object> click(Map<String, Object> action) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("type", "click");
        event.put("event", List.of(action));
        return event;
    }

    /** An ActionBean that calls one of this server's paths and re-renders with the page it answers. */
    static Map<String, Object> request(String method, String url, Map<String, Object> params) {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("url", url);
        param.put("method", method);
        param.put("params", params);
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("actionType", "asyncData");
        action.put("actionParam", param);
        return action;
    }

    static Map<String, Object> action(String type, String url, Map<String, Object> params) {
        Map<String, Object> action = request("get", url, params);
        action.put("actionType", type);
        return action;
    }

    static Map<String, Object> redirect(String url) {
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("actionType", "redirect");
        action.put("actionParam", Map.of("url", url));
        return action;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static final String CART_UPDATE = "n/api/intention/cart/update", CART_SKU = "api/v2/shop/cart/updateSku",
            CART_REMOVE = "n/api/intention/cart/remove", CART_SELECT = "n/api/intention/cart/select", CHECKOUT = "n/api/trade/buy/checkout",
            PREVIEW = "n/api/trade/buy/previewOrder", CREATE = "n/api/trade/buy/createOrder",
            CANCEL = "api/v1/shop/afterSales/applyAllCancel", CANCEL_REASONS = "api/v1/shop/afterSales/cancelReasons";

    /** Choices made on a checkout page, by checkout token. */
    static final class Checkout {
        final String owner;
        String shipping = "standard";
        String payment = "cod";

        Checkout(String owner) {
            this.owner = owner;
        }
    }

    private final Shop shop;
    private final Catalogue catalogue;
    private final Map<String, Checkout> checkouts = new ConcurrentHashMap<>();

    LokiPages(Shop shop) {
        this.shop = shop;
        this.catalogue = shop.catalogue;
    }

    void register(StubServer server) {
        server.on("GET", "/n/api/intention/cart/list", c -> cartPage(c.session));
        server.on("POST", "/" + CART_UPDATE, this::updateCount);
        server.on("POST", "/" + CART_SKU, this::updateSku);
        server.on("POST", "/" + CART_REMOVE, this::remove);
        server.on("POST", "/" + CART_SELECT, this::select);
        server.on("POST", "/" + CHECKOUT, this::checkoutCheck);
        server.on("POST", "/" + PREVIEW, this::preview);
        server.on("POST", "/" + CREATE, this::create);
        server.on("GET", "/n/api/trade/v1/order/list", this::orderList);
        server.on("GET", "/n/api/trade/v1/order/search", this::orderSearch);
        server.on("GET", "/n/api/trade/v1/order/detail", c -> orderDetail(shop.order(c.session, orderNo(c))));
        server.on("POST", "/" + CANCEL, this::cancel);
        server.on("GET", "/" + CANCEL_REASONS, this::cancelReasons);
    }

    private static String orderNo(StubServer.Call c) {
        return c.param("orderId") != null ? c.param("orderId") : c.required("orderNo");
    }

    // ---- cart ----

    Map<String, Object> cartPage(Shop.Session s) {
        Page page = new Page("bag", map("title", b("Bag")));
        Map<Integer, Shop.Line> cart = shop.cart(s);
        List<Shop.Line> lines;
        synchronized (cart) {
            lines = new ArrayList<>(cart.values());
        }
        if (lines.isEmpty()) {
            page.add("bag", "bag_empty", "no_data", map(
                    "icon", b(catalogue.image("/img/icon/empty-bag.png?w=96&h=96")),
                    "tips", b("Your bag is empty"),
                    "actions", List.of(map("title", b("Shop now", redirect("/")), "key", b("shop_now")))));
            return page.toData();
        }
        page.add("bag", "bag_title", "title", map("title", List.of(map("text", b("Bag (" + shop.count(s).get("itemCount") + ")")))));
        boolean allSelected = true;
        for (Shop.Line line : lines) {
            Catalogue.Sku sku = catalogue.sku(line.skuId);
            allSelected &= line.selected;
            int stock = catalogue.stock(sku);
            Map<String, Object> goodsInfo = map(
                    "goodsId", b(sku.goods.id),
                    "skuId", b(sku.id),
                    "goodsName", b(sku.goods.name, redirect("/details/" + sku.goods.id)),
                    "imageList", List.of(map("goodsThumb", b(catalogue.goodsImage(sku.goods, sku.color, 1)))),
                    "selectedSku", map("skuId", b(sku.id), "colorId", b(sku.color.id), "sizeId", b(sku.size.id)),
                    "isWish", b(shop.wish(s).contains(sku.goods.id)),
                    "isSoldOut", b(stock == 0),
                    "soldOutText", b(stock == 0 ? "Sold out" : stock < line.count ? "Only " + stock + " left" : ""));
            // at one piece the line has no minus button: the app shows its remove button there, whose
            // removeSKU action opens the app's delete dialog
            Map<String, Object> skuCnt = map(
                    "count", b(line.count),
                    "plusBtn", map("icon", b(icon("plus")), "enable", b(line.count < stock), "eventList", List.of(click(request("post", CART_UPDATE,
                            map("skuId", sku.id, "count", line.count + 1))))),
                    "minusBtn", line.count < 2 ? null : map("icon", b(icon("minus")), "enable", b(true),
                            "eventList", List.of(click(request("post", CART_UPDATE, map("skuId", sku.id, "count", line.count - 1))))),
                    "removeBtn", map("icon", b(icon("remove")), "enable", b(true), "eventList", List.of(click(removeSku(sku)))));
            page.add("bag", "goods_" + sku.id, "common_goods", map(
                    "checkBtn", map("selected", b(line.selected), "normalIcon", b(icon("unselected")), "selectedIcon", b(icon("selected")),
                            "eventList", List.of(click(request("post", CART_SELECT, map("skuId", sku.id, "selected", !line.selected))))),
                    "goodsInfo", goodsInfo,
                    "specification", List.of(map("text", b(sku.color.name + " / " + sku.size.name))),
                    "firstPrice", List.of(map("text", b(catalogue.price(sku.goods.promotePrice)))),
                    "secondPrice", List.of(map("text", b(catalogue.price(sku.goods.salesPrice)))),
                    "skuCnt", skuCnt,
                    "tags", List.of()));
        }
        Shop.Totals t = shop.totals(shop.selected(s), null);
        page.add("bag", "bag_price_mrp", "price_detail", map("title", b("Total MRP"), "symbolPrice", b(catalogue.price(t.mrp))));
        page.add("bag", "bag_price_discount", "price_detail", map("title", b("Discount"), "symbolPrice", b("-" + catalogue.price(t.discount()))));
        page.add("bag", "bag_price_shipping", "price_detail", map("title", b("Shipping"),
                "symbolPrice", b(t.shipping == 0 ? "Free" : catalogue.price(t.shipping)),
                "tag", b(t.shipping == 0 ? null : "Free shipping from " + catalogue.price(Shop.SHIPPING_FREE_FROM))));
        String token = UUID.randomUUID().toString().replace("-", "");
        checkouts.put(token, new Checkout(s.owner()));
        // the checkout button asks CHECKOUT first (a guest is told to log in); with nothing selected it has
        // no event and the app shows its noItemToast
        page.add("bag", "bag_checkout", "checkout", map(
                "allBtn", map("title", b("All"), "selected", b(allSelected), "normalIcon", b(icon("unselected")), "selectedIcon", b(icon("selected")),
                        "eventList", List.of(click(request("post", CART_SELECT, map("all", true, "selected", !allSelected))))),
                "prices", List.of(map("symbolPrice", b(catalogue.price(t.total())))),
                "checkoutBtn", map("title", b("Checkout (" + t.items + ")"), "noItemToast", b("Please select an item"),
                        "eventList", t.items == 0 ? null : List.of(click(request("post", CHECKOUT, map("url", "/checkout/" + token)))))), "float", null);
        return page.toData();
    }

    private String icon(String name) {
        return catalogue.image("/img/icon/" + name + ".png?w=48&h=48");
    }

    /** The app's removeSKU action: its delete dialog's buttons (key, title, action) as JSON text. */
    private static Map<String, Object> removeSku(Catalogue.Sku sku) {
        List<Map<String, Object>> buttons = List.of(
                map("key", "moveWish", "title", "Move to wish list", "action", request("post", CART_REMOVE, map("skuIds", List.of(sku.id), "toWish", true))),
                map("key", "delete", "title", "Delete", "action", request("post", CART_REMOVE, map("skuIds", List.of(sku.id)))));
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("actionType", "removeSKU");
        action.put("actionParam", map("params", map("skuId", sku.id, "buttons", StubServer.GSON.toJson(buttons))));
        return action;
    }

    /** What the bag's lines and buttons answer: the action that loads the bag again. */
    private static Map<String, Object> reloadBag() {
        return request("get", "n/api/intention/cart/list", map());
    }

    /**
     * The checkout button's check: a guest is asked to log in (104, as the app reads it); else the
     * action that opens the checkout page, the bag's own or, for a bag that changed hands at login, a new one.
     */
    private Object checkoutCheck(StubServer.Call c) {
        if (c.session.user == null) {
            throw new StubServer.Fail(104, "Please log in to check out");
        }
        String url = c.required("url");
        Checkout checkout = checkouts.get(url.substring(url.lastIndexOf('/') + 1));
        if (checkout == null || !checkout.owner.equals(c.session.owner())) {
            String token = UUID.randomUUID().toString().replace("-", "");
            checkouts.put(token, new Checkout(c.session.owner()));
            url = "/checkout/" + token;
        }
        return redirect(url);
    }

    private Shop.Line line(StubServer.Call c, int skuId) {
        Shop.Line line = shop.cart(c.session).get(skuId);
        if (line == null) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "SKU " + skuId + " is not in the bag");
        }
        return line;
    }

    private Object updateCount(StubServer.Call c) {
        int skuId = c.intParam("skuId", 0);
        int count = c.intParam("count", 0);
        Map<Integer, Shop.Line> cart = shop.cart(c.session);
        synchronized (cart) {
            Shop.Line line = line(c, skuId);
            if (count < 1) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "the count must be at least 1");
            }
            shop.checkStock(catalogue.sku(skuId), count);
            line.count = count;
        }
        return reloadBag();
    }

    /**
     * Another colour or size of the same goods in place of a line (the SKU sheet of the bag posts
     * originSkuId and targetSkuId, then refreshes the page); lines of one SKU join.
     */
    private Object updateSku(StubServer.Call c) {
        int skuId = c.intParam("originSkuId", 0);
        int newSkuId = c.intParam("targetSkuId", 0);
        Catalogue.Sku to = catalogue.sku(newSkuId);
        Map<Integer, Shop.Line> cart = shop.cart(c.session);
        synchronized (cart) {
            Shop.Line line = line(c, skuId);
            if (to == null || to.goods.id != skuId / 100) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "SKU " + newSkuId + " is not of the same goods");
            }
            if (newSkuId != skuId) {
                Shop.Line other = cart.get(newSkuId);
                int want = line.count + (other == null ? 0 : other.count);
                shop.checkStock(to, want);
                cart.remove(skuId);
                Shop.Line moved = new Shop.Line(newSkuId, want);
                moved.selected = line.selected;
                cart.put(newSkuId, moved);
            }
        }
        return cartPage(c.session);
    }

    private Object remove(StubServer.Call c) {
        Map<Integer, Shop.Line> cart = shop.cart(c.session);
        synchronized (cart) {
            for (com.google.gson.JsonElement id : Shop.ids(c.bodyObject().get("skuIds"))) {
                if (cart.remove(id.getAsInt()) != null && Boolean.parseBoolean(c.param("toWish"))) {
                    shop.wish(c.session).add(id.getAsInt() / 100);
                }
            }
        }
        return reloadBag();
    }

    private Object select(StubServer.Call c) {
        boolean selected = Boolean.parseBoolean(c.required("selected"));
        Map<Integer, Shop.Line> cart = shop.cart(c.session);
        synchronized (cart) {
            if (Boolean.parseBoolean(c.param("all"))) {
                for (Shop.Line line : cart.values()) {
                    line.selected = selected;
                }
            } else {
                line(c, c.intParam("skuId", 0)).selected = selected;
            }
        }
        return reloadBag();
    }

    // ---- checkout ----

    private Checkout checkout(StubServer.Call c) {
        Checkout checkout = checkouts.get(c.required("token"));
        if (checkout == null || !checkout.owner.equals(c.session.owner())) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "this checkout has expired; please open the bag again");
        }
        return checkout;
    }

    /** The order preview from the bag's selected lines; shipping and payModel choose the options. */
    private Object preview(StubServer.Call c) {
        Checkout checkout = checkout(c);
        if (c.param("shipping") != null) {
            checkout.shipping = "express".equals(c.param("shipping")) ? "express" : "standard";
        }
        if (c.param("payModel") != null) {
            checkout.payment = c.param("payModel");
        }
        String token = c.required("token");
        List<Shop.Line> lines = shop.selected(c.session);
        if (lines.isEmpty()) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "No item is selected");
        }
        // the screen titles itself with the root's title ($.root_1.title)
        Page page = new Page("root_1", map("title", "Checkout"));
        Shop.Address a = shop.address(c.session);
        // a tap on the address opens the address book (a page of the shop's site), which answers the chosen address
        Map<String, Object> addressBook = map("click", List.of(redirect("/address/list?source=checkout")));
        if (a == null) {
            page.add(page.root, "address_add", "preview_init_address", map("content", b("Add a delivery address")),
                    null, null, addressBook);
        } else {
            page.add(page.root, "address", "preview_address", map(
                    "receiverName", b(a.name), "phonePrefix", b("+91"), "phone", b(a.phone),
                    "address", b(a.detail + (a.city == null ? "" : ", " + a.city) + (a.state == null ? "" : ", " + a.state) + " " + a.pinCode),
                    "available", b(true)), null, null, addressBook);
        }
        List<Map<String, Object>> images = new ArrayList<>();
        for (Shop.Line line : lines) {
            Catalogue.Sku sku = catalogue.sku(line.skuId);
            images.add(map("imageUrl", b(catalogue.goodsImage(sku.goods, sku.color, 1)), "skuNum", b(line.count)));
        }
        page.add(page.root, "goods", "goods_image", map("skuImageDataList", images, "actions", List.of()));
        Shop.Totals standard = shop.totals(lines, "standard");
        Shop.Totals express = shop.totals(lines, "express");
        // a tap on a shipping method's row runs its own click event, as a payment option's does
        page.add(page.root, "shipping_standard", "shipping_method", shipping("standard", "Standard (5-7 days)", standard.shipping, checkout),
                null, null, map("click", List.of(request("post", PREVIEW, map("token", token, "shipping", "standard")))));
        page.add(page.root, "shipping_express", "shipping_method", shipping("express", "Express (2-3 days)", express.shipping, checkout),
                null, null, map("click", List.of(request("post", PREVIEW, map("token", token, "shipping", "express")))));
        String[][] payments = {{"cod", "Cash on delivery"}, {"upi", "UPI"}, {"card", "Credit / debit card"}};
        for (String[] p : payments) {
            // a tap on the option's row runs its own click event (the row's actions name its side button)
            page.add(page.root, "payment_" + p[0], "payment_option", map(
                    "name", b(p[1]), "code", b(p[0]), "available", b(true), "selected", b(p[0].equals(checkout.payment))),
                    null, null, map("click", List.of(request("post", PREVIEW, map("token", token, "payModel", p[0])))));
        }
        Shop.Totals t = shop.totals(lines, checkout.shipping);
        page.add(page.root, "price_goods", "price", map("title", b("Items (" + t.items + ")"), "symbolPrice", b(catalogue.price(t.mrp)), "price", List.of()));
        page.add(page.root, "price_discount", "price", map("title", b("Discount"), "symbolPrice", b("-" + catalogue.price(t.discount())), "price", List.of()));
        page.add(page.root, "price_shipping", "price", map("title", b("Shipping"), "symbolPrice", b(t.shipping == 0 ? "Free" : catalogue.price(t.shipping)), "price", List.of()));
        page.add(page.root, "price_total", "price", map("title", b("Order total"), "symbolPrice", b(catalogue.price(t.total())), "price", List.of()));
        // a BottomButtonBar: the title's events run on a tap; payChannel marks the order creation
        page.add(page.root, "place_order", "preview_button", map("actions", List.of(map(
                "title", b("Place order · " + catalogue.price(t.total()),
                        request("post", CREATE, map("token", token, "payChannel", checkout.payment))),
                "key", b("place_order")))), "float", null);
        return page.toData();
    }

    /** A shipping method; its first action's icon (the row's end) marks the chosen one. */
    private Map<String, Object> shipping(String code, String title, int fee, Checkout checkout) {
        boolean selected = code.equals(checkout.shipping);
        return map("selected", b(selected),
                "contents", List.of(List.of(map("text", b(title))), List.of(map("text", b(fee == 0 ? "Free" : catalogue.price(fee))))),
                "actions", List.of(map("title", b(title), "key", b(code), "icon", b(icon(selected ? "selected" : "unselected")))));
    }

    /**
     * Places the order (unpaid) and answers the checkout page's action that pays it (its "asyncData"
     * handler): the order, its payModel and the numeric payChannel the app's payment takes
     * (2 cash on delivery, 13 the payment SDK's page for UPI and cards).
     */
    private Object create(StubServer.Call c) {
        Checkout checkout = checkout(c);
        Shop.Order order = shop.placeOrder(c.session, checkout.shipping, checkout.payment);
        checkouts.remove(c.required("token"));
        boolean cod = "cod".equals(order.payment);
        Map<String, Object> action = request(null, null, map("orderNo", order.orderNo, "orderId", order.orderNo,
                "payModel", cod ? "COD" : "JUS", "payChannel", cod ? 2 : 13));
        action.put("subActions", List.of());
        return action;
    }

    // ---- orders ----

    private static final String[][] TABS = {{"", "All"}, {"UNPAID", "Unpaid"}, {"CANCELLED", "Cancelled"}};

    private Object orderList(StubServer.Call c) {
        String status = c.param("orderStatus") == null ? "" : c.param("orderStatus");
        int pageNo = Math.max(1, c.intParam("page", 1));
        int pageSize = c.intParam("pageSize", 10);
        if (pageSize <= 0) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "pageSize must be positive");
        }
        List<Shop.Order> all = new ArrayList<>();
        for (Shop.Order o : shop.ordersOf(c.session)) {
            if (status.isEmpty() || status.equalsIgnoreCase("all") || status.equalsIgnoreCase(o.status)) {
                all.add(o);
            }
        }
        // the search box's hint is the root's placeholder ($.root_1.placeholder)
        Page page = new Page("root_1", map("title", "My orders", "placeholder", "Order number or goods name"));
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (String[] tab : TABS) {
            tabs.add(map("title", b(tab[1]), "status", b(tab[0]), "selected", b(tab[0].equalsIgnoreCase(status)), "unReadNum", b(0)));
        }
        if (pageNo == 1) {
            // later pages are appended under the first one, which already has the tabs. The app reads
            // and writes the tabs' state under the key order_list_status_tag_1; "actions" titles the
            // button that opens all tabs; a tap on a tab loads the list of the tab it marked selected
            page.add(page.root, "order_list_status_tag_1", "order_list_status_tag", map("orderStatusTagDataList", tabs,
                    "actions", List.of(map("title", b("More"), "key", b("more")))), "sticky", null,
                    map("click", List.of(request("get", "/n/api/trade/v1/order/list", map("orderStatus",
                            "$['order_list_status_tag_1']['orderStatusTagDataList'][?(@.selected==true)]['status']['data']",
                            "page", 1, "pageSize", pageSize)))));
        }
        orderItems(page, all, pageNo, pageSize, "/n/api/trade/v1/order/list", map("orderStatus", status, "page", pageNo + 1, "pageSize", pageSize));
        return page.toData();
    }

    /** Orders whose number or goods names contain the keyword. */
    private Object orderSearch(StubServer.Call c) {
        String keyword = c.required("keyword").trim().toLowerCase(Locale.ROOT);
        List<Shop.Order> found = new ArrayList<>();
        for (Shop.Order o : shop.ordersOf(c.session)) {
            boolean hit = o.orderNo.toLowerCase(Locale.ROOT).contains(keyword);
            for (Shop.Line line : o.lines) {
                hit |= catalogue.sku(line.skuId).goods.name.toLowerCase(Locale.ROOT).contains(keyword);
            }
            if (hit) {
                found.add(o);
            }
        }
        Page page = new Page("root_1", map("title", "Search results", "placeholder", "Order number or goods name"));
        orderItems(page, found, 1, Math.max(1, found.size()), null, null);
        return page.toData();
    }

    private void orderItems(Page page, List<Shop.Order> orders, int pageNo, int pageSize, String more, Map<String, Object> moreParams) {
        String parent = page.root;
        if (orders.isEmpty()) {
            page.add(parent, "order_empty", "order_list_empty", map("icon", b(catalogue.image("/img/icon/no-orders.png?w=96&h=96")),
                    "title", b("No orders found"), "key", b("no_orders")));
            return;
        }
        int from = (pageNo - 1) * pageSize;
        for (int i = from; i < orders.size() && i < from + pageSize; i++) {
            Shop.Order o = orders.get(i);
            String key = "order_" + o.orderNo;
            page.add(parent, key, "order_list_item", map("orderId", b(o.orderNo)));
            page.add(key, key + "_title", "order_list_item_title", map("title", b(statusText(o)), "icon", b(null)));
            page.add(key, key + "_digest", "order_list_item_digest", map("orderId", b(o.orderNo),
                    "digest", b("Order " + o.orderNo),
                    "date", map("timestamp", b(o.createdAt), "timeFormat", b("dd MMM yyyy"), "title", b(date(o.createdAt)))));
            List<Map<String, Object>> images = new ArrayList<>();
            int goods = 0;
            for (Shop.Line line : o.lines) {
                Catalogue.Sku sku = catalogue.sku(line.skuId);
                images.add(map("imageUrl", b(catalogue.goodsImage(sku.goods, sku.color, 1)), "skuNum", b(line.count)));
                goods += line.count;
            }
            page.add(key, key + "_image", "order_list_item_image", map("orderId", b(o.orderNo), "skuImageDataList", images));
            page.add(key, key + "_amount", "order_list_item_amount", map("goodsNum", b(goods + (goods == 1 ? " item" : " items")),
                    "amountTitle", b("Total"), "symbolTotalAmount", b(catalogue.price(shop.amount(o)))));
            page.add(key, key + "_buttons", "order_list_item_buttons", map("orderId", b(o.orderNo), "orderNo", b(o.orderNo),
                    "actions", actions(o)));
        }
        if (more != null) {
            int totalPage = (orders.size() + pageSize - 1) / pageSize;
            Map<String, Object> pagination = map("pageSize", pageSize, "total", orders.size(), "currentPage", pageNo, "totalPage", totalPage);
            // the pagination's own events: scrolling to the end loads the next page, pulling refreshes the first
            Map<String, Object> events = new LinkedHashMap<>();
            Map<String, Object> first = new LinkedHashMap<>(moreParams);
            first.put("page", 1);
            events.put("onRefresh", List.of(action("refresh", more, first)));
            if (pageNo < totalPage) {
                events.put("onScroll", List.of(action("loadMore", more, moreParams)));
            }
            page.add(parent, "order_pagination", "order_list_pagination", map(), null, pagination, events);
        }
    }

    /** Order buttons: the event is on the button and on its title (as BottomButtonBar reads it). */
    private List<Map<String, Object>> actions(Shop.Order o) {
        List<Map<String, Object>> actions = new ArrayList<>();
        actions.add(button("View details", "detail", redirect("/order/detail/" + o.orderNo)));
        actions.add(button("Track", "tracking", redirect("/tracking/1/" + o.orderNo)));
        if (!"CANCELLED".equals(o.status)) {
            actions.add(button("Cancel order", "cancel", cancelAction(o)));
        }
        return actions;
    }

    /**
     * The details' button bar shows two actions: the first on its cancel button, the second on its
     * confirm button.
     */
    private List<Map<String, Object>> detailActions(Shop.Order o) {
        List<Map<String, Object>> actions = new ArrayList<>();
        if (!"CANCELLED".equals(o.status)) {
            actions.add(button("Cancel order", "cancel", cancelAction(o)));
        }
        actions.add(button("Track", "tracking", redirect("/tracking/1/" + o.orderNo)));
        return actions;
    }

    /**
     * Cancelling (the app's CancelReasonHandler): the action asks for the reasons; its peer for an
     * unpaid order (beforePayOrderCancel) or a paid one (afterOrderCancel) holds the cancel request,
     * to which the app adds the chosen reasonId and reason.
     */
    private static Map<String, Object> cancelAction(Shop.Order o) {
        boolean paid = "PAID".equals(o.status);
        Map<String, Object> peer = new LinkedHashMap<>();
        peer.put("actionType", paid ? "afterOrderCancel" : "beforePayOrderCancel");
        peer.put("subActions", List.of(request("post", CANCEL, map("orderId", o.orderNo))));
        Map<String, Object> action = action("cancelReason", CANCEL_REASONS, map("orderId", o.orderNo, "isPaid", paid));
        action.put("subActions", List.of(peer));
        return action;
    }

    private static final String[][] CANCEL_REASON_NAMES = {{"1", "Changed my mind"}, {"2", "Ordered by mistake"},
            {"3", "Found a better price"}, {"8", "Other"}};

    /** The cancel dialog's reasons (reason 8 takes the user's own words); none asks to keep the order. */
    private Object cancelReasons(StubServer.Call c) {
        shop.order(c.session, orderNo(c));
        List<Map<String, Object>> reasons = new ArrayList<>();
        for (String[] r : CANCEL_REASON_NAMES) {
            reasons.add(map("reasonId", r[0], "reasonName", r[1], "customInput", "8".equals(r[0]), "retain", map("retainRule", 0)));
        }
        return map("infoList", List.of(map("message", "A cancelled order cannot be restored.")), "reasonInfoVOList", reasons);
    }

    private static Map<String, Object> button(String title, String key, Map<String, Object> action) {
        return map("title", b(title, action), "key", b(key), "eventList", List.of(click(action)));
    }

    private static String statusText(Shop.Order o) {
        return "CANCELLED".equals(o.status) ? "Cancelled" : "CONFIRMED".equals(o.status) ? "Placed, pay on delivery"
                : "PAID".equals(o.status) ? "Paid" : "Waiting for payment";
    }

    private static String date(long millis) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(millis));
    }

    Map<String, Object> orderDetail(Shop.Order o) {
        Page page = new Page("order_detail", map("title", b("Order details")));
        page.add("order_detail", "status", "order_detail_title", map("title", b(statusText(o)), "icon", b(null),
                "content", b("Order " + o.orderNo + " placed on " + date(o.createdAt)
                        + ("CANCELLED".equals(o.status) && o.cancelReason != null ? " · cancelled: " + o.cancelReason : ""))));
        page.add("order_detail", "address", "order_detail_delivery_address", map(
                "receiverName", b(o.address.name), "phonePrefix", b("+91"), "phone", b(o.address.phone),
                "address", b(o.address.detail + " " + o.address.pinCode), "anotherAddress", b(null), "actions", List.of(),
                "changeAddress", map()));
        for (Shop.Line line : o.lines) {
            Catalogue.Sku sku = catalogue.sku(line.skuId);
            page.add("order_detail", "goods_" + sku.id, "order_detail_goods", map(
                    "goodsId", b(sku.goods.id), "skuId", b(sku.id), "title", b(sku.goods.name),
                    "coverImage", b(catalogue.goodsImage(sku.goods, sku.color, 1)),
                    "skuValues", List.of(map("value", b(sku.color.name)), map("value", b(sku.size.name))), "skuNum", b("x" + line.count),
                    "symbolDiscountPrice", b(catalogue.price(o.unitPrices.get(line.skuId)))));
        }
        page.add("order_detail", "shipping", "price", map("title", b("Shipping (" + o.shipping + ")"),
                "symbolPrice", b(o.shippingFee == 0 ? "Free" : catalogue.price(o.shippingFee)), "price", List.of()));
        page.add("order_detail", "total", "price", map("title", b("Order total"), "symbolPrice", b(catalogue.price(shop.amount(o))), "price", List.of()));
        page.add("order_detail", "payment", "order_pay_channel", map("name", b("Payment: " + o.payment.toUpperCase(Locale.ROOT)), "status", b(o.status)));
        page.add("order_detail", "buttons", "order_detail_button", map("actions", detailActions(o)), "float", null);
        return page.toData();
    }

    private Object cancel(StubServer.Call c) {
        Shop.Order o = shop.order(c.session, orderNo(c));
        // the cancel dialog adds reasonId and reason to the call
        shop.cancel(o, c.param("reason") != null ? c.param("reason") : c.param("reasonId"));
        return orderDetail(o);
    }
}
