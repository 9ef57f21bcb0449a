package com.renvovia.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.common.reflect.s_2;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.renvovia.android.library.scanner.QRCodeScanFragment;
import com.renvovia.base.MyFirebaseMessagingService;
import com.renvovia.android.library.bee.NBService;

import java.util.concurrent.TimeUnit;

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
 * The app's smaller jobs as the program runs them, with the stand-in server answering: the app
 * update page, the rate-the-app pop, the QR scan screen with a decoded code, and a push message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MiscJobsTest {
    /** One server for the class: the app's network clients keep the first base URL they are given. */
    private static StubServer server;

    @Before
    public void setUp() throws Exception {
        // A foreground start (the app has a task), whose startup runs when its first screen is made
        android.app.ActivityManager.RecentTaskInfo task = new android.app.ActivityManager.RecentTaskInfo();
        task.numActivities = 1;
        android.app.ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        ((ShadowAppTask) Shadow.extract(appTask)).setTaskInfo(task);
        Shadows.shadowOf(Shadow.newInstanceOf(android.app.ActivityManager.class))
                .setAppTasks(java.util.Collections.singletonList(appTask));
        if (server == null) {
            server = StubServer.startFromSettings();
        }
        Application app = ApplicationProvider.getApplicationContext();
        // the environment that the debug switch (base/test/EnvironmentSwitchActivity) stores
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("current_env", "env_test").putString("env_base_url", server.baseUrl()).commit();
        // the tracking service the app binds
        Intent bind = new Intent(app, NBService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), Robolectric.buildService(NBService.class, bind).create().get().onBind(bind));
    }

    @Test
    public void appUpdateLinkShowsTheUpgrade() throws Exception {
        Activity update = open("/app-update?id=7");
        waitFor(update, "A new version is here");
        waitFor(update, "Update now");
    }

    @Test
    public void rateAppShowsTheRatePop() throws Exception {
        Activity rate = open("/rateApp");
        View root = rate.getWindow().getDecorView();
        waitUntil(() -> {
            View title = root.findViewById(com.renvovia.android.infrastructure.component.biz.R.id.biz_component_rate_guide_title);
            return title != null && title.isShown();
        });
    }

    @Test
    public void scannedLinkIsOpenedAndTheScannerCloses() throws Exception {
        FragmentActivity scan = (FragmentActivity) open("/scan");
        QRCodeScanFragment fragment = (QRCodeScanFragment) scan.getSupportFragmentManager().findFragmentByTag("scan");
        assertNotNull(fragment);
        String link = "https://www.example.test/search/result/shirt";
        fragment.onScanResultCallback(new AnalyzeResult<>(new byte[0], 0, new FrameMetadata(0, 0, 0),
                new Result(link, null, null, BarcodeFormat.QR_CODE)));
        idle(20);
        assertEquals(link, Shadows.shadowOf(scan).getResultIntent().getStringExtra(Intent.EXTRA_TEXT));
        Intent next = Shadows.shadowOf(scan).getNextStartedActivity();
        assertTrue("the scanned link opened nothing", next != null && next.getComponent() != null);
        waitUntil(scan::isFinishing);
    }

    @Test
    public void pushMessageBecomesANotificationOpeningItsLink() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(ComponentActivity.class).setup();
        Bundle payload = new Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "Flash sale");
        payload.putString("gcm.n.body", "Shirts at half price");
        payload.putString("param_url", "/search/result/shirt");
        payload.putString("push_open_taskId", "task-1");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(payload));
        idle(20);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, Shadows.shadowOf(manager).getAllNotifications().size());
        Notification notification = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Flash sale", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent opens = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.renvovia.home.view.NewBrandHomeActivity", opens.getComponent().getClassName());
        assertEquals("/search/result/shirt", opens.getStringExtra("param_url"));
    }

    // ---- helpers ----

    /** Opens a web-style path through the program's URL router, from a screen of the app, and starts the activity it asks for. */
    private Activity open(String path) {
        // from a screen of the app (whose creation runs the app's startup)
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        idle(20);
        s_2.navigateTo(from, path, null, null, null, null);
        idle(20);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue("nothing opened for " + path, next != null && next.getComponent() != null);
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    private interface Check {
        boolean get() throws Exception;
    }

    private static void waitUntil(Check condition) throws Exception {
        waitUntil(condition, () -> "");
    }

    private static void waitUntil(Check condition, java.util.concurrent.Callable<String> seen) throws Exception {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            idle(1);
            Thread.sleep(25);
        }
        assertTrue(seen.call(), condition.get());
    }

    private static void waitFor(Activity activity, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> find(root, text) != null, () -> activity.getClass().getSimpleName() + " never showed \"" + text
                + "\"; it shows: " + texts(root, new StringBuilder()));
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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
}
