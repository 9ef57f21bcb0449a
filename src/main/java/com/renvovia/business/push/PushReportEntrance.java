package com.renvovia.business.push;

import io.grpc.a0_2;

import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.w0_2;

/**
 * Exposes only static entry points and is never instantiated.
 */
public abstract class PushReportEntrance {


    /**
     * 上报 push 权限开启状态
     */
    public static void reportEventPushPermissionStatusCheck() {
        a0_2.u(k0_2.a(w0_2.c), null, null, new PushReportEntrance$reportEventPushPermissionStatusCheck$1(null), 3);
    }
}
