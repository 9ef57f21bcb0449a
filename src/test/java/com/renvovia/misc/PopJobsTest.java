package com.renvovia.misc;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.renvovia.android.domain.home.DynamicI18nLoader;
import com.renvovia.android.library.bee.NBService;
import com.renvovia.startup.AppStartUpManger;
import com.renvovia.startup.StartType;
import com.xiaojinzi.component.impl.Router;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import translation.TranslationStore;

/**
 * Coupon and promo pop-ups: the home screen asks the stand-in server for its pop resource and shows
 * the coupon pop it holds (not yet received). Language patches: on coming to the
 * foreground the app asks for newer texts of its language, downloads and loads them.
 * The foreground test runs first: the app's foreground tracker follows the first test's application.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PopJobsTest {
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
    public void foregroundFetchesTheLanguagePatch() throws Exception {
        // the remote switch of the language patches, on as the remote config serves it, beside the
        // app's own defaults (once the start-up has set them)
        idle(20);
        java.util.Map<String, Object> config = new java.util.HashMap<>(
                DefaultsXmlParser.getDefaultsFromXml(app, com.renvovia.business.R.xml.remote_config_defaults));
        config.put(DynamicI18nLoader.KEY_DYNAMIC_I18N, true);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        waitUntil(() -> FirebaseRemoteConfig.getInstance().getBoolean(DynamicI18nLoader.KEY_DYNAMIC_I18N));
        // the app comes to the foreground: the shop's newer English texts are fetched and loaded
        Robolectric.buildActivity(FragmentActivity.class).setup();
        waitUntil(() -> TranslationStore.strings != null
                && "Check my coupons".equals(TranslationStore.strings.get("marketing_voucher_collect_popup_button_check")));
    }

    @Test
    public void homeShowsTheServersCouponPop() throws Exception {
        Router.with(app).host("home").path("new_home_activity").forward();
        Activity home = started();
        View root = home.getWindow().getDecorView();
        waitUntil(() -> find(root, "Welcome gift") != null);
        View receive = root.findViewById(com.renvovia.android.infrastructure.component.biz.R.id.button);
        assertTrue("the pop has no receive button", receive != null && receive.isShown());
        assertTrue(pop().contains("\"pop\":true"));
    }

    // ---- helpers ----

    private String pop() {
        try {
            return http("POST", "/n/api/trade/intention/popResource", "{\"position\":0}");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
}
