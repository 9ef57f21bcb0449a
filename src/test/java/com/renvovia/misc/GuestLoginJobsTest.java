package com.renvovia.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.renvovia.ProgramHost;
import com.renvovia.business.body.login.LogInInfoBean;
import com.renvovia.user.login.brand.activity.AssociatedAccountDisplayActivity;
import com.renvovia.user.login.brand.activity.FixInformationActivity;
import com.renvovia.user.login.brand.activity.LoginBrandActivity;
import com.xiaojinzi.component.impl.Router;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import loginstore.LoginStore;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;


/**
 * A guest sent to log in: the home coupon pop's receive (the server refuses a guest) opens the login
 * screen, and coming back signed in receives the coupons. Sign-in with a Google account (the test
 * answers for Google's sign-in screen): the app checks the account with the server and, for an
 * account the shop does not know, completes it with its e-mail and signs in; one whose e-mail is a
 * user's is linked to that user (the user's code) and signs in as the user. The Facebook button opens
 * the Facebook SDK's login screen.
 * The coupon test runs first: the server must see a guest (the app's network client keeps the
 * login token a test signs in with for the rest of the process).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GuestLoginJobsTest {
    private Application app;
    private String token;

    @Before
    public void setUp() throws Exception {
        app = ProgramHost.startUp(ProgramHost.startForAnActivity());
    }

    @Test
    public void aGuestLogsInToReceiveTheHomeCoupons() throws Exception {
        Router.with(app).host("home").path("new_home_activity").forward();
        Activity home = ProgramHost.started();
        View root = home.getWindow().getDecorView();
        ProgramHost.waitUntil(() -> ProgramHost.find(root, v -> v instanceof TextView && "Welcome gift".contentEquals(((TextView) v).getText())) != null);
        drainStarts(home);
        root.findViewById(com.renvovia.android.infrastructure.component.biz.R.id.button).performClick();
        // the server refuses a guest: the login screen opens for its result
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        ProgramHost.waitUntil(() -> asked[0] != null || (asked[0] = Shadows.shadowOf(home).getNextStartedActivityForResult()) != null);
        assertEquals(LoginBrandActivity.class.getName(), asked[0].intent.getComponent().getClassName());
        logInAsAsha(home, asked[0].intent);
        ProgramHost.waitUntil(() -> pop().contains("\"isReceiveCouponSuccess\":true"));
        // one pop, the one that received them, whose button now opens my coupons
        String check = home.getString(com.renvovia.android.infrastructure.i18n.R.string.marketing_voucher_collect_popup_button_check);
        ProgramHost.waitUntil(() -> shown(root, check).size() == 1);
        assertTrue(shown(root, home.getString(com.renvovia.android.infrastructure.component.biz.R.string.marketing_voucher_collect_popup_button_collect)).isEmpty());
        ProgramHost.click(home, check);
        assertEquals("com.renvovia.business.widget.webview.CommonWebContainerActivity", ProgramHost.nextStarted().getComponent().getClassName());
    }

    private static java.util.ArrayList<View> shown(View root, String text) {
        java.util.ArrayList<View> views = new java.util.ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.removeIf(v -> !v.isShown());
        return views;
    }

    @Test
    public void aNewGoogleAccountIsCompletedAndSignsIn() throws Exception {
        Router.with(app).host("user").path("login").forward();
        LoginBrandActivity login = (LoginBrandActivity) ProgramHost.started();
        // the shop does not know the account: it is completed with its e-mail
        ShadowActivity.IntentForResult[] fix = {signInWithGoogle(login, "g-2001", "meera@gmail.test", "Meera", "Nair")};
        assertEquals(FixInformationActivity.class.getName(), fix[0].intent.getComponent().getClassName());
        FixInformationActivity completion = Robolectric.buildActivity(FixInformationActivity.class, fix[0].intent).setup().get();
        ProgramHost.idle(10);
        ProgramHost.waitUntil(() -> ProgramHost.find(completion.getWindow().getDecorView(), v -> v instanceof TextView && "meera@gmail.test".contentEquals(((TextView) v).getText())) != null);
        completion.findViewById(com.renvovia.user.R.id.confirm_button).performClick();
        ProgramHost.waitUntil(completion::isFinishing);
        Shadows.shadowOf(login).receiveResult(fix[0].intent, Shadows.shadowOf(completion).getResultCode(),
                Shadows.shadowOf(completion).getResultIntent());
        ProgramHost.waitUntil(LoginStore::isLoggedIn);
        token = LoginStore.getUserInfoBean().getToken();
        assertTrue(http("GET", "/n/api/buyer/mk/me/getMeInfo", null).contains("meera@gmail.test"));
    }

    @Test
    public void anExistingAccountIsLinkedToItsGoogleAccount() throws Exception {
        Router.with(app).host("user").path("login").forward();
        LoginBrandActivity login = (LoginBrandActivity) ProgramHost.started();
        // the Google account's e-mail is Asha's: the app offers to link it to her account
        ShadowActivity.IntentForResult link = signInWithGoogle(login, "g-3001", "asha@shop.test", "Asha", "Rao");
        assertEquals(AssociatedAccountDisplayActivity.class.getName(), link.intent.getComponent().getClassName());
        AssociatedAccountDisplayActivity display = Robolectric.buildActivity(AssociatedAccountDisplayActivity.class, link.intent).setup().get();
        ProgramHost.waitFor(display, "asha@shop.test");
        display.findViewById(com.renvovia.user.R.id.tv_continue).performClick();
        // her account proves itself by the code sent to her e-mail
        ProgramHost.waitUntil(() -> ProgramHost.server().lastCode("asha@shop.test") != null);
        ((EditText) display.findViewById(com.renvovia.user.R.id.ed_otp)).setText(ProgramHost.server().lastCode("asha@shop.test"));
        display.findViewById(com.renvovia.user.R.id.tv_login).performClick();
        ProgramHost.waitUntil(display::isFinishing);
        Shadows.shadowOf(login).receiveResult(link.intent, Shadows.shadowOf(display).getResultCode(), Shadows.shadowOf(display).getResultIntent());
        ProgramHost.waitUntil(() -> LoginStore.isLoggedIn() && !LoginStore.getUserInfoBean().getToken().equals(token));
        token = LoginStore.getUserInfoBean().getToken();
        assertTrue(http("GET", "/n/api/buyer/mk/me/getMeInfo", null).contains("asha@shop.test"));
        // the Google account is hers now: it signs in straight away
        assertTrue(http("POST", "/n/api/buyer/basic/login/thirdAuthCheck",
                "{\"type\":4,\"openId\":\"g-3001\",\"idToken\":\"google-id-token-g-3001\"}").contains("\"accountStatus\":4"));
    }

    @Test
    public void facebookSignInRunsTheSdksLogin() throws Exception {
        Router.with(app).host("user").path("login").forward();
        LoginBrandActivity login = (LoginBrandActivity) ProgramHost.started();
        View facebook = iconButton(login, com.renvovia.theme.R.drawable.thm_facebook_icon);
        drainStarts(login);
        facebook.performClick();
        // the SDK's own login screen opens for its answer
        ShadowActivity.IntentForResult sdk = Shadows.shadowOf(login).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", sdk.intent.getComponent().getClassName());
    }

    // ---- helpers ----

    /** The login screen's button that shows the icon, once it is there. */
    private static View iconButton(LoginBrandActivity login, int icon) throws Exception {
        View[] button = new View[1];
        ProgramHost.waitUntil(() -> (button[0] = ProgramHost.find(login.getWindow().getDecorView(), v -> v instanceof ImageView && v.hasOnClickListeners()
                && Shadows.shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == icon)) != null);
        return button[0];
    }

    /** Signs in with the Google account on the login screen (the test answers Google's sign-in screen); what the screen then opens. */
    private static ShadowActivity.IntentForResult signInWithGoogle(LoginBrandActivity login, String id, String email, String first, String last)
            throws Exception {
        View google = iconButton(login, com.renvovia.theme.R.drawable.thm_google_icon);
        drainStarts(login);
        google.performClick();
        ShadowActivity.IntentForResult signIn = Shadows.shadowOf(login).getNextStartedActivityForResult();
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, "google-id-token-" + id, email,
                first + " " + last, first, last, null, Long.MAX_VALUE, id, new HashSet<>());
        Shadows.shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        ProgramHost.waitUntil(() -> next[0] != null || (next[0] = Shadows.shadowOf(login).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    /** Signs in on the login screen [asked] opened from [from] (its success step), which answers [from]. */
    private void logInAsAsha(Activity from, Intent asked) throws Exception {
        LoginBrandActivity login = Robolectric.buildActivity(LoginBrandActivity.class, asked).setup().get();
        String password = java.util.Base64.getEncoder().encodeToString("secret123".getBytes(StandardCharsets.UTF_8));
        String asha = http("POST", "/n/api/buyer/basic/login/byPassword",
                "{\"account\":\"asha@shop.test\",\"password\":\"" + password + "\"}");
        LogInInfoBean bean = new LogInInfoBean();
        bean.setToken(token = field(asha, "token"));
        bean.setUserId(field(asha, "userId"));
        login.onLoginSuccessfully(bean);
        assertTrue(login.isFinishing());
        Shadows.shadowOf(from).receiveResult(asked, Shadows.shadowOf(login).getResultCode(), Shadows.shadowOf(login).getResultIntent());
    }

    private String pop() {
        try {
            return http("POST", "/n/api/trade/intention/popResource", "{\"position\":0}");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Forgets the starts seen so far (the shadow hands out the latest first, plain starts too). */
    private static void drainStarts(Activity activity) {
        while (Shadows.shadowOf(activity).getNextStartedActivityForResult() != null) {
            // dropped
        }
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    private String http(String method, String path, String json) throws Exception {
        return ProgramHost.http(method, path, json, token);
    }
}
