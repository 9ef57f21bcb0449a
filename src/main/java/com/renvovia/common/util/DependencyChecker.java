package com.renvovia.common.util;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public abstract class DependencyChecker {

    /**
     * Set once when the class loads. It is false only if reading EventBus.TAG threw an Exception or NoClassDefFoundError.
     */
    public static final boolean hasEventBus;

    static {
        // Touching a static member of each library loads its class
        boolean exists = false;
        try {
            String tag = EventBus.TAG;
            exists = true;
        } catch (Exception | NoClassDefFoundError e) {
        }
        hasEventBus = exists;

        try {
            OkHttpClient.Companion companion = OkHttpClient.Companion;
        } catch (Exception | NoClassDefFoundError e) {

        }
    }
}
