package com.renvovia.misc;

import static org.junit.Assert.assertNotNull;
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

import com.renvovia.android.library.bee.NBService;
import com.xiaojinzi.component.impl.Router;

import java.util.concurrent.TimeUnit;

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

/** Job 50: a tap on a look opens its details (the look's title and the goods it wears), the stand-in server answering. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LookDetailsJobTest {

    @Test
    public void lookDetailsShowTheLookAndItsGoods() throws Exception {
        android.app.ActivityManager.RecentTaskInfo task = new android.app.ActivityManager.RecentTaskInfo();
        task.numActivities = 1;
        android.app.ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        ((ShadowAppTask) Shadow.extract(appTask)).setTaskInfo(task);
        Shadows.shadowOf(Shadow.newInstanceOf(android.app.ActivityManager.class))
                .setAppTasks(java.util.Collections.singletonList(appTask));
        StubServer server = StubServer.startFromSettings();
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("current_env", "env_test").putString("env_base_url", server.baseUrl()).commit();
        Intent bind = new Intent(app, NBService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), Robolectric.buildService(NBService.class, bind).create().get().onBind(bind));
        // as a tap on a look's card opens it (feedlisteners.CardClickListener)
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Router.with(from).host("feed").path("feed_details_activity").putInt("feed_details_id", 2).forward();
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        Activity details = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        View root = details.getWindow().getDecorView();
        for (int i = 0; i < 200 && !(shows(root, "Men look") && shows(root, "Oxford Button Down Shirt")); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(shows(root, "Men look"));
        assertTrue(shows(root, "Oxford Button Down Shirt"));
        server.stop();
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
