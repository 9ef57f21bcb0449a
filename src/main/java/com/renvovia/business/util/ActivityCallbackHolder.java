/*
 * Immutable holder that keeps a Kotlin one-argument callback, an ActivityLifecycleTracker and a
 * ComponentActivity together as final fields, with no behaviour of its own.
 */
package com.renvovia.business.util;

import androidx.activity.ComponentActivity;

import app.core.ActivityLifecycleTracker;
import kotlin.jvm.functions.Function1;

public final class ActivityCallbackHolder {
    public final Function1 callback;
    public final ActivityLifecycleTracker launcher;
    public final ComponentActivity activity;

    public ActivityCallbackHolder(Function1 function1, ActivityLifecycleTracker activityLifecycleTracker,
            ComponentActivity componentActivity) {
        this.callback = function1;
        this.launcher = activityLifecycleTracker;
        this.activity = componentActivity;
    }
}
