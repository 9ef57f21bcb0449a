/*
 * Builds a table from Lifecycle.Event ordinals to 1 for ON_RESUME, 2 for ON_PAUSE and 3 for
 * ON_DESTROY, leaving every other event at 0. Each assignment is guarded, so a constant missing at
 * runtime raises NoSuchFieldError and just leaves its slot at 0.
 */
package com.renvovia.android.infrastructure.component.biz.coupon.impl;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
