package com.renvovia.misc;

import static com.renvovia.ProgramHost.idle;
import static com.renvovia.ProgramHost.waitFor;
import static com.renvovia.ProgramHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.renvovia.ProgramHost;
import com.renvovia.android.library.scanner.QRCodeScanFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The app's smaller jobs as the program runs them, with the stand-in server answering: the app
 * update page, the rate-the-app pop, the QR scan screen with a decoded code, a push message, and the
 * start's home preloading notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MiscJobsTest {
    @Before
    public void setUp() throws Exception {
        ProgramHost.startForAnActivity();
    }

    @Test
    public void startSendsThePreloadingNoticeAndQueuesItsRepeat() throws Exception {
        // job 54: a foreground start (MainApplication.onCreate) posts the home preloading notice and queues its later run
        waitUntil(() -> ProgramHost.server().served("POST /n/api/buyer/guide/user/index/preLoading"));
        Application app = ApplicationProvider.getApplicationContext();
        waitUntil(() -> WorkManager.getInstance(app).getWorkInfosForUniqueWork("preLoading").get().stream()
                .anyMatch(w -> w.getState() == WorkInfo.State.ENQUEUED));
    }

    @Test
    public void appUpdateLinkShowsTheNewVersionsNotes() throws Exception {
        Activity update = open("/app-update?id=7");
        waitFor(update, "Version 1.1.0 is here", "Pay by UPI at checkout", "Update to 1.1.0", "Later");
        // an update the server does not know: the page closes
        Activity unknown = open("/app-update?id=99");
        waitUntil(unknown::isFinishing);
    }

    @Test
    public void aForcedUpdateOpenedByItsIdIgnoresBack() throws Exception {
        // version 1.2.0 must be installed: back leaves its page open
        Activity update = open("/app-update?id=8");
        waitFor(update, "Version 1.2.0 is needed");
        update.onBackPressed();
        idle(5);
        assertFalse(update.isFinishing());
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
        // with the camera allowed, the screen starts CameraX (on the host's camera stand-in)
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity scan = (FragmentActivity) open("/scan");
        QRCodeScanFragment fragment = (QRCodeScanFragment) scan.getSupportFragmentManager().findFragmentByTag("scan");
        assertNotNull(fragment);
        String link = "https://www.renvovia.com/details/1003";
        fragment.onScanResultCallback(new AnalyzeResult<>(new byte[0], 0, new FrameMetadata(0, 0, 0),
                new Result(link, null, null, BarcodeFormat.QR_CODE)));
        idle(20);
        assertEquals(link, Shadows.shadowOf(scan).getResultIntent().getStringExtra(Intent.EXTRA_TEXT));
        Intent next = Shadows.shadowOf(scan).getNextStartedActivity();
        assertEquals("com.renvovia.details.upgrade.activity.GoodsDetailActivity", next.getComponent().getClassName());
        waitUntil(scan::isFinishing);
    }

    @Test
    public void pushMessageBecomesANotificationOpeningItsLink() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // the sender's permission that messaging's receiver asks for (here the sender is the app's own context)
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, "com.google.android.c2dm.permission.SEND");
        Robolectric.buildActivity(ComponentActivity.class).setup();
        // the message as Google Play services hands it to the app: FCM's broadcast, which messaging's receiver passes to the app's service
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Flash sale").putExtra("gcm.n.body", "Shirts at half price")
                .putExtra("param_url", "/search/result/shirt").putExtra("push_open_taskId", "task-1");
        app.sendBroadcast(message);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil(() -> Shadows.shadowOf(manager).getAllNotifications().size() == 1);
        Notification notification = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Flash sale", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent opens = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.renvovia.home.view.NewBrandHomeActivity", opens.getComponent().getClassName());
        assertEquals("/search/result/shirt", opens.getStringExtra("param_url"));
    }

    // ---- helpers ----

    /** Opens a web-style path through the program's URL router, from a screen of the app (whose creation runs the app's startup). */
    private Activity open(String path) throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        idle(20);
        return ProgramHost.open(from, path);
    }
}
