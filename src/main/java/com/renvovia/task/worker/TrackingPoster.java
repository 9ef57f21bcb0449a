package com.renvovia.task.worker;

import android.content.Context;
import android.util.Log;

import com.renvovia.task.bean.TrackingBean;


import java.lang.ref.WeakReference;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;

public abstract class TrackingPoster {
    public static WeakReference trackingRef;

    /** Keeps the context the log files are written under; set once at startup, before any post. */
    public static void setAppContext(Context context) {
        trackingRef = new WeakReference(context);
        LogWriter.contextRef = trackingRef;
    }

    public static void post(TrackingBean trackingBean) {
        Log.d("tracking", "post: data: " + trackingBean);
        // Logs the bean under the tag "tracking", then hands it to a coroutine with an empty
        // context. post returns without waiting.
        LogWriter.post(trackingBean);
    }

}
