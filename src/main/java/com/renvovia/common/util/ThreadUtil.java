package com.renvovia.common.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Runs work on the main thread: post queues it on the main looper's handler, made on first use.
 */
public final class ThreadUtil {
    public static final Lazy<Handler> instanceLazy = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    private ThreadUtil() {
    }

    public static void post(Runnable task) {
        instanceLazy.getValue().post(task);
    }
}
