/*
 * An androidx.startup Initializer: create stores the given Context in static ContextHolder.context
 * and returns ContextHolder.InstanceHolder.instance, and the empty dependencies list means no
 * other initializer must run first.
 */
package com.renvovia.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import appcontext.ContextHolder;

import java.util.Collections;
import java.util.List;

/**
 * 保存全局 Context
 */
public class ThirdDependencyInitializer implements Initializer {
    @NonNull
    @Override
    public final Object create(@NonNull Context context) {
        ContextHolder.context = context;
        return ContextHolder.InstanceHolder.instance;
    }

    @NonNull
    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
