package com.renvovia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * Job 53: started from the launcher, the screens the program opens report their page views to the
 * tracking service the start binds (NBService), which keeps them in its event store (files/bee).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TrackingJobTest {

    @Test
    public void theOpenedScreensPageViewReachesTheTrackingStore() throws Exception {
        Application app = ProgramHost.startForAnActivity();
        StubServer server = StubServer.startFromSettings();
        try {
            app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                    .putString("current_env", "env_test").putString("env_base_url", server.baseUrl()).commit();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(app, "com.renvovia.NewStyleLauncherActivity");
            Activity launcher = Robolectric.buildActivity(NewStyleLauncherActivity.class, launch).setup().get();
            Intent home = null;
            for (int i = 0; i < 150 && home == null; i++) {
                idle();
                home = shadowOf(launcher).getNextStartedActivity();
            }
            assertTrue("the launcher opened no screen", home != null);
            Robolectric.buildActivity(com.renvovia.home.view.NewBrandHomeActivity.class, home).setup().get();
            File store = new File(app.getFilesDir(), "bee");
            String stored = "";
            for (int i = 0; i < 100 && !stored.contains("\"pageAppear\""); i++) {
                idle();
                stored = read(store);
            }
            assertTrue("the tracking store holds no page view: " + stored, stored.contains("\"pageAppear\""));
        } finally {
            server.stop();
        }
    }

    private static String read(File dir) throws Exception {
        StringBuilder all = new StringBuilder();
        File[] files = dir.listFiles((d, name) -> name.endsWith(".bee"));
        for (int i = 0; files != null && i < files.length; i++) {
            all.append(new String(Files.readAllBytes(files[i].toPath()), StandardCharsets.UTF_8));
        }
        return all.toString();
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Thread.sleep(100);
    }
}
