/*
 * A stateless listener that implements six callback interfaces. Neither constructor stores its
 * arguments, and the two callbacks shown only cast their argument and touch it, keeping no result.
 */
package com.renvovia.startup;

import androidx.activity.result.ActivityResultCallback;

import download.DownloadCallback;

import init.InitCallback;

import io.zenvivel.sdk.ui.ZenvivelActivity;

import lifecycle.LifecycleCallback;

import refresh.AccountSelectCallback;
import refresh.RefreshCallback;

import support.HomeContext;
import support.SupportConfig;

public final class StartupResultListener implements AccountSelectCallback, RefreshCallback, LifecycleCallback, ActivityResultCallback, InitCallback, DownloadCallback {
    public StartupResultListener() {
    }

    public StartupResultListener(SupportConfig config, float value) {
    }

    @Override
    public final void invoke(Object obj) {
        // A non-HomeContext argument throws ClassCastException, and null passes the cast but
        // throws at getClass().
        HomeContext it = (HomeContext) obj;
        it.getClass();
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Unboxing throws on null. Both branches read ZenvivelActivity.k and discard it.
        if (((Boolean) obj).booleanValue()) {
            int i = ZenvivelActivity.k;
        } else {
            int i2 = ZenvivelActivity.k;
        }
    }
}
