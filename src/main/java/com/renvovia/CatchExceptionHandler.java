/*
 * Logs a throwable and records it as a non-fatal Crashlytics report. For SQLite lock or constraint
 * errors in the main process it also schedules BackgroundTasks(18) on the main handler, with a
 * delay that grows each time, up to a capped number of times.
 */
package com.renvovia;

import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.camera.core.processing.BackgroundTasks;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.renvovia.base.MainApplication;

import app.env.EnvManager;

@Keep
public class CatchExceptionHandler {

    private static final String TAG = "CatchExceptionHandler";

    private static final int MAX_RETRY_TIMES = 4;
    /**
     * Shared across calls and never reset here: posts happen at 1, 2 and 3, with delays of 10, 20
     * and 30 s, and at 4 they stop.
     */
    private static int retryTimes = 1;

    @Keep
    public static void handleException(Throwable throwable) {
        if (throwable == null) {
            return;
        }

        Log.e(TAG, "handleException", throwable);

        // Crashlytics records the time and thread now and writes the non-fatal report on its own
        // worker.
        FirebaseCrashlytics.getInstance().recordException(throwable);

        postHandleException(throwable);
    }

    /**
     * synchronized keeps two threads from reading the same retryTimes and posting twice with one
     * delay.
     */
    private static synchronized void postHandleException(Throwable throwable) {
        if ((throwable instanceof SQLiteDatabaseLockedException
            || throwable instanceof SQLiteConstraintException)
            && MainApplication.Companion.isMainProcess()) {
            if (retryTimes >= MAX_RETRY_TIMES) {
                return;
            }
            // Delay grows with each attempt
            EnvManager.mainHandler.postDelayed(new BackgroundTasks(18), retryTimes * 10000L);
            retryTimes++;
        }
    }

}
