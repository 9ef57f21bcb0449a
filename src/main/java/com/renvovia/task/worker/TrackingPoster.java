package com.renvovia.task.worker;

import android.util.Log;

import com.renvovia.task.bean.TrackingBean;


import java.lang.ref.WeakReference;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;

public abstract class TrackingPoster {
    public static WeakReference trackingRef;

    public static void post(TrackingBean trackingBean) {
        Log.d("tracking", "post: data: " + trackingBean);
        // Logs the bean under the tag "tracking", then hands it to a coroutine with an empty
        // context. post returns without waiting.
        BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), null, null, new LogWriter$post$1(trackingBean, null), 3, null);
    }

}
