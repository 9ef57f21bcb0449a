package com.renvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.application.ModuleManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The launcher's route to the home shell, through the generated route and interceptor tables. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RouterTest {

    private static final String NEW_HOME = "com.renvovia.home.view.NewBrandHomeActivity";

    private static boolean built(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** As MainStartup.initComponent does it. */
    @Before
    public void initComponent() throws Exception {
        assumeTrue("the app_common route table is not built yet",
                built("com.xiaojinzi.component.impl.App_commonRouterGenerated"));
        Application app = ProgramHost.startForAnActivity();
        Component.init(false, com.xiaojinzi.component.Config.with(app)
                .defaultScheme("ur")
                .useRouteRepeatCheckInterceptor(false)
                .routeRepeatCheckDuration(1000L)
                .tipWhenUseApplication(true)
                .build());
        ModuleManager.getInstance().registerArr("app", "app_common",
                "goods", "category", "categoryForX", "cart", "details",
                "order", "user", "feed", "home", "business", "basemodule",
                "biz_component", "me", "meX", "payment");
    }

    @Test
    public void launcherRouteStartsTheHomeShellWithItsExtras() {
        FragmentActivity launcher = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] after = {false};
        Router.with(launcher).host("home").path("new_home_activity")
                .putString("go_home_url", "/details/12")
                .putString("launcher_type", "push")
                .afterAction(() -> after[0] = true)
                .forward();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(NEW_HOME, started.getComponent().getClassName());
        assertEquals("/details/12", started.getStringExtra("go_home_url"));
        assertEquals("push", started.getStringExtra("launcher_type"));
        assertTrue(after[0]);
    }

    @Test
    public void loginInterceptorTurnsALoggedOutUserToTheLoginPage() {
        assumeTrue("the business interceptor table is not built yet",
                built("com.xiaojinzi.component.impl.interceptor.BusinessInterceptorGenerated"));
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] after = {false};
        Router.with(from).host("home").path("new_home_activity")
                .interceptorNames("login_interceptor")
                .putInt("go_login_source_page", 7)
                .afterAction(() -> after[0] = true)
                .forward();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        assertNotEquals(NEW_HOME, started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("go_login_source_page", 0));
        assertFalse(after[0]);
    }
}
