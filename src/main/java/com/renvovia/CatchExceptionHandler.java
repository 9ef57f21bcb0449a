package com.renvovia;

import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.camera.core.processing.e_2;

import analytics.AnalyticsTracker;

import com.google.android.gms.measurement.internal.y4_2;
import com.google.firebase.crashlytics.internal.common.k_2;
import com.google.firebase.crashlytics.internal.common.m_2;
import com.renvovia.base.MainApplication;

import app.env.EnvManager;

import app.lifecycle.DatabaseHelper;

@Keep
public class CatchExceptionHandler {

    private static final String TAG = "CatchExceptionHandler";

    private static final int MAX_RETRY_TIMES = 4;
    private static int retryTimes = 1;

    /**
     * Null is ignored. Otherwise the error is logged, queued for crash reporting, then checked for
     * a delayed retry.
     */
    @Keep
    public static void handleException(Throwable throwable) {
        if (throwable == null) {
            return;
        }

        Log.e(TAG, "handleException", throwable);

        m_2 crashlytics = AnalyticsTracker.getInstance().core.h;

        Thread currentThread = Thread.currentThread();
        long currentTimeMillis = System.currentTimeMillis();
        // Time and thread are captured now, so the report reflects the failure, not when the
        // queued action runs.
        k_2 action = new k_2(crashlytics, currentTimeMillis, throwable, currentThread);
        DatabaseHelper databaseHelper = crashlytics.e;
        databaseHelper.execute(new y4_2(3, databaseHelper, action));

        postHandleException(throwable);
    }

    /**
     * Only SQLite locked or constraint errors in the main process schedule work. retryTimes is
     * static and never reset.
     */
    private static void postHandleException(Throwable throwable) {
        if ((throwable instanceof SQLiteDatabaseLockedException
            || throwable instanceof SQLiteConstraintException)
            && MainApplication.isMainProcess) {
            if (retryTimes >= MAX_RETRY_TIMES) {
                return;
            }
            // Delay grows with each attempt
            EnvManager.mainHandler.postDelayed(new e_2(18), retryTimes * 10000L);
            retryTimes++;
        }
    }

}
