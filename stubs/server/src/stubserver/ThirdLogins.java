// Part of the stand-in for the app's API server (see StubServer): sign-in with a third party's
// account (Google, Facebook). The sign-in service's ID token cannot be checked here, so the server
// takes the account id and e-mail that come with it as the service's; an account signs in once it is
// bound to a user of the shop, else the app completes it (an e-mail, or a phone with its code), or,
// where its e-mail or phone is a user's, links it to that user (relationBind: the user's code or password).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ThirdLogins {

    /**
     * The check's answers (accountStatus): a new account to complete, a user found by the phone
     * (relationAccountList), an e-mail already registered, a bound account.
     */
    static final int NEW = 0, RELATED = 1, EMAIL_REGISTERED = 2, BOUND = 4;
    /** LoginBindType's values: a phone account, and the third parties. */
    static final int PHONE = 1, FACEBOOK = 3, GOOGLE = 4;

    private final Shop shop;
    /** Users by "type:account id" of the third party's account bound to them. */
    private final Map<String, Shop.User> bound = new ConcurrentHashMap<>();

    ThirdLogins(Shop shop) {
        this.shop = shop;
    }

    void register(StubServer server) {
        server.on("POST", "/n/api/buyer/basic/login/thirdAuthClick", c -> Map.of("result", true));
        server.on("POST", "/n/api/buyer/basic/login/thirdAuthCheck", this::check);
        server.on("POST", "/n/api/buyer/basic/login/byThirdAuth", this::login);
        server.on("POST", "/n/api/buyer/basic/login/relationBind", this::relationBind);
    }

    /** {type, openId, idToken, email, phone}: what the app must do with the third party's account. */
    private Object check(StubServer.Call call) {
        String key = key(call.required("type"), call.required("openId"), call.required("idToken"));
        String email = call.param("email");
        String phone = call.param("phone");
        Shop.User byPhone = phone == null ? null : shop.user(phone.trim());
        int status = bound.containsKey(key) ? BOUND
                : email != null && shop.user(email.toLowerCase(Locale.ROOT)) != null ? EMAIL_REGISTERED
                : byPhone != null ? RELATED : NEW;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accountStatus", status);
        data.put("hasPassword", false);
        if (status == RELATED) {
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("userName", byPhone.phone);
            account.put("type", PHONE);
            account.put("nickName", byPhone.name);
            account.put("phonePrefix", "+91");
            data.put("relationAccountList", List.of(account));
        }
        return data;
    }

    /**
     * {userName, password (Base64) or code, type, bindAccountInfo {type, openId, email}}: the user's
     * account that userName names, proven by its one-time code or its password, gets the third
     * party's account of bindAccountInfo bound (a later sign-in with it logs straight in); signs the
     * user in.
     */
    private Object relationBind(StubServer.Call call) {
        String account = call.required("userName").trim().toLowerCase(Locale.ROOT);
        Shop.User user;
        if (call.param("password") != null) {
            user = shop.withPassword(account, call.param("password"));
        } else {
            shop.takeCode(account, call.param("code"));
            user = shop.user(account);
            if (user == null) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "No account is registered with " + account);
            }
        }
        JsonElement info = call.bodyObject().get("bindAccountInfo");
        JsonObject third = info != null && info.isJsonObject() ? info.getAsJsonObject() : new JsonObject();
        String type = text(third, "type");
        if (type != null && (type.equals(String.valueOf(GOOGLE)) || type.equals(String.valueOf(FACEBOOK)))) {
            String openId = text(third, "openId");
            if (openId == null) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "The sign-in has no account or token");
            }
            bound.put(type + ":" + openId, user);
            StubServer.log("user " + user.userId + " bound " + type + ":" + openId);
        }
        return shop.loggedIn(call, user, false);
    }

    /**
     * {thirdAuthInfo {openId, type, email, idToken}, userName, code, basicInfo}: signs in the bound
     * account; else binds it to the account userName names (its code, or the third party's own
     * e-mail, proves it), made new when the shop has none.
     */
    private Object login(StubServer.Call call) {
        JsonObject third = call.bodyObject().has("thirdAuthInfo") && call.bodyObject().get("thirdAuthInfo").isJsonObject()
                ? call.bodyObject().getAsJsonObject("thirdAuthInfo") : new JsonObject();
        String key = key(text(third, "type"), text(third, "openId"), text(third, "idToken"));
        Shop.User user = bound.get(key);
        if (user != null) {
            return shop.loggedIn(call, user, false);
        }
        String email = text(third, "email");
        String account = call.param("userName") != null ? call.param("userName") : email;
        if (account == null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "Please add an e-mail or a phone number");
        }
        account = account.trim().toLowerCase(Locale.ROOT);
        if (call.param("code") != null) {
            shop.takeCode(account, call.param("code"));
        } else if (email == null || !account.equals(email.toLowerCase(Locale.ROOT))) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "The code is wrong or has expired");
        }
        user = shop.user(account);
        boolean register = user == null;
        if (register) {
            user = shop.newUser();
            if (account.contains("@")) {
                user.email = account;
            } else {
                user.phone = account;
            }
            JsonElement info = call.bodyObject().get("basicInfo");
            user.name = info != null && info.isJsonObject() ? text(info.getAsJsonObject(), "nickName") : null;
            if (user.name == null) {
                user.name = text(third, "name");
            }
            shop.index(user);
        }
        bound.put(key, user);
        return shop.loggedIn(call, user, register);
    }

    private static String key(String type, String openId, String idToken) {
        if (type == null || openId == null || idToken == null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "The sign-in has no account or token");
        }
        return type + ":" + openId;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }
}
