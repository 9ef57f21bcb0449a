package com.renvovia.business.push;


import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;

/**
 * Exposes only static entry points and is never instantiated.
 */
public abstract class PushReportEntrance {


    /**
     * 上报 push 权限开启状态
     */
    public static void reportEventPushPermissionStatusCheck() {
        BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new PushReportEntrance$reportEventPushPermissionStatusCheck$1(null), 3, null);
    }
}
