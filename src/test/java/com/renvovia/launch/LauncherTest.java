package com.renvovia.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.renvovia.NewStyleLauncherActivity;
import com.renvovia.android.library.bee.NBService;
import com.renvovia.home.view.NewBrandHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** Jobs 1 and 3: a first start from the launcher icon routes to the home shell, which shows its home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LauncherTest {

    @Test
    public void theLauncherOpensTheHomeShellOnItsHomeTab() throws Exception {
        // A launcher tap starts the process for an activity in its task (a foreground launch).
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        task.numActivities = 1;
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        ((ShadowAppTask) Shadow.extract(appTask)).setTaskInfo(task);
        shadowOf(Shadow.newInstanceOf(ActivityManager.class)).setAppTasks(Collections.singletonList(appTask));
        StubServer server = StubServer.startFromSettings();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                    .putString("current_env", "env_test").putString("env_base_url", server.baseUrl()).commit();
            Intent bind = new Intent(app, NBService.class);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                    Robolectric.buildService(NBService.class, bind).create().get().onBind(bind));
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(app, NewStyleLauncherActivity.class);
            NewStyleLauncherActivity launcher = Robolectric.buildActivity(NewStyleLauncherActivity.class, launch).setup().get();

            Intent home = null;
            for (int i = 0; i < 150 && home == null; i++) {
                idle();
                home = shadowOf(launcher).getNextStartedActivity();
            }
            assertNotNull("the launcher opened no screen", home);
            assertEquals(NewBrandHomeActivity.class.getName(), home.getComponent().getClassName());
            assertEquals("organic", home.getStringExtra("launcher_type"));
            assertTrue(launcher.isFinishing());

            NewBrandHomeActivity shell = Robolectric.buildActivity(NewBrandHomeActivity.class, home).setup().get();
            Fragment tab = null;
            for (int i = 0; i < 50 && tab == null; i++) {
                idle();
                tab = shell.getSupportFragmentManager().findFragmentByTag("new_home_fragment");
            }
            assertNotNull("the home shell shows no home tab", tab);
            assertTrue(tab.isVisible());
        } finally {
            server.stop();
        }
    }

    /** The screens' clock, and real time for the requests and background work. */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Thread.sleep(100);
    }
}
