/*
 * Starts the app, runs the launcher activity and then the home activity from the intent the
 * launcher started. It then polls the "bee" folder under the app's files directory until some
 * ".bee" file there contains the quoted text "pageAppear". The test has no assertion of its own,
 * so it passes as soon as that text appears.
 */
package com.renvovia;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "com.renvovia.NewStyleLauncherActivity");
        Robolectric.buildActivity(NewStyleLauncherActivity.class, launch).setup();
        // ProgramHost.nextStarted supplies the intent the launcher started, and the home activity
        // is built from it.
        Robolectric.buildActivity(com.renvovia.home.view.NewBrandHomeActivity.class, ProgramHost.nextStarted()).setup();
        File store = new File(app.getFilesDir(), "bee");
        // The quotes around pageAppear keep a longer word that merely contains it from counting.
        ProgramHost.waitUntil(() -> read(store).contains("\"pageAppear\""));
    }

    private static String read(File dir) throws Exception {
        StringBuilder all = new StringBuilder();
        // listFiles gives null when the folder does not exist yet. The loop guards against that
        // and returns "", so the wait keeps polling.
        File[] files = dir.listFiles((d, name) -> name.endsWith(".bee"));
        for (int i = 0; files != null && i < files.length; i++) {
            all.append(new String(Files.readAllBytes(files[i].toPath()), StandardCharsets.UTF_8));
        }
        return all.toString();
    }
}
