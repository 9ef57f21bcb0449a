/*
 * Keeps a shared, thread-synchronized list of open activities, with the newest at the end, and
 * helps read and trim that stack. currentActivity reads the tail, finishOtherActivities and
 * removeActivitys pop entries from the tail and finish them, and the alive checks test a single
 * activity. processName reports the current process name without touching the list.
 */
package com.renvovia.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Process;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import util.StringUtils;

public abstract class ActivityUtils {
    /**
     * Order matters: index size-1 is treated as the foreground activity. Only single calls are
     * synchronized, so a check followed by a get is not atomic.
     */
    public static final List<Activity> activities = Collections.synchronizedList(new LinkedList<>());

    public static Activity currentActivity() {
        if (activities != null && !activities.isEmpty()) {
            return activities.get(activities.size() - 1);
        }
        return null;
    }

    public static String processName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }

        // Older releases have no API for it, so read the process's command line
        final int pid = Process.myPid();
        String processName = null;
        BufferedReader reader = null;
        try {
            // The first line is read and trimmed; String.trim strips every char at or below a
            // space. Any failure is printed and the method returns null.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!StringUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        }
        return processName;
    }

    public static void finishOtherActivities(Class<?> exclude) {
        if (activities != null && !activities.isEmpty()) {
            int length = activities.size();
            // Walking down from the tail means removing index i leaves lower indices unchanged.
            // With A, B, C open and exclude B's class, C and then A are finished.
            for (int i = length - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                // Only an exact class match is kept; a subclass of exclude is finished.
                if (!exclude.equals(activity.getClass())) {
                    if (activities != null && !activities.isEmpty()) {
                        activities.remove(activity);
                        activity.finish();
                    }
                }
            }
        }
    }

    /**
     * Finishes the top count activities, the newest first, as finishOtherActivities does (a page
     * that goes back count steps). A count above the number open finishes them all.
     */
    public static void removeActivitys(int count) {
        for (int i = activities.size() - 1, n = 0; i >= 0 && n < count; i--, n++) {
            Activity activity = activities.get(i);
            activities.remove(activity);
            activity.finish();
        }
    }

    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) return false;
        // Both are needed: an activity can be finishing yet not destroyed.
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isAlive(Activity activity) {
        return isActivityAlive(activity);
    }
}
