package com.renvovia.misc;

import static com.renvovia.ProgramHost.find;
import static com.renvovia.ProgramHost.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.renvovia.ProgramHost;
import com.renvovia.android.domain.home.DynamicI18nLoader;
import com.xiaojinzi.component.impl.Router;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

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
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A foreground start (the app has a task), whose startup runs when its first screen is made
        app = ProgramHost.startUp(ProgramHost.startForAnActivity());
    }

    @Test
    public void foregroundFetchesTheLanguagePatch() throws Exception {
        // the remote switch of the language patches, on as the remote config serves it, beside the
        // app's own defaults (once the start-up has set them)
        ProgramHost.idle(20);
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
        Activity home = ProgramHost.started();
        View root = home.getWindow().getDecorView();
        waitUntil(() -> find(root, "Welcome gift") != null);
        View receive = root.findViewById(com.renvovia.android.infrastructure.component.biz.R.id.button);
        assertTrue("the pop has no receive button", receive != null && receive.isShown());
        assertTrue(ProgramHost.http("POST", "/n/api/trade/intention/popResource", "{\"position\":0}", null).contains("\"pop\":true"));
    }
}
