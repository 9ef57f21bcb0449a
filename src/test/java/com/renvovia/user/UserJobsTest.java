package com.renvovia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.e_2;
import com.google.common.reflect.s_2;
import com.renvovia.android.domain.user.impl.LoginBrandRepository;
import com.renvovia.android.infrastructure.component.biz.country.SwitchCountryActivity;
import com.renvovia.android.library.bee.NBService;
import com.renvovia.business.body.login.LogInInfoBean;
import com.renvovia.business.body.login.LoginByPasswordRequestBody;
import com.renvovia.business.body.login.LoginByPasswordResponseBody;
import com.renvovia.home.view.NewBrandHomeActivity;
import com.renvovia.startup.AppStartUpManger;
import com.renvovia.startup.StartType;
import com.renvovia.user.invite.InviteHistoryActivity;
import com.renvovia.user.invite.InviteMainActivity;
import com.renvovia.user.main.view.BrandSettingActivity;
import com.renvovia.user.main.view.CountryOrRegionActivity;
import com.renvovia.user.main.view.UserRewardsActivity;
import com.renvovia.user.otp.OtpBindPhoneActivity;
import com.renvovia.user.whatsapp.ConnectWhatsappActivity;
import com.xiaojinzi.component.impl.Router;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import loginstore.LoginStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * The account jobs (me tab, settings and logout, push settings, country, rewards, invite codes,
 * WhatsApp connection and binding a phone by its code): each screen opened by its route (or, for
 * the screens no route reaches, its intent), logged in as the login screen logs in, the stand-in
 * server answering through the environment that the debug switch stores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserJobsTest {
    private StubServer server;
    private Application app;
    private String token;

    @Before
    public void setUp() throws Exception {
        // A foreground start (the app has a task), whose startup runs when its first screen is made
        android.app.ActivityManager.RecentTaskInfo task = new android.app.ActivityManager.RecentTaskInfo();
        task.numActivities = 1;
        android.app.ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        ((ShadowAppTask) Shadow.extract(appTask)).setTaskInfo(task);
        Shadows.shadowOf(Shadow.newInstanceOf(android.app.ActivityManager.class))
                .setAppTasks(java.util.Collections.singletonList(appTask));
        server = StubServer.shared();
        app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("current_env", "env_test").putString("env_base_url", server.baseUrl()).commit();
        Intent bind = new Intent(app, NBService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), Robolectric.buildService(NBService.class, bind).create().get().onBind(bind));
        AppStartUpManger.INSTANCE.start(app, StartType.TYPE_ACTIVITY);
    }

    @Test
    public void meTabShowsTheUserAndTheEntries() throws Exception {
        loginAsAsha();
        Activity home = open("/personal");
        assertEquals(NewBrandHomeActivity.class, home.getClass());
        List<String> texts = waitFor(home, "Asha", "Wishlist", "Orders");
        assertTrue(texts.toString(), texts.contains("Asha"));
    }

    @Test
    public void settingsLogOut() throws Exception {
        loginAsAsha();
        BrandSettingActivity settings = (BrandSettingActivity) open("/account/setting");
        assertEquals(View.VISIBLE, settings.binding.btnLogOut.getVisibility());
        settings.binding.btnLogOut.performClick();
        click(settings, settings.getString(com.renvovia.android.infrastructure.i18n.R.string.me_logout_text_button_logout));
        waitUntil(() -> !LoginStore.isLoggedIn());
        assertTrue(!http("GET", "/n/api/buyer/mk/me/getMeInfo", null).contains("\"userNo\""));
    }

    @Test
    public void notificationSettingsSaveTheChosenChannel() throws Exception {
        loginAsAsha();
        Activity page = open("/notification");
        waitFor(page, "9876543210", "WhatsApp", "SMS", "Email");
        click(page, "SMS");
        waitUntil(() -> settings().contains("\"pushCodeId\":2,\"isDefault\":true"));
    }

    @Test
    public void countryScreenConfirmsTheSiteAndSwitchingGoesHome() throws Exception {
        Router.with(app).host("user").path("country_or_region_list").forward();
        CountryOrRegionActivity countries = (CountryOrRegionActivity) started();
        waitFor(countries, countries.getString(com.renvovia.android.infrastructure.i18n.R.string.me_siteChoose_text_title_page));
        countries.binding.btnConfirm.performClick();
        idle(10);
        assertTrue(countries.isFinishing());

        Activity switching = open("/switchCountryInternal");
        assertEquals(SwitchCountryActivity.class, switching.getClass());
        idle(20);
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(NewBrandHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rewardsShowTheBalance() throws Exception {
        loginAsAsha();
        UserRewardsActivity rewards = Robolectric.buildActivity(UserRewardsActivity.class,
                new Intent(app, UserRewardsActivity.class)).setup().get();
        waitUntil(() -> "0".contentEquals(rewards.binding.tvPriceTotal.getText()));
        waitFor(rewards, rewards.getString(com.renvovia.user.R.string.user_main_toolbar_title_rewards));
    }

    @Test
    public void inviteMakesACodeAndOpensTheHistory() throws Exception {
        loginAsAsha();
        InviteMainActivity invite = Robolectric.buildActivity(InviteMainActivity.class,
                new Intent(app, InviteMainActivity.class)).setup().get();
        idle(20);
        invite.binding.etCode.setText("asha2026");
        invite.binding.btnCreateCode.performClick();
        waitFor(invite, "ASHA2026");
        assertTrue(http("GET", "/api/v1/referral/code/list", null).contains("\"ASHA2026\""));
        invite.binding.llInviteHistory.performClick();
        Intent next = Shadows.shadowOf(invite).getNextStartedActivity();
        assertEquals(InviteHistoryActivity.class.getName(), next.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(InviteHistoryActivity.class, next).setup().get();
        idle(20);
        assertTrue(!history.isFinishing());
    }

    @Test
    public void whatsappConnectsTheUsersPhone() throws Exception {
        loginAsAsha();
        Router.with(app).host("user").path("connect_whatsapp").forward();
        ConnectWhatsappActivity connect = (ConnectWhatsappActivity) started();
        waitUntil(() -> "9876543210".equals(connect.binding.edPhoneNumber.getText()));
        connect.binding.btnTwo.getPrimaryButton().performClick();
        waitUntil(connect::isFinishing);
        Intent chat = Shadows.shadowOf(connect).getNextStartedActivity();
        assertEquals("whatsapp://send?text=hi", String.valueOf(chat.getData()));
        assertTrue(http("POST", "/n/api/v1/shop/hop/auth/check", "{\"channel\":\"whatsapp\"}").contains("\"phoneNo\":\"9876543210\""));
    }

    @Test
    public void aPhoneIsBoundByItsCode() throws Exception {
        // a user who signed up by e-mail has no phone yet
        http("POST", "/n/api/buyer/basic/otp/sendCode", "{\"account\":\"ravi@shop.test\"}");
        String login = http("POST", "/n/api/buyer/basic/login/byOtp",
                "{\"account\":\"ravi@shop.test\",\"otpContent\":\"" + server.lastCode("ravi@shop.test") + "\"}");
        loginAs(field(login, "token"), field(login, "userId"));
        Router.with(app).host("user").path("connect_whatsapp").forward();
        ConnectWhatsappActivity connect = (ConnectWhatsappActivity) started();
        waitUntil(() -> connect.binding.edPhoneNumber.isEnabled() && connect.getConnectState() == 1);
        connect.binding.edPhoneNumber.setText("9123456780");
        connect.binding.btnTwo.getPrimaryButton().performClick();
        idle(10);
        Intent next = Shadows.shadowOf(connect).getNextStartedActivity();
        assertEquals(OtpBindPhoneActivity.class.getName(), next.getComponent().getClassName());
        OtpBindPhoneActivity otp = Robolectric.buildActivity(OtpBindPhoneActivity.class, next).setup().get();
        waitUntil(() -> server.lastCode("9123456780") != null);
        otp.binding.edInputOtp.setText(server.lastCode("9123456780"));
        otp.binding.btnConfirm.performClick();
        waitUntil(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(otp).getResultCode());
        assertTrue(http("GET", "/n/api/buyer/mk/me/getMeInfo", null).contains("\"phone\":\"9123456780\""));
    }

    // ---- helpers ----

    private void loginAsAsha() {
        String password = java.util.Base64.getEncoder().encodeToString("secret123".getBytes(StandardCharsets.UTF_8));
        LoginByPasswordResponseBody login = LoginBrandRepository.INSTANCE.api()
                .loginByPassword(new LoginByPasswordRequestBody("asha@shop.test", password, null, null, null))
                .blockingFirst().getData();
        loginAs(login.getToken(), login.getUserId());
    }

    /** The login screen's success step (LoginBrandActivity.onLoginSuccessfully). */
    private void loginAs(String token, String userId) {
        LogInInfoBean bean = new LogInInfoBean();
        bean.setToken(token);
        bean.setUserId(userId);
        e_2.n(bean);
        this.token = token;
    }

    private String settings() {
        try {
            return http("GET", "/api/v1/shop/push/findPushSettingsByUserId", null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a web-style path through the program's URL router and starts the activity it asks for. */
    private Activity open(String path) {
        s_2.navigateTo(app, path, null, null, null, null);
        idle(20);
        return started();
    }

    private Activity started() {
        idle(5);
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertTrue("nothing opened", next != null && next.getComponent() != null);
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle(int times) {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle(1);
            Thread.sleep(100);
        }
        assertTrue("the screen did not get there", done.getAsBoolean());
    }

    /** The texts the screen shows, once it shows all of [wanted]. */
    private static List<String> waitFor(Activity activity, String... wanted) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            idle(1);
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
            if (texts.containsAll(List.of(wanted))) {
                return texts;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " shows " + texts + ", not all of " + List.of(wanted));
    }

    private static void collect(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Taps the view showing [text] (or the nearest of its parents that takes taps). */
    private static void click(Activity activity, String text) throws InterruptedException {
        View found = null;
        for (int i = 0; i < 50 && found == null; i++) {
            idle(1);
            found = find(activity.getWindow().getDecorView(), text);
            // a popup shown in a window of its own
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (found == null && dialog != null && dialog.getWindow() != null) {
                found = find(dialog.getWindow().getDecorView(), text);
            }
        }
        assertTrue("no view shows " + text, found != null);
        View target = found;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle(10);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    private String http(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aSiblingAppsLinkSignsIn() throws Exception {
        // the sibling brand's app, logged in as Asha, hands its login token over in a link
        String password = java.util.Base64.getEncoder().encodeToString("secret123".getBytes(StandardCharsets.UTF_8));
        String sibling = field(http("POST", "/n/api/buyer/basic/login/byPassword",
                "{\"account\":\"asha@shop.test\",\"password\":\"" + password + "\"}"), "token");
        androidx.fragment.app.FragmentActivity from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        String link = "https://www.renvovia.com/details/1001?_ub_token_=" + sibling + "&_token_source_=SAVANA_APP";
        // the home screen's opening of a page link
        assertTrue(com.paytm.pgsdk.UrlOpeningKt.X(com.paytm.pgsdk.g_2.INSTANCE, from, link, () -> kotlin.Unit.INSTANCE));
        waitFor(from, "asha@shop.test");
        from.findViewById(com.renvovia.user.R.id.btn_confirm).performClick();
        waitUntil(LoginStore::isLoggedIn);
        idle(10);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals("com.renvovia.details.upgrade.activity.GoodsDetailActivity", next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("goods_id"));
    }

    @Test
    public void emailAndCodeLogIn() throws Exception {
        // as the cart/checkout opens the login screen, on its e-mail page (LoginBindType.EMAIL)
        Intent intent = new Intent(app, com.renvovia.user.login.brand.activity.LoginBrandActivity.class)
                .putExtra("login_page_type", 2)
                .putExtra("go_login_source_page", 5);
        Activity activity = Robolectric.buildActivity(com.renvovia.user.login.brand.activity.LoginBrandActivity.class, intent).setup().get();
        idle(10);
        com.renvovia.user.login.brand.fragment.LoginBrandIndiaEmailFragment page = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.renvovia.user.login.brand.fragment.LoginBrandIndiaEmailFragment && f.isVisible()) {
                page = (com.renvovia.user.login.brand.fragment.LoginBrandIndiaEmailFragment) f;
            }
        }
        assertTrue("the e-mail login page shows", page != null);
        com.renvovia.user.databinding.LoginBrandEmailFragmentBinding b = page.getBinding();
        b.edAccount.setEditContent("asha@shop.test");
        b.brandOtpView.findViewById(com.renvovia.user.R.id.cd_otp).performClick();
        waitUntil(() -> server.lastCode("asha@shop.test") != null);
        ((android.widget.EditText) b.brandOtpView.findViewById(com.renvovia.user.R.id.ed_otp)).setText(server.lastCode("asha@shop.test"));
        b.confirmButton.performClick();
        waitUntil(activity::isFinishing);
        assertTrue(LoginStore.isLoggedIn());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
