// Part of the stand-in for the app's API server (see StubServer): the shop's state in memory
// (guest and login sessions, one-time codes, users, wish lists, carts, orders) and the answers of
// the plain JSON paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class Shop {

    static final class User {
        final String userId;
        String name;
        String email;
        String phone;
        String password;

        User(String userId) {
            this.userId = userId;
        }
    }

    /** Who a request comes from: a signed-in user, or a guest known by its vtoken. */
    static final class Session {
        final User user;
        final String vtoken;

        Session(User user, String vtoken) {
            this.user = user;
            this.vtoken = vtoken;
        }

        /** Key of the cart, wish list and orders of this session. */
        String owner() {
            return user != null ? "user:" + user.userId : "guest:" + (vtoken == null ? "anonymous" : vtoken);
        }
    }

    static final class Line {
        final int skuId;
        int count;
        boolean selected = true;

        Line(int skuId, int count) {
            this.skuId = skuId;
            this.count = count;
        }
    }

    static final class Address {
        int id;
        /** The user's default address (the editor's "default" switch). */
        boolean chosen;
        String name;
        String phone;
        String email;
        String pinCode;
        String detail;
        String county;
        String city;
        String state;
    }

    static final class Order {
        final String orderNo;
        final String owner;
        final long createdAt;
        final List<Line> lines = new ArrayList<>();
        final Map<Integer, Integer> unitPrices = new LinkedHashMap<>();
        Address address;
        String shipping;
        int shippingFee;
        String payment;
        /** UNPAID until paid (PAID) or, cash on delivery, confirmed (CONFIRMED: see Payments); CANCELLED once cancelled. */
        String status = "UNPAID";
        String cancelReason;
        final List<String[]> tracking = new ArrayList<>();

        Order(String orderNo, String owner, long createdAt) {
            this.orderNo = orderNo;
            this.owner = owner;
            this.createdAt = createdAt;
        }
    }

    static final int SHIPPING_FREE_FROM = 999, SHIPPING_FEE = 79, EXPRESS_FEE = 149;

    final Catalogue catalogue;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> guests = new ConcurrentHashMap<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    private final Map<String, User> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Users who logged in from a device (device_uid header), newest first. */
    private final Map<String, List<User>> recent = new ConcurrentHashMap<>();
    private final Map<String, Map<Integer, Line>> carts = new ConcurrentHashMap<>();
    private final Map<String, Set<Integer>> wishes = new ConcurrentHashMap<>();
    /** Each session's addresses, in the order saved. */
    private final Map<String, List<Address>> addresses = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextAddress = new java.util.concurrent.atomic.AtomicInteger(1);
    /** The reviews of each goods (CommentInfoResponseBody's names), newest first; Reviews keeps them. */
    final Map<Integer, List<Map<String, Object>>> reviews = new ConcurrentHashMap<>();
    final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Checkout tokens: the owner whose selected cart lines the checkout shows. */
    final Map<String, String> checkouts = new ConcurrentHashMap<>();
    private int nextUser = 100001;
    private int nextOrder = 1;

    Shop(Catalogue catalogue) {
        this.catalogue = catalogue;
        for (Catalogue.Account a : catalogue.accounts) {
            User u = newUser();
            u.name = a.name;
            u.email = a.email;
            u.phone = a.phone;
            u.password = a.password;
            index(u);
        }
    }

    synchronized User newUser() {
        return new User(String.valueOf(nextUser++));
    }

    void index(User u) {
        if (u.email != null) {
            accounts.put(u.email.toLowerCase(Locale.ROOT), u);
        }
        if (u.phone != null) {
            accounts.put(u.phone, u);
        }
    }

    /** The account name (e-mail or phone) no longer names its user. */
    void forget(String account) {
        if (account != null) {
            accounts.remove(account.toLowerCase(Locale.ROOT));
        }
    }

    /** The user an e-mail (lower case) or phone names, or null. */
    User user(String account) {
        return accounts.get(account);
    }

    Session session(String token, String vtoken) {
        User user = token == null ? null : tokens.get(token);
        return new Session(user, vtoken);
    }

    String lastCode(String account) {
        return codes.get(account.toLowerCase(Locale.ROOT));
    }

    Map<Integer, Line> cart(Session s) {
        return carts.computeIfAbsent(s.owner(), k -> new LinkedHashMap<>());
    }

    Set<Integer> wish(Session s) {
        return wishes.computeIfAbsent(s.owner(), k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** The address an order goes to: the default one, else the one saved last. */
    Address address(Session s) {
        List<Address> list = addresses.getOrDefault(s.owner(), List.of());
        synchronized (list) {
            for (Address a : list) {
                if (a.chosen) {
                    return a;
                }
            }
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }
    }

    Address address(Session s, int id) {
        for (Address a : List.copyOf(addresses.getOrDefault(s.owner(), List.of()))) {
            if (a.id == id) {
                return a;
            }
        }
        throw new StubServer.Fail(StubServer.NOT_FOUND, "no address " + id);
    }

    static User requireUser(StubServer.Call call) {
        if (call.session.user == null) {
            throw new StubServer.Fail(StubServer.NOT_LOGGED_IN, "please log in");
        }
        return call.session.user;
    }

    void register(StubServer server) {
        // start, guest token, login
        server.on("GET", "/n/api/buyer/basic/user/v1/vlogin", this::vlogin);
        server.on("GET", "/n/api/buyer/basic/login/initConfig", this::initConfig);
        server.on("POST", "/n/api/buyer/basic/otp/sendCode", this::sendCode);
        server.on("POST", "/n/api/buyer/basic/login/byOtp", this::loginByOtp);
        server.on("POST", "/n/api/buyer/basic/login/byPassword", this::loginByPassword);
        // cross-brand sign-in: a sibling app's login token (this stand-in cannot decrypt the app's
        // RSA form, so it takes the token as the login token it issued) names the account
        server.on("POST", "/n/api/buyer/basic/login/getAuthInfo", this::authInfo);
        server.on("POST", "/n/api/buyer/basic/login/byAuth", c -> loggedIn(c, authUser(c), false));
        server.on("POST", "/n/api/buyer/basic/register/check", this::registerCheck);
        server.on("POST", "/n/api/buyer/basic/register/byOtp", this::registerByOtp);
        server.on("GET", "/n/api/buyer/basic/login/getRecentLoginList", this::recentLogins);
        // the shopping preferences a new account may pick on the register form
        server.on("GET", "/n/api/buyer/basic/account/getPreference", this::preferences);
        server.on("GET", "/api/v1/shop/user/logout", this::logout);
        server.on("GET", "/n/api/buyer/mk/me/getMeInfo", this::meInfo);
        server.on("GET", "/api/v1/shop/point/hotPoint", this::hotPoint);
        server.on("GET", "/api/v1/shop/rewards/getRewards", this::rewards);
        server.on("GET", "/api/v1/shop/rewards/pageRewards", this::rewards);
        server.on("GET", "/n/api/buyer/guide/user/module/pageDetail", this::home);
        // the banner tabs of an old page (by type, e.g. 12: the e-mail verification result): this shop puts no banners there
        server.on("GET", "/api/v2/shop/home/tabs", c -> List.of());
        // the app's version is the newest there is: no upgrade to offer, but a link's upgrade notice (by id) describes it
        server.on("GET", "/n/api/buyer/guide/user/upgrade", this::upgrade);
        for (String list : new String[] {"index", "cart", "itemDetail", "search", "wish", "flashSale", "activity"}) {
            server.on("POST", "/n/api/buyer/sr/recommend/" + list, this::recommend);
        }
        // looks (the feed): one per top category, wearing its goods
        server.on("GET", "/api/v1/shop/goods/plateListById", this::looks);
        // categories, lists, search, details
        server.on("POST", "/n/api/buyer/guide/user/brand-category/categoryList", this::categoryList);
        server.on("POST", "/n/api/buyer/guide/user/goods-flow/pageList", this::goodsFlow);
        server.on("GET", "/n/api/buyer/sr/item/shadeWord", this::shadeWord);
        server.on("POST", "/n/api/buyer/sr/hotword/list/v2", this::hotWords);
        server.on("POST", "/n/api/buyer/sr/search/suggest", this::suggest);
        server.on("POST", "/n/api/buyer/sr/app/search/index", this::searchFilters);
        server.on("POST", "/n/api/buyer/sr/app/search/goodsInfo", this::search);
        server.on("GET", "/n/api/buyer/sr/search/goodsId", this::searchById);
        server.on("POST", "/n/api/v1/shop/item/image/upload", c -> Map.of("pictureId", "pic" + nextPicture.incrementAndGet()));
        server.on("POST", "/n/api/v1/shop/item/image/mainSearch", this::imageSearch);
        server.on("POST", "/n/api/buyer/sr/search/like", this::goodsInfo);
        server.on("GET", "/n/api/trade/intention/item/detail", this::detail);
        server.on("GET", "/n/api/trade/intention/item/sku", this::skuInfo);
        // the details page's reviews and outfits: the catalogue keeps neither, so a goods has none
        server.on("GET", "/n/api/trade/intention/comment/commentOverview", this::commentOverview);
        server.on("GET", "/n/api/intention/v2/item/queryAllSkcCollocations", this::collocations);
        // wish list and cart
        server.on("GET", "/api/v2/shop/item/wish", this::wishList);
        server.on("POST", "/api/v2/shop/item/wish", this::addWish);
        server.on("DELETE", "/api/v2/shop/item/wish", this::removeWish);
        server.on("GET", "/api/v2/shop/item/wish/count", c -> wish(c.session).size());
        server.on("POST", "/api/v1/shop/cart/addCartItem", this::addCartItem);
        server.on("GET", "/api/v1/shop/cart/getCount", c -> count(c.session));
        server.on("GET", "/api/v2/shop/flashSale/timeline", this::flashSaleTimeline);
        // the old list pages: a promotion or category page's filters, and the goods ids of a list
        server.on("GET", "/api/v2/shop/promote/pageInfo", c -> listInfo(null));
        server.on("GET", "/api/v2/shop/category/pageInfo", c -> listInfo(catalogue.category(c.intParam("frontCategoryId", 0))));
        server.on("POST", "/api/v2/shop/promote/items/mark", c -> listIds(null, c.bodyObject().has("promoteId") ? c.bodyObject().get("promoteId").getAsInt() : 0, 0));
        server.on("GET", "/api/v2/shop/promote/recommend/mark", c -> listIds(null, c.intParam("promoteId", 0), 0));
        server.on("GET", "/api/v2/shop/flashSale/items/mark", c -> listIds(null, c.intParam("activityId", 0), c.intParam("activityId", 0)));
        server.on("POST", "/api/v2/shop/category/items/mark", c -> listIds(catalogue.category(
                c.bodyObject().has("frontCategoryId") ? c.bodyObject().get("frontCategoryId").getAsInt() : 0), 0, 0));
        server.on("GET", "/api/v2/shop/cart/recall/items", this::recallIds);
        server.on("POST", "/api/v2/shop/item/like", this::goodsInfo);
        server.on("POST", "/api/v2/shop/newArrivals/tabs", c -> newArrivalsTabs());
        server.on("POST", "/api/v2/shop/newArrivals/items/mark", this::newArrivalsIds);
        // a venue (meeting place) page: a category's, or (id 0) the goods on promotion
        server.on("POST", "/api/v1/shop/meetingPlace", this::meetingPlace);
        // the host of the shop's web pages (the old home asks): the one the app reaches this server on
        server.on("GET", "/api/v1/shop/config/webViewUrlHost", c -> {
            String host = c.header("Host");
            return host == null ? null : host.replaceFirst(":\\d+$", "");
        });
        // address and tracking
        server.on("POST", "/api/v1/shop/address/addAddress", this::saveAddress);
        server.on("POST", "/api/v1/shop/address/updateAddress", this::saveAddress);
        server.on("GET", "/api/v1/shop/address/getAddressesByUserId", this::addresses);
        server.on("GET", "/api/v1/shop/address/deleteAddress", this::deleteAddress);
        server.on("GET", "/api/v1/shop/address/initAddress", this::addressForm);
        server.on("GET", "/api/v1/shop/region/getRegionDictByZipCode", this::region);
        server.on("GET", "/api/v1/shop/order/trackingDetailNew", this::tracking);
        server.on("GET", "/api/v1/shop/order/trackingDetails", this::packages);
        // WhatsApp connection of the signed-in user
        server.on("POST", "/n/api/v1/shop/hop/auth/authorize", c -> connectWhatsapp(c, false));
        server.on("POST", "/n/api/v1/shop/hop/auth/renewAuth", c -> connectWhatsapp(c, true));
        server.on("POST", "/n/api/v1/shop/hop/auth/check", this::whatsappState);
        server.on("GET", "/n/api/v1/shop/hop/channel/info", this::whatsappLink);
    }

    // ---- WhatsApp connection ----

    /** When each user's WhatsApp connection ends (epoch milliseconds), by user id. */
    private final Map<String, Long> whatsappUntil = new java.util.concurrent.ConcurrentHashMap<>();

    private static final long WHATSAPP_DAYS = 90L * 24 * 60 * 60 * 1000;

    /** Connects (or, for a renewal, extends an existing connection of) the signed-in user. */
    private Object connectWhatsapp(StubServer.Call call, boolean renew) {
        User user = requireUser(call);
        if (renew && !whatsappUntil.containsKey(user.userId)) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "WhatsApp is not connected yet");
        }
        whatsappUntil.put(user.userId, System.currentTimeMillis() + WHATSAPP_DAYS);
        return whatsappState(call);
    }

    /** The signed-in user's connection, or no data while it is not connected or has run out. */
    private Object whatsappState(StubServer.Call call) {
        User user = requireUser(call);
        Long until = whatsappUntil.get(user.userId);
        if (until == null || until < System.currentTimeMillis()) {
            return null;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("identity", channel(call));
        data.put("userId", user.userId);
        data.put("phoneNo", user.phone);
        data.put("expireAt", String.valueOf(until));
        return data;
    }

    private Object whatsappLink(StubServer.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("channel", channel(call));
        data.put("redirectUrl", "whatsapp://send?text=hi");
        return data;
    }

    private static String channel(StubServer.Call call) {
        String channel = call.param("channel");
        return channel != null ? channel : "whatsapp";
    }

    // ---- sessions and login ----

    private Object vlogin(StubServer.Call call) {
        String vtoken = call.header("vtoken");
        if (vtoken == null || !guests.containsKey(vtoken)) {
            vtoken = UUID.randomUUID().toString().replace("-", "");
            guests.put(vtoken, new Session(null, vtoken));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("vtoken", vtoken);
        data.put("userNo", call.session.user != null ? call.session.user.userId : "g" + Integer.toHexString(vtoken.hashCode()));
        return data;
    }

    private Object initConfig(StubServer.Call call) {
        Map<String, Object> country = new LinkedHashMap<>();
        country.put("countryCode", "IN");
        country.put("countryName", "India");
        country.put("phonePrefix", "+91");
        country.put("phoneOtpChannelList", List.of(1));
        country.put("phoneOtpChannelDefault", 1);
        country.put("phoneCheckRule", "^[6-9]\\d{9}$");
        country.put("phoneMaxLength", 10);
        country.put("phoneCheckError", "Please enter a valid 10-digit mobile number");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("showSmsChannel", true);
        data.put("showWhatsappChannel", false);
        data.put("defaultOtpChannel", 1);
        data.put("bizTraceId", UUID.randomUUID().toString());
        data.put("checkedSubscribe", false);
        data.put("emailDomainList", List.of("gmail.com", "yahoo.com", "outlook.com"));
        data.put("phoneCountryList", List.of(country));
        data.put("enablePersonalInfoCollection", false);
        data.put("defaultLoginRegisterType", 1);
        data.put("defaultShowLoginOrRegisterPage", 0);
        data.put("thirdLoginTypeList", List.of(3, 4));
        return data;
    }

    private static String account(StubServer.Call call) {
        for (String name : new String[] {"account", "userName", "email", "phone", "loginName"}) {
            String v = call.param(name);
            if (v != null) {
                return v.trim().toLowerCase(Locale.ROOT);
            }
        }
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "account is required");
    }

    /** Makes a six-digit code for the account and writes it to the log (there is no SMS or mail here). */
    Object sendCode(StubServer.Call call) {
        String account = account(call);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(account, code);
        StubServer.log("one-time code for " + account + " is " + code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sendResult", true);
        data.put("sendDesc", "The code was sent to " + account);
        data.put("phonePrefix", call.param("phonePrefix"));
        return data;
    }

    private Object loginByOtp(StubServer.Call call) {
        String account = account(call);
        String code = call.param("otpContent") != null ? call.param("otpContent") : call.param("otp");
        takeCode(account, code);
        boolean register = !accounts.containsKey(account);
        User user = accounts.get(account);
        if (user == null) {
            user = newUser();
            if (account.contains("@")) {
                user.email = account;
            } else {
                user.phone = account;
            }
            index(user);
        }
        return loggedIn(call, user, register);
    }

    /** Takes the one-time code once; refuses a wrong or missing one. */
    void takeCode(String account, String code) {
        String expected = codes.get(account);
        if (expected == null || !expected.equals(code)) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "The code is wrong or has expired");
        }
        codes.remove(account);
    }

    /** Before a sign-up: the account is new (accountStatus 0) and its one-time code right; the code stays for the sign-up. */
    private Object registerCheck(StubServer.Call call) {
        String account = account(call);
        if (accounts.containsKey(account)) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "This account is already registered; please log in");
        }
        String code = codes.get(account);
        if (code == null || !code.equals(call.param("code"))) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "The code is wrong or has expired");
        }
        return Map.of("accountStatus", 0);
    }

    /** A new account, with a password if it has one (sent Base64-encoded, as the app sends it), after its one-time code. */
    private Object registerByOtp(StubServer.Call call) {
        String account = account(call);
        String password = call.param("password") == null ? null : decodeBase64(call.param("password"));
        String confirm = call.param("confirmPassword") == null ? password : decodeBase64(call.param("confirmPassword"));
        if (password != null && password.length() < 6) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "The password needs at least 6 characters");
        }
        if (password != null && !password.equals(confirm)) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "The passwords do not match");
        }
        if (accounts.containsKey(account)) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "This account is already registered; please log in");
        }
        takeCode(account, call.param("code") != null ? call.param("code") : call.param("otpContent"));
        User user = newUser();
        if (account.contains("@")) {
            user.email = account;
        } else {
            user.phone = account;
        }
        user.password = password;
        JsonElement info = call.bodyObject().get("basicInfo");
        if (info != null && info.isJsonObject() && info.getAsJsonObject().has("nickName")
                && !info.getAsJsonObject().get("nickName").isJsonNull()) {
            user.name = info.getAsJsonObject().get("nickName").getAsString();
        }
        index(user);
        return loggedIn(call, user, true);
    }

    private Object preferences(StubServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] names = {"Women", "Men", "Kids"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", i + 1);
            m.put("desc", names[i]);
            m.put("selectedBySelf", false);
            list.add(m);
        }
        return list;
    }

    private Object recentLogins(StubServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        String device = call.header("device_uid");
        for (User u : device == null ? List.<User>of() : recent.getOrDefault(device, List.of())) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", u.phone != null ? 1 : 2);
            m.put("userName", u.phone != null ? u.phone : u.email);
            m.put("nickName", u.name);
            m.put("phonePrefix", u.phone != null ? "+91" : null);
            list.add(m);
        }
        return list;
    }

    private Object loginByPassword(StubServer.Call call) {
        String account = account(call);
        String password = call.param("password") != null ? call.param("password") : call.param("pwd");
        return loggedIn(call, withPassword(account, password), false);
    }

    /** The user of the account whose password this is (plain, or Base64 as the app sends it); else refuses. */
    User withPassword(String account, String password) {
        User user = accounts.get(account);
        if (user == null || user.password == null || password == null
                || !(user.password.equals(password) || user.password.equals(decodeBase64(password)))) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "The account or password is wrong");
        }
        return user;
    }

    /** The account of a sibling app's token (AuthInfoResponseBody): its contact phone and e-mail. */
    private Object authInfo(StubServer.Call call) {
        User user = authUser(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("phonePrefix", user.phone != null ? "+91" : null);
        data.put("phone", user.phone);
        data.put("email", user.email);
        return data;
    }

    private User authUser(StubServer.Call call) {
        User user = tokens.get(call.required("token"));
        if (user == null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "The sign-in link has expired");
        }
        return user;
    }

    private static String decodeBase64(String text) {
        try {
            return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A new login token; the guest's cart and wish list move into the user's. */
    Object loggedIn(StubServer.Call call, User user, boolean register) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        Session guest = new Session(null, call.session.vtoken);
        Session member = new Session(user, call.session.vtoken);
        if (!guest.owner().equals(member.owner())) {
            Map<Integer, Line> from = carts.remove(guest.owner());
            if (from != null) {
                Map<Integer, Line> to = cart(member);
                synchronized (to) {
                    for (Line line : from.values()) {
                        Line old = to.get(line.skuId);
                        if (old == null) {
                            to.put(line.skuId, line);
                        } else {
                            old.count += line.count;
                        }
                    }
                }
            }
            Set<Integer> wished = wishes.remove(guest.owner());
            if (wished != null) {
                wish(member).addAll(wished);
            }
        }
        String device = call.header("device_uid");
        if (device != null) {
            List<User> users = recent.computeIfAbsent(device, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
            users.remove(user);
            users.add(0, user);
        }
        StubServer.log("user " + user.userId + " logged in");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("userId", user.userId);
        data.put("userIdMd5", Integer.toHexString(user.userId.hashCode()));
        data.put("email", user.email);
        data.put("phone", user.phone);
        data.put("isRegister", register);
        return data;
    }

    private Object logout(StubServer.Call call) {
        String token = call.header("token");
        if (token != null) {
            tokens.remove(token);
        }
        return null;
    }

    private Object meInfo(StubServer.Call call) {
        // a guest has a user block too (the me tab shows its login entry from it), with no user in it
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("accountDeleted", false);
        if (call.session.user != null) {
            User u = call.session.user;
            user.put("userNo", u.userId);
            user.put("userIdMd5", Integer.toHexString(u.userId.hashCode()));
            user.put("nickName", u.name != null ? u.name : u.email != null ? u.email : u.phone);
            user.put("avatar", catalogue.image("/img/avatar/" + u.userId + ".png?w=96&h=96"));
            user.put("accountDeleted", false);
            user.put("defaultClickUrl", "/account/setting");
            user.put("userId", u.userId);
            user.put("phone", u.phone);
            user.put("email", u.email);
        }
        List<Map<String, Object>> assets = new ArrayList<>();
        assets.add(asset("wishlist", "Wishlist", "/wishlist", String.valueOf(wish(call.session).size())));
        assets.add(asset("orders", "Orders", "/order/list", String.valueOf(ordersOf(call.session).size())));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfo", user);
        data.put("assetInfoList", assets);
        // the menus of the me tab: its server entries, opened through the app's URL router
        List<Map<String, Object>> menus = new ArrayList<>();
        menus.add(menu("My account", List.of(
                asset("reviews", "My reviews", "/review/my-reviews?type=0", null),
                asset("address", "Address book", "/address/list", null))));
        menus.add(menu("Help", List.of(
                sub("help", "Help centre", "/help-center/home"),
                sub("service", "Customer service", "/help-center/customer-service"))));
        data.put("menuInfoList", menus);
        data.put("rightsInfoList", List.of());
        return data;
    }

    /** The user's points (the old me tab's hot point): this shop gives none, so a user has 0. */
    /** A plate's looks, the named look first (FeedDetailsListRespBody): one look per top category that has goods. */
    private Object looks(StubServer.Call call) {
        int first = call.intParam("id", 0);
        List<Map<String, Object>> looks = new ArrayList<>();
        for (Catalogue.Category c : catalogue.categories) {
            List<Map<String, Object>> images = new ArrayList<>();
            List<Map<String, Object>> wears = new ArrayList<>();
            for (Catalogue.Goods g : catalogue.goods) {
                if (!catalogue.inCategory(g, c.id) || wears.size() == 4) {
                    continue;
                }
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("imageKey", catalogue.goodsImage(g, null, 1));
                image.put("width", 300);
                image.put("height", 400);
                images.add(image);
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("goodsId", g.id);
                card.put("imageUrl", catalogue.goodsImage(g, null, 1));
                card.put("goodsName", g.name);
                card.put("discountValue", discount(g));
                card.put("minSalesPriceText", catalogue.price(g.salesPrice));
                card.put("minPromotePriceText", catalogue.price(g.promotePrice));
                wears.add(card);
            }
            if (wears.isEmpty()) {
                continue;
            }
            Map<String, Object> look = new LinkedHashMap<>();
            look.put("id", c.id);
            look.put("title", c.title + " look");
            look.put("likeNum", 0);
            look.put("shareNum", 0);
            look.put("isLike", false);
            look.put("imageVOList", images);
            look.put("newGoodsItemVOS", wears);
            looks.add(c.id == first ? 0 : looks.size(), look);
        }
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        int from = Math.min(looks.size(), (pageIndex - 1) * pageSize);
        return new ArrayList<>(looks.subList(from, Math.min(looks.size(), from + pageSize)));
    }

    /**
     * Without an id, the check of the app's own version: nothing newer. With one, the catalogue's
     * notice of that newer version (its notes); an unknown id has none.
     */
    private Object upgrade(StubServer.Call call) {
        if (call.param("id") == null) {
            return null;
        }
        int id = call.intParam("id", 0);
        for (Catalogue.AppUpdate u : catalogue.appUpdates) {
            if (u.id == id) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("title", u.title);
                data.put("description", u.notes);
                data.put("buttonTextLater", "Later");
                data.put("buttonTextUpgrade", "Update to " + u.version);
                data.put("material", Map.of("url", catalogue.image("/img/update/" + u.version + ".png?w=320&h=180"), "width", 320, "height", 180));
                data.put("platform", 1);
                // 0: the update must be installed; otherwise it may wait
                data.put("type", u.type);
                return data;
            }
        }
        throw new StubServer.Fail(StubServer.NOT_FOUND, "There is no update " + id);
    }

    private Object hotPoint(StubServer.Call call) {
        requireUser(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pointNum", 0);
        data.put("title", "Points");
        return data;
    }

    /** The user's rewards: this shop gives none, so the balance is 0 and the history has no page. */
    private Object rewards(StubServer.Call call) {
        requireUser(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balanceAmount", 0);
        data.put("symbolRewardAmount", "0");
        data.put("list", List.of());
        data.put("rewardRules", List.of());
        data.put("hasMore", false);
        return data;
    }

    private static Map<String, Object> menu(String title, List<Map<String, Object>> subMenuList) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("subMenuList", subMenuList);
        return m;
    }

    /** A me-tab entry that needs no login. */
    private static Map<String, Object> sub(String code, String title, String url) {
        Map<String, Object> m = asset(code, title, url, null);
        m.put("needLogin", false);
        return m;
    }

    private static Map<String, Object> asset(String code, String title, String url, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("title", title);
        m.put("url", url);
        m.put("value", value);
        m.put("needLogin", true);
        return m;
    }

    // ---- home ----

    /**
     * The home page (HomeDto): a carousel of banners, one per top category (an IMAGE_SET module whose
     * layout is a swiper: the app's BANNER code is a module title bar), then modules of goods from the
     * catalogue (new arrivals, offers); pageSize (8 unless the app gives one) bounds the goods of each module.
     */
    private Object home(StubServer.Call call) {
        // the app asks with pageSize -1: no size of its own, the server's
        int pageSize = call.intParam("pageSize", 8);
        if (pageSize <= 0) {
            pageSize = 8;
        }
        List<Map<String, Object>> modules = new ArrayList<>();
        List<Map<String, Object>> banners = new ArrayList<>();
        for (Catalogue.Category c : catalogue.categories) {
            Map<String, Object> material = new LinkedHashMap<>();
            material.put("type", "image");
            material.put("url", catalogue.image("/img/banner/" + c.id + ".png?w=375&h=180"));
            material.put("width", 375);
            material.put("height", 180);
            material.put("jumpUrl", "/category/" + c.id);
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("material", material);
            banner.put("title", c.title);
            banners.add(banner);
        }
        Map<String, Object> bannerModule = module("home-banner", "IMAGE_SET", "banner", null);
        Map<String, Object> swiper = new LinkedHashMap<>();
        swiper.put("columns", "1");
        swiper.put("rows", "1");
        swiper.put("isSwiper", true);
        bannerModule.put("theme", Map.of("layout", swiper));
        bannerModule.put("dataList", banners);
        modules.add(bannerModule);
        List<Catalogue.Goods> newest = new ArrayList<>(catalogue.goods);
        newest.sort(Comparator.comparingInt((Catalogue.Goods g) -> -g.arrival));
        modules.add(goodsModule("home-new", "New in", "/search/result/new", newest, pageSize, call.session));
        List<Catalogue.Goods> offers = new ArrayList<>();
        for (Catalogue.Goods g : catalogue.goods) {
            if (g.promotePrice < g.salesPrice && catalogue.stock(g) > 0) {
                offers.add(g);
            }
        }
        offers.sort(Comparator.comparingInt((Catalogue.Goods g) -> -discount(g)));
        // an activity's id as the activity list reads it ("name-number"); a number that is no category lists the offers
        modules.add(goodsModule("home-offers", "Top offers", "/activity/top-offers-90", offers, pageSize, call.session));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("moduleList", modules);
        return data;
    }

    private static Map<String, Object> module(String id, String code, String type, String title) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("code", code);
        m.put("type", type);
        if (title != null) {
            Map<String, Object> text = new LinkedHashMap<>();
            text.put("text", title);
            m.put("extend", Map.of("title", text));
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> goodsModule(String id, String title, String more, List<Catalogue.Goods> goods, int pageSize, Session s) {
        Map<String, Object> m = module(id, "GOODS", "goods", title);
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("text", "View all");
        action.put("jumpUrl", more);
        Map<String, Object> extend = new LinkedHashMap<>((Map<String, Object>) m.get("extend"));
        extend.put("action", action);
        m.put("extend", extend);
        Map<String, Object> layout = new LinkedHashMap<>();
        layout.put("columns", "2");
        layout.put("rows", String.valueOf((Math.min(pageSize, goods.size()) + 1) / 2));
        layout.put("hasMore", goods.size() > pageSize);
        m.put("theme", Map.of("layout", layout));
        List<Map<String, Object>> cards = new ArrayList<>();
        for (int i = 0; i < goods.size() && i < pageSize; i++) {
            cards.add(recommendCard(goods.get(i), s));
        }
        m.put("dataList", cards);
        return m;
    }

    /**
     * Recommendations (ListRecommendResponseBody), paged by nextPageSign: goods like the one shown
     * (same top category), like the bag's or the wish list's, or matching the keyword; else the
     * best offers. Goods already in the bag, or the one shown, are left out.
     */
    private Object recommend(StubServer.Call call) {
        Set<Integer> like = new LinkedHashSet<>();
        Set<Integer> exclude = new LinkedHashSet<>();
        Catalogue.Goods shown = goods(call, call.param("goodsId") != null ? "goodsId" : "id", false);
        if (shown != null) {
            like.add(shown.id);
            exclude.add(shown.id);
        }
        if (call.path.endsWith("/cart")) {
            Map<Integer, Line> cart = cart(call.session);
            synchronized (cart) {
                for (int skuId : cart.keySet()) {
                    like.add(skuId / 100);
                    exclude.add(skuId / 100);
                }
            }
        } else if (call.path.endsWith("/wish")) {
            Set<Integer> wished = wish(call.session);
            synchronized (wished) {
                like.addAll(wished);
                exclude.addAll(wished);
            }
        }
        Set<Integer> tops = new LinkedHashSet<>();
        for (int id : like) {
            Catalogue.Category c = catalogue.category(catalogue.goods(id).category);
            tops.add(c.parent != null ? c.parent.id : c.id);
        }
        String keyword = call.param("keyword");
        List<Catalogue.Goods> picks = new ArrayList<>();
        for (Catalogue.Goods g : catalogue.goods) {
            boolean related = tops.stream().anyMatch(top -> catalogue.inCategory(g, top))
                    || keyword != null && catalogue.matches(g, keyword);
            if (!exclude.contains(g.id) && catalogue.stock(g) > 0 && (related || tops.isEmpty() && keyword == null)) {
                picks.add(g);
            }
        }
        picks.sort(Comparator.comparingInt((Catalogue.Goods g) -> -discount(g)));
        int pageNo = 1;
        try {
            pageNo = call.param("nextPageSign") == null ? Math.max(1, call.intParam("pageIndex", 1)) : Integer.parseInt(call.param("nextPageSign"));
        } catch (NumberFormatException ignored) {
            // a sign this server did not give: the first page
        }
        int pageSize = call.intParam("pageSize", 10);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < picks.size() && i < pageNo * pageSize; i++) {
            items.add(recommendCard(picks.get(i), call.session));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        boolean more = pageNo * pageSize < picks.size();
        data.put("hasNextPage", more);
        data.put("nextPageSign", more ? String.valueOf(pageNo + 1) : null);
        // one ranked list here: the scroll ids of its similar and different goods are the page's sign too
        data.put("scrollIdDifferent", more ? String.valueOf(pageNo + 1) : null);
        data.put("scrollIdSimilar", more ? String.valueOf(pageNo + 1) : null);
        data.put("informationBOList", items);
        return data;
    }

    /** The goods card of the recommendation lists and home modules (RecommendGoodsItemResponseBody). */
    Map<String, Object> recommendCard(Catalogue.Goods g, Session s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goodsId", g.id);
        m.put("goodsName", g.name);
        m.put("salePrice", g.salesPrice);
        m.put("salePriceText", catalogue.price(g.salesPrice));
        m.put("promotePrice", g.promotePrice);
        m.put("promotePriceText", catalogue.price(g.promotePrice));
        m.put("promoteFlag", g.promotePrice < g.salesPrice ? 1 : 0);
        m.put("discountValue", discount(g));
        m.put("currentStorage", catalogue.stock(g));
        m.put("isWish", s != null && wish(s).contains(g.id));
        m.put("skcMainImg", catalogue.goodsImage(g, null, 1));
        List<Map<String, Object>> images = new ArrayList<>();
        for (Catalogue.Option color : g.colors) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("color", color.name);
            image.put("colorId", String.valueOf(color.id));
            image.put("goodsThumb", catalogue.goodsImage(g, color, 1));
            images.add(image);
        }
        m.put("imageList", images);
        return m;
    }

    // ---- categories, lists and search ----

    private Object categoryList(StubServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Catalogue.Category c : catalogue.categories) {
            list.add(category(c));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("categoryList", list);
        data.put("brandPromotionCategoryList", List.of());
        return data;
    }

    private Map<String, Object> category(Catalogue.Category c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("title", c.title);
        if (c.children.isEmpty()) {
            // a group (with sub-categories) opens in the tab; a sub-category opens its list
            m.put("jumpUrl", "/category/" + c.id);
        }
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("url", catalogue.categoryImage(c));
        image.put("width", 160);
        image.put("height", 160);
        m.put("cover", image);
        List<Map<String, Object>> children = new ArrayList<>();
        for (Catalogue.Category child : c.children) {
            children.add(category(child));
        }
        m.put("subCategoryList", children);
        return m;
    }

    /** The goods card of the lists (GoodsItemResponseBody). */
    Map<String, Object> card(Catalogue.Goods g, Session s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goodsId", g.id);
        m.put("goodsName", g.name);
        m.put("jumpUrl", "/details/" + g.id);
        m.put("minSalesPrice", g.salesPrice);
        m.put("minSalesPriceText", catalogue.price(g.salesPrice));
        m.put("minPromotePrice", g.promotePrice);
        m.put("minPromotePriceText", catalogue.price(g.promotePrice));
        m.put("discountValue", discount(g));
        m.put("promoteFlag", g.promotePrice < g.salesPrice ? 1 : 0);
        int stock = catalogue.stock(g);
        m.put("currentStorage", stock);
        m.put("isVendibility", stock > 0 ? 1 : 0);
        if (stock == 0) {
            m.put("soldOutMask", "Sold out");
        }
        m.put("isWish", s != null && wish(s).contains(g.id));
        m.put("wishFlag", s != null && wish(s).contains(g.id));
        List<Map<String, Object>> images = new ArrayList<>();
        for (Catalogue.Option color : g.colors) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("color", color.name);
            image.put("colorId", String.valueOf(color.id));
            image.put("goodsThumb", catalogue.goodsImage(g, color, 1));
            images.add(image);
        }
        m.put("imageList", images);
        m.put("tagList", tags(g));
        return m;
    }

    /** A goods' tags as TagCommonBody reads them: text tags. */
    static List<Map<String, Object>> tags(Catalogue.Goods g) {
        List<Map<String, Object>> tags = new ArrayList<>();
        for (String tag : g.tags) {
            tags.add(Map.of("type", "text", "content", tag));
        }
        return tags;
    }

    static int discount(Catalogue.Goods g) {
        return g.salesPrice <= 0 ? 0 : Math.round(100f * (g.salesPrice - g.promotePrice) / g.salesPrice);
    }

    /** Screen filters (FilterListBody): sort, category, price, colour. Keys of screenParam are these keyIds. */
    static final int FILTER_SORT = 0, FILTER_CATEGORY = 1, FILTER_COLOR = 2, FILTER_PRICE = 8;

    private List<Map<String, Object>> filterOptions(List<Catalogue.Goods> goods) {
        List<Map<String, Object>> screens = new ArrayList<>();
        List<Map<String, Object>> sorts = new ArrayList<>();
        String[] sortNames = {"Recommended", "New arrivals", "Price: low to high", "Price: high to low"};
        for (int i = 0; i < sortNames.length; i++) {
            Map<String, Object> sort = option(i + 1, sortNames[i]);
            sort.put("sortName", sortNames[i]);
            sort.put("sortValue", String.valueOf(i + 1));
            sorts.add(sort);
        }
        screens.add(filter("Sort", FILTER_SORT, 0, sorts));
        Map<Integer, String> categories = new LinkedHashMap<>();
        Map<Integer, String> colors = new LinkedHashMap<>();
        int max = 0;
        for (Catalogue.Goods g : goods) {
            Catalogue.Category c = catalogue.category(g.category);
            if (c != null) {
                categories.put(c.id, c.title);
            }
            for (Catalogue.Option color : g.colors) {
                colors.put(color.id, color.name);
            }
            max = Math.max(max, g.promotePrice);
        }
        List<Map<String, Object>> categoryOptions = new ArrayList<>();
        categories.forEach((id, title) -> categoryOptions.add(option(id, title)));
        screens.add(filter("Category", FILTER_CATEGORY, 1, categoryOptions));
        List<Map<String, Object>> colorOptions = new ArrayList<>();
        colors.forEach((id, name) -> colorOptions.add(option(id, name)));
        screens.add(filter("Color", FILTER_COLOR, 2, colorOptions));
        Map<String, Object> price = option(1, "Price");
        price.put("priceSymbol", catalogue.currency.symbol);
        price.put("uniqueType", FILTER_PRICE);
        price.put("priceBegin", 0);
        price.put("priceEnd", max);
        screens.add(filter("Price", FILTER_PRICE, 8, List.of(price)));
        return screens;
    }

    private static Map<String, Object> option(int id, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("showAtPage", shownAtPage());
        return m;
    }

    /** FilterOptionShowAtPage: a filter (or option) the list's filter bar shows, its options in a sheet. */
    private static Map<String, Object> shownAtPage() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("showAtPage", 1);
        m.put("type", "select");
        return m;
    }

    private static Map<String, Object> filter(String name, int keyId, int type, List<Map<String, Object>> options) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("keyId", keyId);
        m.put("type", type);
        m.put("uniqueType", type);
        m.put("showAtPage", shownAtPage());
        m.put("showFlag", true);
        m.put("outerShowFlag", true);
        m.put("optionList", options);
        return m;
    }

    /** Applies screenParam (keyId -> chosen option ids, comma separated; price "begin,end") and sorts. */
    private List<Catalogue.Goods> screen(List<Catalogue.Goods> goods, JsonElement screenParam) {
        List<Catalogue.Goods> result = new ArrayList<>(goods);
        int sort = 1;
        if (screenParam != null && screenParam.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : screenParam.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonNull()) {
                    continue;
                }
                String value = e.getValue().getAsString().trim();
                if (value.isEmpty()) {
                    continue;
                }
                List<Integer> ids = new ArrayList<>();
                for (String part : value.split("[,_-]")) {
                    try {
                        ids.add(Integer.parseInt(part.trim()));
                    } catch (NumberFormatException ignored) {
                        // not an option id
                    }
                }
                switch (Integer.parseInt(e.getKey())) {
                    case FILTER_SORT:
                        sort = ids.isEmpty() ? 1 : ids.get(0);
                        break;
                    case FILTER_CATEGORY:
                        result.removeIf(g -> ids.stream().noneMatch(id -> catalogue.inCategory(g, id)));
                        break;
                    case FILTER_COLOR:
                        result.removeIf(g -> g.colors.stream().noneMatch(c -> ids.contains(c.id)));
                        break;
                    case FILTER_PRICE:
                        if (ids.size() >= 2) {
                            int begin = ids.get(0), end = ids.get(1);
                            result.removeIf(g -> g.promotePrice < begin || g.promotePrice > end);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        Comparator<Catalogue.Goods> order;
        switch (sort) {
            case 2:
                order = Comparator.comparingInt((Catalogue.Goods g) -> -g.arrival);
                break;
            case 3:
                order = Comparator.comparingInt(g -> g.promotePrice);
                break;
            case 4:
                order = Comparator.comparingInt((Catalogue.Goods g) -> -g.promotePrice);
                break;
            default:
                // recommended: goods in stock first, then the larger discount
                order = Comparator.comparing((Catalogue.Goods g) -> catalogue.stock(g) == 0)
                        .thenComparingInt(g -> -discount(g));
                break;
        }
        result.sort(order);
        return result;
    }

    private List<Map<String, Object>> page(List<Catalogue.Goods> goods, int pageIndex, int pageSize, Session s) {
        List<Map<String, Object>> cards = new ArrayList<>();
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        for (int i = from; i < goods.size() && i < from + pageSize; i++) {
            cards.add(card(goods.get(i), s));
        }
        return cards;
    }

    private static int pageSize(StubServer.Call call) {
        int size = call.intParam("pageSize", 20);
        if (size <= 0) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "pageSize must be positive");
        }
        return size;
    }

    /** The goods of a category, or (no category) the goods on promotion. */
    private List<Catalogue.Goods> listGoods(Catalogue.Category c) {
        List<Catalogue.Goods> goods = new ArrayList<>();
        for (Catalogue.Goods g : catalogue.goods) {
            if (c != null ? catalogue.inCategory(g, c.id) : g.promotePrice < g.salesPrice) {
                goods.add(g);
            }
        }
        return goods;
    }

    /** An old list page's basic info: its category (if any) and the filters of its goods. */
    private Object listInfo(Catalogue.Category c) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("frontCategoryId", c == null ? 0 : c.id);
        data.put("frontCategoryName", c == null ? "Offers" : c.title);
        data.put("screenList", filterOptions(listGoods(c)));
        return data;
    }

    /** The goods ids of an old list (a category's, or the goods on promotion). */
    private Object listIds(Catalogue.Category c, int promoteId, int timeline) {
        List<Map<String, Object>> ids = new ArrayList<>();
        for (Catalogue.Goods g : listGoods(c)) {
            ids.add(Map.of("goodsId", g.id));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("promoteId", promoteId);
        data.put("timeline", timeline);
        data.put("promoteGoods", ids);
        return data;
    }

    /**
     * A venue page (MeetingPlaceResponseBody) for the id the request names: a category (id 0: the
     * goods on promotion). Its components: a banner and a sideways image row of its sub-categories
     * (type 1 and 4), a strip of the goods the request says were visited recently that are in the
     * catalogue (type 5), and its goods (type 0).
     */
    private Object meetingPlace(StubServer.Call call) {
        JsonObject body = call.bodyObject();
        int id = body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsInt() : 0;
        Catalogue.Category c = id == 0 ? null : catalogue.category(id);
        if (id != 0 && c == null) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "no venue " + id);
        }
        List<Catalogue.Category> sections = c == null ? catalogue.categories : c.children.isEmpty() ? List.of(c) : c.children;
        List<Map<String, Object>> components = new ArrayList<>();
        components.add(venueComponent(id, 1, 1, null, sectionEntries(1, sections), null));
        components.add(venueComponent(id, 2, 4, null, sectionEntries(2, sections), null));
        List<Map<String, Object>> visited = new ArrayList<>();
        if (body.has("recentVisitGoodsId") && body.get("recentVisitGoodsId").isJsonArray()) {
            for (JsonElement goodsId : body.getAsJsonArray("recentVisitGoodsId")) {
                Catalogue.Goods g = catalogue.goods(goodsId.getAsInt());
                if (g != null) {
                    visited.add(card(g, call.session));
                }
            }
        }
        if (!visited.isEmpty()) {
            components.add(venueComponent(id, 3, 5, "Recently viewed", List.of(), visited));
        }
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Catalogue.Goods g : listGoods(c)) {
            goods.add(card(g, call.session));
        }
        components.add(venueComponent(id, 4, 0, c == null ? "Offers" : c.title, List.of(), goods));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", c == null ? "Offers" : c.title);
        data.put("meetingPlaceStatus", 1);
        data.put("component", components);
        return data;
    }

    /** The configured entries of a venue component: a category's image, name and link each. */
    private List<Map<String, Object>> sectionEntries(int componentId, List<Catalogue.Category> sections) {
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Catalogue.Category section : sections) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("componentId", componentId);
            entry.put("name", section.title);
            entry.put("imageUrl", catalogue.categoryImage(section));
            entry.put("jumpLink", "/category/" + section.id);
            entry.put("sort", entries.size());
            entry.put("type", 1);
            entries.add(entry);
        }
        return entries;
    }

    private static Map<String, Object> venueComponent(int venueId, int componentId, int type, String title,
                                                      List<Map<String, Object>> entries, List<Map<String, Object>> goods) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", componentId);
        m.put("meetingPlaceId", venueId);
        m.put("type", type);
        m.put("sort", componentId);
        m.put("title", title);
        m.put("componentStatus", 1);
        m.put("configInfo", entries);
        m.put("items", goods == null ? List.of() : goods);
        m.put("hasNextPage", false);
        if (type == 5) {
            m.put("activityId", venueId);
        }
        return m;
    }

    /** The new-arrivals tabs (NewArrivalsTabResponseBody): one a top category, its id as the tab's activity and resource. */
    private Object newArrivalsTabs() {
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (Catalogue.Category c : catalogue.categories) {
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("activityId", c.id);
            tab.put("resourcesId", c.id);
            tab.put("title", c.title);
            tabs.add(tab);
        }
        return tabs;
    }

    /** A new-arrivals tab's goods ids ({activityId, pageIndex, pageSize}): its category's goods, newest first, one page. */
    private Object newArrivalsIds(StubServer.Call call) {
        JsonObject body = call.bodyObject();
        int id = body.has("activityId") ? body.get("activityId").getAsInt() : 0;
        Catalogue.Category c = catalogue.category(id);
        if (c == null) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "no new-arrivals tab " + id);
        }
        List<Catalogue.Goods> goods = listGoods(c);
        goods.sort(Comparator.comparingInt((Catalogue.Goods g) -> -g.arrival));
        int pageIndex = Math.max(1, body.has("pageIndex") ? body.get("pageIndex").getAsInt() : 1);
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
        List<Map<String, Object>> ids = new ArrayList<>();
        for (int i = (pageIndex - 1) * pageSize; i < goods.size() && i < pageIndex * pageSize; i++) {
            ids.add(Map.of("goodsId", goods.get(i).id));
        }
        return ids;
    }

    /** The bag-recall page's goods: the ids of the goods in the bag. */
    private Object recallIds(StubServer.Call call) {
        Set<Integer> goodsIds = new LinkedHashSet<>();
        Map<Integer, Line> cart = cart(call.session);
        synchronized (cart) {
            for (int skuId : cart.keySet()) {
                goodsIds.add(skuId / 100);
            }
        }
        List<Map<String, Object>> ids = new ArrayList<>();
        for (int id : goodsIds) {
            ids.add(Map.of("goodsId", id));
        }
        return ids;
    }

    /** A goods flow: a category (flowId = category id) or an activity; paged, screened. */
    private Object goodsFlow(StubServer.Call call) {
        String flowId = call.required("flowId");
        List<Catalogue.Goods> goods = new ArrayList<>();
        String title;
        Catalogue.Category c = null;
        try {
            c = catalogue.category(Integer.parseInt(flowId));
        } catch (NumberFormatException ignored) {
            // an activity id
        }
        if (c != null) {
            for (Catalogue.Goods g : catalogue.goods) {
                if (catalogue.inCategory(g, c.id)) {
                    goods.add(g);
                }
            }
            title = c.title;
        } else {
            // an activity: the goods on promotion
            for (Catalogue.Goods g : catalogue.goods) {
                if (g.promotePrice < g.salesPrice) {
                    goods.add(g);
                }
            }
            title = "Offers";
        }
        List<Map<String, Object>> screens = filterOptions(goods);
        goods = screen(goods, call.bodyObject().get("screenParam"));
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = pageSize(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", flowId);
        data.put("status", "IN_PROGRESS");
        data.put("title", title);
        data.put("hasNextPage", pageIndex * pageSize < goods.size());
        data.put("totalSize", goods.size());
        data.put("screenList", screens);
        data.put("quickOptionList", List.of());
        data.put("goodsList", page(goods, pageIndex, pageSize, call.session));
        return data;
    }

    /**
     * The flash sale's sessions: one a day, today's (running now) and tomorrow's, each with the
     * seconds left until it ends. The index is the day of the year.
     */
    private Object flashSaleTimeline(StubServer.Call call) {
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now();
        List<Map<String, Object>> sessions = new ArrayList<>();
        for (int day = 0; day < 2; day++) {
            java.time.ZonedDateTime start = now.toLocalDate().plusDays(day).atStartOfDay(now.getZone());
            java.time.ZonedDateTime end = start.plusDays(1);
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("index", start.getDayOfYear());
            session.put("name", day == 0 ? "Today" : "Tomorrow");
            session.put("expireTime", java.time.Duration.between(now, end).getSeconds());
            session.put("currenting", !now.isBefore(start) && now.isBefore(end));
            sessions.add(session);
        }
        return sessions;
    }

    private Object shadeWord(StubServer.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("defaultWord", catalogue.hotWords.isEmpty() ? null : catalogue.hotWords.get(0));
        List<Map<String, Object>> words = new ArrayList<>();
        for (String w : catalogue.hotWords) {
            Map<String, Object> word = new LinkedHashMap<>();
            word.put("word", w);
            word.put("type", "hot");
            word.put("itemTrack", "");
            word.put("jumpUrl", "/search/result/" + w);
            words.add(word);
        }
        data.put("recommendWord", words);
        return data;
    }

    private Object hotWords(StubServer.Call call) {
        List<Map<String, Object>> words = new ArrayList<>();
        for (String w : catalogue.hotWords) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("hotWord", w);
            m.put("wordType", "hot");
            m.put("link", "/search/result/" + w);
            words.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("alg", words);
        data.put("trend", List.of());
        return data;
    }

    /** Names of goods (and category titles) that contain the typed text, up to ten. */
    private Object suggest(StubServer.Call call) {
        String keyword = call.required("keyword").trim().toLowerCase(Locale.ROOT);
        Set<String> found = new LinkedHashSet<>();
        for (Catalogue.Category c : catalogue.categories) {
            for (Catalogue.Category child : c.children) {
                if (child.title.toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(child.title);
                }
            }
        }
        for (Catalogue.Goods g : catalogue.goods) {
            if (g.name.toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(g.name);
            }
        }
        List<Map<String, Object>> suggests = new ArrayList<>();
        int position = 0;
        for (String query : found) {
            if (position == 10) {
                break;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("query", query);
            m.put("position", position++);
            m.put("itemTrack", "");
            suggests.add(m);
        }
        return Map.of("suggests", suggests);
    }

    private List<Catalogue.Goods> searchHits(String keyword) {
        List<Catalogue.Goods> hits = new ArrayList<>();
        for (Catalogue.Goods g : catalogue.goods) {
            if (catalogue.matches(g, keyword)) {
                hits.add(g);
            }
        }
        return hits;
    }

    private Object searchFilters(StubServer.Call call) {
        return Map.of("screenList", filterOptions(searchHits(call.required("keyword"))));
    }

    private Object search(StubServer.Call call) {
        List<Catalogue.Goods> hits = screen(searchHits(call.required("keyword")), call.bodyObject().get("screenParam"));
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = pageSize(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goodsList", page(hits, pageIndex, pageSize, call.session));
        data.put("hasNextPage", pageIndex * pageSize < hits.size());
        data.put("totalNum", hits.size());
        return data;
    }

    private final AtomicInteger nextPicture = new AtomicInteger();

    /**
     * A search by an uploaded picture (SearchImageListResponseBody). This stand-in does no image
     * matching: every picture finds the catalogue's goods in stock, in catalogue order, paged.
     */
    private Object imageSearch(StubServer.Call call) {
        String pictureId = call.required("pictureId");
        List<Catalogue.Goods> hits = new ArrayList<>();
        for (Catalogue.Goods g : catalogue.goods) {
            if (catalogue.stock(g) > 0) {
                hits.add(g);
            }
        }
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = pageSize(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("searchId", call.param("searchId") != null ? call.param("searchId") : "search-" + pictureId);
        data.put("pictureId", pictureId);
        data.put("mode", 1);
        data.put("goodsInfo", page(hits, pageIndex, pageSize, call.session));
        data.put("hasNextPage", pageIndex * pageSize < hits.size());
        return data;
    }

    private Object searchById(StubServer.Call call) {
        List<Map<String, Object>> goods = new ArrayList<>();
        Catalogue.Goods g = goods(call, "goodsId", false);
        if (g != null) {
            goods.add(card(g, call.session));
        }
        return Map.of("goods", goods);
    }

    /** The cards of goods named by id ([{"goodsId": ...}, ...]), in that order; unknown ids are left out. */
    private Object goodsInfo(StubServer.Call call) {
        List<Map<String, Object>> cards = new ArrayList<>();
        if (call.body != null && call.body.isJsonArray()) {
            for (JsonElement e : call.body.getAsJsonArray()) {
                JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("goodsId") : e;
                Catalogue.Goods g = id == null || id.isJsonNull() ? null : catalogue.goods(id.getAsInt());
                if (g != null) {
                    cards.add(card(g, call.session));
                }
            }
        }
        return cards;
    }

    private Catalogue.Goods goods(StubServer.Call call, String name, boolean required) {
        String id = required ? call.required(name) : call.param(name);
        Catalogue.Goods g = null;
        try {
            g = id == null ? null : catalogue.goods(Integer.parseInt(id.trim()));
        } catch (NumberFormatException ignored) {
            // not a goods id
        }
        if (g == null && required) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "no goods " + id);
        }
        return g;
    }

    // ---- goods details ----

    /** A goods' review overview (CommentOverViewBody): the reviews its buyers wrote (no pictures). */
    private Object commentOverview(StubServer.Call call) {
        Catalogue.Goods g = goods(call, "goodsId", true);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("commentDetailList", new ArrayList<>(reviews.getOrDefault(g.id, List.of())));
        data.put("commentImageList", new ArrayList<>());
        return data;
    }

    /** The outfits a goods is worn in, per colour (WearWithResponse); the catalogue defines no outfits. */
    private Object collocations(StubServer.Call call) {
        goods(call, "goodsId", true);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goodsCollocations", new ArrayList<>());
        return data;
    }

    /** DetailsMainDataResponseNew: prices, images per colour, the colour and size specs and one SKU each. */
    private Object detail(StubServer.Call call) {
        Catalogue.Goods g = goods(call, "goodsId", true);
        Map<String, Object> data = new LinkedHashMap<>();
        int stock = catalogue.stock(g);
        data.put("defaultButtonType", stock > 0 ? 1 : 2);
        data.put("goodsId", g.id);
        data.put("goodsName", g.name);
        data.put("goodsDescription", g.description);
        data.put("isWish", wish(call.session).contains(g.id));
        data.put("isOnSale", 1);
        data.put("salesPrice", g.salesPrice);
        data.put("promotePrice", g.promotePrice);
        data.put("salesPriceText", catalogue.price(g.salesPrice));
        data.put("promotePriceText", catalogue.price(g.promotePrice));
        data.put("isPromotion", g.promotePrice < g.salesPrice);
        data.put("priceMrpText", "MRP");
        data.put("priceTaxText", "Inclusive of all taxes");
        data.put("promoteFlag", g.promotePrice < g.salesPrice ? 1 : 0);
        data.put("discountValue", discount(g));
        data.put("productText", g.description);
        List<Map<String, Object>> written = reviews.getOrDefault(g.id, List.of());
        data.put("totalCommentSize", written.size());
        double score = 0;
        for (Map<String, Object> review : written) {
            score += ((Number) review.get("productScore")).doubleValue() / written.size();
        }
        data.put("comprehensiveScore", written.isEmpty() ? -1 : score);
        List<Map<String, Object>> images = new ArrayList<>();
        int picId = g.id * 10;
        for (Catalogue.Option color : g.colors) {
            for (int n = 1; n <= 3; n++) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("picId", ++picId);
                image.put("goodsId", g.id);
                image.put("colorId", color.id);
                image.put("picThumb", catalogue.goodsImage(g, color, n));
                image.put("originalPic", catalogue.goodsImage(g, color, n));
                image.put("picSort", n);
                image.put("isShow", 1);
                images.add(image);
            }
        }
        data.put("images", images);
        List<Map<String, Object>> specs = new ArrayList<>();
        specs.add(spec(g, 1, "Color", g.colors, true));
        specs.add(spec(g, 2, "Size", g.sizes, false));
        data.put("specs", specs);
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Catalogue.Sku sku : catalogue.skus(g)) {
            Map<String, Object> m = new LinkedHashMap<>();
            int n = catalogue.stock(sku);
            m.put("saleSkuId", sku.id);
            m.put("goodsId", g.id);
            m.put("currentStorage", n);
            m.put("isInStock", n > 0 ? 1 : 0);
            m.put("isOnSale", 1);
            m.put("discountValue", discount(g));
            m.put("salePrice", String.valueOf(g.salesPrice));
            m.put("salesPriceText", catalogue.price(g.salesPrice));
            m.put("promotePrice", String.valueOf(g.promotePrice));
            m.put("promotePriceText", catalogue.price(g.promotePrice));
            m.put("skuThumb", catalogue.goodsImage(g, sku.color, 1));
            m.put("skuValue", sku.color.name + " / " + sku.size.name);
            m.put("skuValueId", sku.color.id + "_" + sku.size.id);
            skus.add(m);
        }
        data.put("skus", skus);
        data.put("tagList", tags(g));
        data.put("sizeChartBOS", sizeChart(g));
        // the size guide's page of the shop's site: a path, which the app opens on the site's web domain
        data.put("sizeChartLandingUrl", "/size-guide?goodsId=" + g.id);
        data.put("notice", GoodsPages.notice(catalogue, null));
        data.put("shareInfo", GoodsPages.shareInfo(catalogue, g));
        return data;
    }

    private Map<String, Object> spec(Catalogue.Goods g, int keyId, String keyName, List<Catalogue.Option> values, boolean color) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Catalogue.Option o : values) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("specificationKeyId", keyId);
            m.put("specificationValueId", o.id);
            m.put("specificationValue", o.name);
            m.put("valueEn", o.name);
            m.put("available", available(g, o, color));
            if (color) {
                m.put("colorPic", catalogue.image("/img/color/" + o.id + ".png?w=32&h=32"));
            }
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("specificationKeyId", keyId);
        m.put("specificationKeyName", keyName);
        m.put("specificationValues", list);
        return m;
    }

    /** Some SKU of this colour (or size) is in stock. */
    private boolean available(Catalogue.Goods g, Catalogue.Option o, boolean color) {
        for (Catalogue.Sku sku : catalogue.skus(g)) {
            if ((color ? sku.color : sku.size) == o && catalogue.stock(sku) > 0) {
                return true;
            }
        }
        return false;
    }

    private Object skuInfo(StubServer.Call call) {
        return skuInfo(goods(call, "goodsId", true));
    }

    /** SkuInfoResponseBody: the colour and size options, and one SKU per colour and size with its stock. */
    Map<String, Object> skuInfo(Catalogue.Goods g) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goodsId", g.id);
        data.put("goodsThumb", catalogue.goodsImage(g, null, 1));
        data.put("minSalesPrice", g.salesPrice);
        data.put("minPromotePrice", g.promotePrice);
        data.put("salesPriceText", catalogue.price(g.salesPrice));
        data.put("promotePriceText", catalogue.price(g.promotePrice));
        data.put("priceMrpText", "MRP");
        data.put("discountValue", discount(g));
        data.put("isPromotion", g.promotePrice < g.salesPrice);
        List<Map<String, Object>> options = new ArrayList<>();
        options.add(options(g, 1, "Color", g.colors, true));
        options.add(options(g, 2, "Size", g.sizes, false));
        data.put("options", options);
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Catalogue.Sku sku : catalogue.skus(g)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", sku.id);
            m.put("value", sku.color.name + " / " + sku.size.name);
            m.put("valueId", sku.color.id + "_" + sku.size.id);
            int stock = catalogue.stock(sku);
            m.put("isInStock", stock > 0 ? 1 : 0);
            m.put("stock", stock);
            m.put("isOnSale", 1);
            m.put("salesPrice", String.valueOf(g.salesPrice));
            m.put("salesPriceText", catalogue.price(g.salesPrice));
            m.put("promotePrice", String.valueOf(g.promotePrice));
            m.put("promotePriceText", catalogue.price(g.promotePrice));
            skus.add(m);
        }
        data.put("skus", skus);
        data.put("sizeChartBOS", sizeChart(g));
        return data;
    }

    /**
     * SizeChartTableBean.TableTypeBean list: one table per measurement of the goods' category, each
     * with every size of the goods that has measurements, in centimetres and inches.
     */
    List<Map<String, Object>> sizeChart(Catalogue.Goods g) {
        Map<String, Map<String, Double>> bySize = catalogue.measurements.get(String.valueOf(g.category));
        Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
        if (bySize != null) {
            for (Catalogue.Option size : g.sizes) {
                Map<String, Double> values = bySize.get(String.valueOf(size.id));
                if (values == null) {
                    continue;
                }
                for (Map.Entry<String, Double> e : values.entrySet()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("nameEn", size.name);
                    m.put("cmValue", measure(e.getValue()));
                    m.put("inValue", measure(e.getValue() / 2.54));
                    tables.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(m);
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : tables.entrySet()) {
            Map<String, Object> table = new LinkedHashMap<>();
            table.put("typeName", e.getKey());
            table.put("size", e.getValue());
            list.add(table);
        }
        return list;
    }

    /** A measurement to one decimal, without a trailing ".0". */
    private static String measure(double value) {
        String text = String.format(Locale.ROOT, "%.1f", value);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    private Map<String, Object> options(Catalogue.Goods g, int keyId, String keyName, List<Catalogue.Option> values, boolean color) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Catalogue.Option o : values) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("keyId", keyId);
            m.put("valueId", o.id);
            m.put("value", o.name);
            m.put("valueEn", o.name);
            m.put("available", available(g, o, color));
            if (color) {
                m.put("thumb", catalogue.goodsImage(g, o, 1));
                m.put("colorPic", catalogue.image("/img/color/" + o.id + ".png?w=32&h=32"));
            }
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("keyId", keyId);
        m.put("keyName", keyName);
        m.put("isSizeChart", !color);
        m.put("values", list);
        return m;
    }

    // ---- wish list ----

    /** The wish list's goods cards (AddWishListInfoResponseBody), latest first, in pages of 20; wp is the next page. */
    private Object wishList(StubServer.Call call) {
        List<Integer> ids = new ArrayList<>();
        Set<Integer> wished = wish(call.session);
        synchronized (wished) {
            ids.addAll(wished);
        }
        java.util.Collections.reverse(ids);
        int pageNo = call.param("wp") == null ? 1 : call.intParam("wp", 1);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (pageNo - 1) * 20; i < ids.size() && i < pageNo * 20; i++) {
            items.add(card(catalogue.goods(ids.get(i)), call.session));
        }
        boolean more = pageNo * 20 < ids.size();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        data.put("hasMore", more);
        data.put("wp", more ? String.valueOf(pageNo + 1) : null);
        return data;
    }

    private Object addWish(StubServer.Call call) {
        Catalogue.Goods g = goods(call, "goodsId", true);
        wish(call.session).add(g.id);
        return null;
    }

    private Object removeWish(StubServer.Call call) {
        Catalogue.Goods g = goods(call, "goodsId", true);
        wish(call.session).remove(g.id);
        return null;
    }

    // ---- cart ----

    private Object addCartItem(StubServer.Call call) {
        int skuId = call.intParam("skuId", 0);
        int count = call.intParam("skuCnt", 1);
        addToCart(call.session, skuId, count);
        return count(call.session);
    }

    /** Adds count of the SKU; refuses unknown SKUs, counts below 1 and more than the stock. */
    void addToCart(Session s, int skuId, int count) {
        Catalogue.Sku sku = catalogue.sku(skuId);
        if (sku == null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "no SKU " + skuId);
        }
        if (count < 1) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "the count must be at least 1");
        }
        Map<Integer, Line> cart = cart(s);
        synchronized (cart) {
            Line line = cart.get(skuId);
            int want = count + (line == null ? 0 : line.count);
            checkStock(sku, want);
            if (line == null) {
                cart.put(skuId, new Line(skuId, count));
            } else {
                line.count = want;
            }
        }
    }

    void checkStock(Catalogue.Sku sku, int want) {
        int stock = catalogue.stock(sku);
        if (stock == 0) {
            throw new StubServer.Fail(StubServer.NO_STOCK, "This size is sold out");
        }
        if (want > stock) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "Only " + stock + " left");
        }
    }

    Map<String, Object> count(Session s) {
        int n = 0;
        Map<Integer, Line> cart = cart(s);
        synchronized (cart) {
            for (Line line : cart.values()) {
                n += line.count;
            }
        }
        return Map.of("itemCount", n);
    }

    /** Totals of the selected lines: goods (MRP), discount, shipping, the sum to pay. */
    static final class Totals {
        int items;
        int mrp;
        int goods;
        int shipping;

        int discount() {
            return mrp - goods;
        }

        int total() {
            return goods + shipping;
        }
    }

    Totals totals(List<Line> lines, String shipping) {
        Totals t = new Totals();
        for (Line line : lines) {
            Catalogue.Sku sku = catalogue.sku(line.skuId);
            t.items += line.count;
            t.mrp += sku.goods.salesPrice * line.count;
            t.goods += sku.goods.promotePrice * line.count;
        }
        if ("express".equals(shipping)) {
            t.shipping = t.items == 0 ? 0 : EXPRESS_FEE;
        } else {
            t.shipping = t.items == 0 || t.goods >= SHIPPING_FREE_FROM ? 0 : SHIPPING_FEE;
        }
        return t;
    }

    List<Line> selected(Session s) {
        List<Line> lines = new ArrayList<>();
        Map<Integer, Line> cart = cart(s);
        synchronized (cart) {
            for (Line line : cart.values()) {
                if (line.selected) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }

    // ---- address, orders ----

    /**
     * Adds a delivery address of the session, or (given its id) changes one (AddressByUserIdResponseBody's
     * names; older names also read); the city and state come from the PIN code's region unless given.
     */
    private Object saveAddress(StubServer.Call call) {
        int id = call.intParam("id", 0);
        Address a = id == 0 ? new Address() : address(call.session, id);
        String pinCode = either(call, "zipCode", "pinCode");
        if (!pinCode.matches("\\d{6}")) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "The PIN code must have 6 digits");
        }
        Catalogue.Region region = catalogue.region(pinCode);
        a.name = either(call, "receiverName", "name");
        a.phone = either(call, "phone", "phone");
        a.pinCode = pinCode;
        a.detail = either(call, "address", "detail");
        a.email = call.param("email");
        a.county = call.param("county");
        a.city = call.param("cityName") != null ? call.param("cityName") : call.param("city") != null ? call.param("city") : region == null ? null : region.city;
        a.state = call.param("provinceName") != null ? call.param("provinceName") : call.param("state") != null ? call.param("state") : region == null ? null : region.state;
        List<Address> list = addresses.computeIfAbsent(call.session.owner(), k -> java.util.Collections.synchronizedList(new ArrayList<>()));
        synchronized (list) {
            a.chosen = Boolean.parseBoolean(call.param("isDefault"));
            for (Address other : list) {
                other.chosen &= !a.chosen;
            }
            if (id == 0) {
                a.id = nextAddress.getAndIncrement();
                list.add(a);
            }
        }
        return address(a);
    }

    private static String either(StubServer.Call call, String name, String older) {
        return call.param(name) != null ? call.param(name) : call.required(older);
    }

    Map<String, Object> address(Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("receiverName", a.name);
        m.put("phonePrefix", "+91");
        m.put("phone", a.phone);
        m.put("email", a.email);
        m.put("zipCode", a.pinCode);
        m.put("address", a.detail);
        m.put("county", a.county);
        m.put("cityName", a.city);
        m.put("provinceName", a.state);
        m.put("countryName", StartPaths.COUNTRY_NAME);
        m.put("isDefault", a.chosen);
        m.put("isAvailable", true);
        return m;
    }

    private Object addresses(StubServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Address a : List.copyOf(addresses.getOrDefault(call.session.owner(), List.of()))) {
            list.add(address(a));
        }
        return list;
    }

    private Object deleteAddress(StubServer.Call call) {
        addresses.getOrDefault(call.session.owner(), new ArrayList<>()).remove(address(call.session, call.intParam("addressId", 0)));
        return "deleted";
    }

    /** The address form's start: the shop's country and its phone prefix. */
    private Object addressForm(StubServer.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("countryId", 1);
        data.put("countryName", StartPaths.COUNTRY_NAME);
        data.put("phonePrefix", "+91");
        return data;
    }

    /** The city and state of a PIN code (ZipCodeResponseBody); ids of 0 when no region of the catalogue has it. */
    private Object region(StubServer.Call call) {
        Catalogue.Region r = catalogue.region(call.required("zipCode"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cityId", r == null ? 0 : r.cityId);
        data.put("cityName", r == null ? null : r.city);
        data.put("provinceId", r == null ? 0 : r.stateId);
        data.put("provinceName", r == null ? null : r.state);
        return List.of(data);
    }

    List<Order> ordersOf(Session s) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.owner.equals(s.owner())) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparingLong((Order o) -> -o.createdAt).thenComparing(o -> o.orderNo, Comparator.reverseOrder()));
        return list;
    }

    Order order(Session s, String orderNo) {
        Order o = orderNo == null ? null : orders.get(orderNo);
        if (o == null || !o.owner.equals(s.owner())) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "no order " + orderNo);
        }
        return o;
    }

    /** An order from the selected cart lines: takes the stock, empties those lines; it stays unpaid. */
    Order placeOrder(Session s, String shipping, String payment) {
        Address address = address(s);
        if (address == null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "Please add a delivery address");
        }
        Map<Integer, Line> cart = cart(s);
        Order order;
        synchronized (cart) {
            List<Line> lines = selected(s);
            if (lines.isEmpty()) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "No item is selected");
            }
            synchronized (catalogue) {
                for (Line line : lines) {
                    checkStock(catalogue.sku(line.skuId), line.count);
                }
                for (Line line : lines) {
                    Catalogue.Sku sku = catalogue.sku(line.skuId);
                    sku.goods.stock.put(sku.key(), catalogue.stock(sku) - line.count);
                }
            }
            long now = System.currentTimeMillis();
            synchronized (this) {
                order = new Order(String.format("IN%08d%03d", now / 100000 % 100000000, nextOrder++), s.owner(), now);
            }
            for (Line line : lines) {
                order.lines.add(new Line(line.skuId, line.count));
                order.unitPrices.put(line.skuId, catalogue.sku(line.skuId).goods.promotePrice);
                cart.remove(line.skuId);
            }
        }
        order.address = address;
        order.shipping = "express".equals(shipping) ? "express" : "standard";
        order.shippingFee = totals(order.lines, order.shipping).shipping;
        order.payment = payment == null ? "cod" : payment;
        order.tracking.add(new String[] {String.valueOf(order.createdAt), "Order placed", "Waiting for payment"});
        orders.put(order.orderNo, order);
        StubServer.log("order " + order.orderNo + " placed, " + order.lines.size() + " lines, unpaid");
        return order;
    }

    /** Cancels an order that is not yet shipped; the stock comes back. */
    void cancel(Order order, String reason) {
        synchronized (order) {
            if ("CANCELLED".equals(order.status)) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "The order is already cancelled");
            }
            order.status = "CANCELLED";
            order.cancelReason = reason;
        }
        synchronized (catalogue) {
            for (Line line : order.lines) {
                Catalogue.Sku sku = catalogue.sku(line.skuId);
                sku.goods.stock.put(sku.key(), catalogue.stock(sku) + line.count);
            }
        }
        order.tracking.add(new String[] {String.valueOf(System.currentTimeMillis()), "Order cancelled", reason == null ? "" : reason});
    }

    int amount(Order o) {
        int sum = o.shippingFee;
        for (Line line : o.lines) {
            sum += o.unitPrices.get(line.skuId) * line.count;
        }
        return sum;
    }

    /** The order's packages (PackagesListActivity): one, with all the order's lines. */
    private Object packages(StubServer.Call call) {
        Order o = order(call.session, call.required("orderId"));
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Line line : o.lines) {
            Catalogue.Sku sku = catalogue.sku(line.skuId);
            skus.add(Map.of("skuId", String.valueOf(sku.id), "goodsId", sku.goods.id, "title", sku.goods.name,
                    "coverImage", catalogue.goodsImage(sku.goods, sku.color, 0), "skuCnt", line.count));
        }
        Map<String, Object> pack = new LinkedHashMap<>();
        pack.put("shippingName", "Standard courier");
        pack.put("shippingNo", o.orderNo);
        pack.put("skus", skus);
        return Map.of("infoText", "1 package", "trackingInfoVOList", List.of(pack));
    }

    /**
     * OrderDetailsTrackingInfoResponseBean of an order (id = order number): the carrier, and one
     * stage per event of the order, newest first; nothing ships while the order is unpaid.
     */
    private Object tracking(StubServer.Call call) {
        Order o = order(call.session, call.required("id"));
        List<Map<String, Object>> stages = new ArrayList<>();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH);
        for (int i = o.tracking.size() - 1; i >= 0; i--) {
            String[] e = o.tracking.get(i);
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("content", e[2]);
            node.put("date", format.format(new java.util.Date(Long.parseLong(e[0]))));
            node.put("status", i == o.tracking.size() - 1 ? 1 : 0);
            Map<String, Object> stage = new LinkedHashMap<>();
            stage.put("name", e[1]);
            stage.put("imageUrl", catalogue.image("/img/icon/tracking-" + i + ".png?w=32&h=32"));
            stage.put("details", List.of(node));
            stages.add(stage);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("shippingName", "Standard courier");
        data.put("shippingNo", o.orderNo);
        data.put("trackings", stages);
        return data;
    }

    static JsonArray ids(JsonElement e) {
        JsonArray out = new JsonArray();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        for (String part : e.getAsString().split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }
}
