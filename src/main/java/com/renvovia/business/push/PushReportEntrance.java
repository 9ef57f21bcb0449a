/*
 * Entry point that runs the push-permission status check as a fire-and-forget coroutine on the IO
 * dispatcher.
 */
package com.renvovia.business.push;


import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class PushReportEntrance {


    /**
     * 上报 push 权限开启状态
     */
    public static void reportEventPushPermissionStatusCheck() {
        // Each call builds a fresh CoroutineScope and discards the returned Job, so nothing here
        // can cancel or await the check; DEFAULT start schedules it at once.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new PushPermissionStatusCheck().invoke(continuation));
    }
}
