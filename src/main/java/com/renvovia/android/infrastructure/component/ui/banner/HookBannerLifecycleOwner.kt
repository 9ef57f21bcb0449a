/*
 * Gives banner items a lifecycle that starts RESUMED and then follows only the pause, resume and
 * destroy callbacks of originLifecycle, not its start or stop.
 */
package com.renvovia.android.infrastructure.component.ui.banner

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Lifecycle owner for banner items: it starts RESUMED and follows pause, resume and destroy
 * of the origin lifecycle.
 */
class HookBannerLifecycleOwner(originLifecycle: Lifecycle) : LifecycleOwner {
    val registry = LifecycleRegistry(this)

    init {
        registry.currentState = Lifecycle.State.RESUMED
        // The new observer is replayed origin events up to the origin's current state, so an
        // origin still at CREATED leaves this owner RESUMED until the origin pauses.
        originLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                // Going from RESUMED straight to CREATED makes the registry dispatch ON_PAUSE and
                // then ON_STOP to its observers.
                registry.currentState = Lifecycle.State.CREATED
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                registry.currentState = Lifecycle.State.DESTROYED
                registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                registry.currentState = Lifecycle.State.RESUMED
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
        })
    }

    override val lifecycle: Lifecycle
        get() = registry
}
