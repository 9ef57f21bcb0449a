/*
 * Gives subclasses a lifecycle of their own: the registry is moved to CREATED in the constructor
 * and returned by getLifecycle for lifecycle-aware observers. Only ON_CREATE is dispatched here,
 * so the state stays CREATED unless other code sends more events through the public registry.
 */
package com.renvovia.basemodule.dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class LiveDialog implements LifecycleOwner {
    public LifecycleRegistry lifecycleRegistry;

    public LiveDialog() {
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @NonNull
    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
