package com.renvovia.common.util

import org.greenrobot.eventbus.EventBus

/**
 * Registers pages that use the event bus with the default EventBus, once each, and takes them off
 * again.
 */
object Logger {
    @JvmStatic
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber)
        }
    }
}
