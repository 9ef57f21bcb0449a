package com.renvovia;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;

import java.util.Collections;

/**
 * The host's part of a start for an activity, as in start/Start: the app's task is there when the
 * Application is made (a test class using it runs with @LazyApplication ON), and the tracking service
 * that the start binds answers with its binder.
 */
final class ProgramHost {

    private ProgramHost() {
    }

    static Application startForAnActivity() throws Exception {
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        task.numActivities = 1;
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        ((ShadowAppTask) Shadow.extract(appTask)).setTaskInfo(task);
        Shadows.shadowOf(Shadow.newInstanceOf(ActivityManager.class)).setAppTasks(Collections.singletonList(appTask));
        Application app = ApplicationProvider.getApplicationContext();
        Class<? extends Service> service = Class.forName("com.renvovia.android.library.bee.NBService").asSubclass(Service.class);
        Intent bind = new Intent(app, service);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), Robolectric.buildService(service, bind).create().get().onBind(bind));
        return app;
    }
}
