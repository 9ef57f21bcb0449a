/*
 * Builds the launcher center only on first access through a Kotlin lazy value, so later
 * getLauncherCenter calls reuse that one instance.
 */
package com.renvovia.android.infrastructure.component.biz.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the lazily created launcher center.
 */
public abstract class LauncherCenterHolder {
    
    public static final Lazy launcherCenterLazy = LazyKt.lazy(LauncherCenterFactory.INSTANCE::getLauncherCenter);
    
    public static LauncherCenter getLauncherCenter() {
        // The cast is needed because the field is a raw Lazy.
        return (LauncherCenter) launcherCenterLazy.getValue();
    }
}
