// Part of the stand-in for the app's API server (see StubServer): the account screens' paths of
// the signed-in user: push settings (the channel the notices go to), the saved language, invite
// codes and the invite history, binding a phone number after its one-time code, and the old e-mail
// verification (a mail to the account's address, whose link confirms it) and e-mail change.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class AccountPages {

    /** The push channels a user can choose from: pushCodeId, name. */
    private static final Object[][] CHANNELS = {{1, "WhatsApp"}, {2, "SMS"}, {3, "Email"}};

    private final Shop shop;
    /** The chosen push channel of each user (-1: none), by user id. */
    private final Map<String, Integer> pushCodes = new ConcurrentHashMap<>();
    /** The phone each user's notices go to, where it differs from the account's. */
    private final Map<String, String> pushPhones = new ConcurrentHashMap<>();
    /** The language of each session's owner. */
    private final Map<String, String> languages = new ConcurrentHashMap<>();
    /** Each user's invite codes, oldest first, by user id; a code belongs to one user. */
    private final Map<String, List<String>> inviteCodes = new ConcurrentHashMap<>();
    private final Map<String, String> codeOwners = new ConcurrentHashMap<>();
    /** The address each user's verification mail went to, and the address each user confirmed, by user id. */
    private final Map<String, String> mailed = new ConcurrentHashMap<>();
    private final Map<String, String> verified = new ConcurrentHashMap<>();

    AccountPages(Shop shop) {
        this.shop = shop;
    }

    void register(StubServer server) {
        server.on("GET", "/api/v1/shop/push/findPushSettingsByUserId", this::pushSettings);
        server.on("POST", "/api/v1/shop/push/updatePushSettings", this::savePushSettings);
        server.on("POST", "/n/api/buyer/basic/user/saveLanguage", this::saveLanguage);
        server.on("GET", "/api/v1/league/info", this::inviteInfo);
        server.on("GET", "/api/v1/referral/code/list", c -> codes(Shop.requireUser(c)));
        server.on("POST", "/api/v1/referral/code/create", this::createCode);
        server.on("GET", "/api/v1/league/receive/list", this::inviteHistory);
        // the old account calls: a code to the phone, then binding the phone to the signed-in user
        server.on("POST", "/api/v1/shop/user/getVerifyCode", c -> {
            Shop.requireUser(c);
            return shop.sendCode(c);
        });
        server.on("POST", "/api/v2/shop/account/bindAccount", this::bindPhone);
        // the old e-mail verification: the state, the mail, the mail's link followed, and a new address
        server.on("GET", "/api/v1/shop/user/checkAccountAuth", c -> Map.of("authStatus", isVerified(Shop.requireUser(c))));
        server.on("GET", "/api/v2/shop/account/sendAccountAuth", this::sendVerifyMail);
        server.on("GET", "/api/v2/shop/account/accountAuth", this::confirmMail);
        server.on("POST", "/api/v2/shop/account/updateAccount", this::changeEmail);
    }

    private boolean isVerified(Shop.User user) {
        return user.email != null && user.email.equals(verified.get(user.userId));
    }

    /** Mails a verification link to the signed-in user's e-mail. */
    private Object sendVerifyMail(StubServer.Call call) {
        Shop.User user = Shop.requireUser(call);
        if (user.email == null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "The account has no e-mail");
        }
        mailed.put(user.userId, user.email);
        StubServer.log("verification mail for user " + user.userId + " sent to " + user.email);
        return true;
    }

    /** The mail's link was followed (the result page asks): the address it went to is confirmed if still the user's. */
    private Object confirmMail(StubServer.Call call) {
        Shop.User user = Shop.requireUser(call);
        if (user.email != null && user.email.equals(mailed.get(user.userId))) {
            verified.put(user.userId, user.email);
        }
        return isVerified(user);
    }

    /** {email}: a new address nobody else has; it is not verified yet. */
    private Object changeEmail(StubServer.Call call) {
        Shop.User user = Shop.requireUser(call);
        String email = call.required("email").trim().toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "Not an e-mail address: " + email);
        }
        Shop.User owner = shop.user(email);
        if (owner != null && owner != user) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "This e-mail belongs to another account");
        }
        shop.forget(user.email);
        user.email = email;
        shop.index(user);
        mailed.remove(user.userId);
        StubServer.log("user " + user.userId + " changed e-mail to " + email);
        return true;
    }

    private Object pushSettings(StubServer.Call call) {
        Shop.User user = Shop.requireUser(call);
        int chosen = pushCodes.getOrDefault(user.userId, 1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object[] channel : CHANNELS) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("code", channel[1]);
            row.put("iconKey", shop.catalogue.image("/img/push/" + channel[0] + ".png?w=48&h=48"));
            row.put("pushCodeId", channel[0]);
            row.put("isDefault", channel[0].equals(chosen));
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("phone", pushPhones.getOrDefault(user.userId, user.phone == null ? "" : user.phone));
        data.put("phonePrefix", "+91");
        data.put("infoBOList", rows);
        data.put("pushInfo", chosen == -1 ? null : "Order updates go to " + CHANNELS[chosen - 1][1]);
        return data;
    }

    /**
     * {phone, pushCodeId}: a missing pushCodeId, or 0 (what the app's phone change sends), keeps the
     * channel; -1 turns the notices off. A refused save keeps nothing.
     */
    private Object savePushSettings(StubServer.Call call) {
        Shop.User user = Shop.requireUser(call);
        int code = call.param("pushCodeId") == null ? 0 : call.intParam("pushCodeId", -1);
        if (code != -1 && (code < 0 || code > CHANNELS.length)) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "no such push channel: " + code);
        }
        String phone = call.param("phone");
        if (phone != null) {
            pushPhones.put(user.userId, phone);
        }
        if (code != 0) {
            pushCodes.put(user.userId, code);
        }
        return null;
    }

    private Object saveLanguage(StubServer.Call call) {
        languages.put(call.session.owner(), call.required("language"));
        StubServer.log("language of " + call.session.owner() + " is " + languages.get(call.session.owner()));
        return null;
    }

    private Object inviteInfo(StubServer.Call call) {
        Shop.User user = Shop.requireUser(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", "/invite/join");
        data.put("pid", user.userId);
        return data;
    }

    private List<Map<String, Object>> codes(Shop.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String code : inviteCodes.getOrDefault(user.userId, List.of())) {
            list.add(Map.of("code", code));
        }
        return list;
    }

    /** {code}: 4 to 12 letters or digits, kept in capitals, taken by nobody else. */
    private Object createCode(StubServer.Call call) {
        Shop.User user = Shop.requireUser(call);
        String code = call.required("code").trim().toUpperCase(Locale.ROOT);
        if (!code.matches("[A-Z0-9]{4,12}")) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "A code has 4 to 12 letters or digits");
        }
        if (codeOwners.putIfAbsent(code, user.userId) != null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "This code is already taken");
        }
        inviteCodes.computeIfAbsent(user.userId, k -> new CopyOnWriteArrayList<>()).add(code);
        return Map.of("code", code);
    }

    /** The friends who joined with the user's codes: nobody joins through this shop's codes yet. */
    private Object inviteHistory(StubServer.Call call) {
        Shop.requireUser(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", List.of());
        return data;
    }

    /** {userName: phone, code}: the phone's one-time code, then the phone becomes the user's. */
    private Object bindPhone(StubServer.Call call) {
        Shop.User user = Shop.requireUser(call);
        String phone = call.required("userName").trim();
        shop.takeCode(phone.toLowerCase(Locale.ROOT), call.param("code"));
        user.phone = phone;
        shop.index(user);
        StubServer.log("user " + user.userId + " bound phone " + phone);
        return null;
    }
}
