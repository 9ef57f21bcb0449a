package com.renvovia.misc;

import static com.renvovia.ProgramHost.waitUntil;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renvovia.ProgramHost;
import com.renvovia.android.domain.home.DynamicI18nLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import translation.TranslationStore;

/**
 * Language patches: on coming to the foreground the app asks for newer texts of its language,
 * downloads and loads them, and its screens show them. (The home coupon pop: GuestLoginJobsTest.)
 */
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
        // the remote switch of the language patches, on by the app's own remote-config defaults
        // (once the start-up has set them)
        waitUntil(() -> FirebaseRemoteConfig.getInstance().getBoolean(DynamicI18nLoader.KEY_DYNAMIC_I18N));
        // the app comes to the foreground: the shop's newer English texts are fetched and loaded
        Robolectric.buildActivity(FragmentActivity.class).setup();
        waitUntil(() -> TranslationStore.strings != null
                && "Check my coupons".equals(TranslationStore.strings.get("marketing_voucher_collect_popup_button_check")));
        // a patched text shows on its screen: the settings' title
        ProgramHost.logInAsAsha();
        ProgramHost.waitFor(ProgramHost.open(app, "/account/setting"), "Account settings");
    }
}
