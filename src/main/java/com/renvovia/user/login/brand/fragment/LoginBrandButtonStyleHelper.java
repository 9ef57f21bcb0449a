/*
 * Runs the coroutine block LoginBrandIndiaBaseFragmentKt$queryUserInfoToShowButtonStyle$2 on the
 * IO dispatcher with six stored-setting keys and the context. It returns withContext's result to
 * the caller's continuation.
 */
package com.renvovia.user.login.brand.fragment;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public abstract class LoginBrandButtonStyleHelper {

    public static Object queryUserInfoToShowButtonStyle(Context context, Continuation continuation) {
        String[] keys = {"user.token", "user.isLogin", "device.uuid", "user.lastLogin.phonePrefix",
                "user.lastLogin.accountName", "user.lastLogin.loginType"};
        return BuildersKt.withContext(Dispatchers.getIO(), new LoginBrandIndiaBaseFragmentKt$queryUserInfoToShowButtonStyle$2(keys, context, null), continuation);
    }
}
