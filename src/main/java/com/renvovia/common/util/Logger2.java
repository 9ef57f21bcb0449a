package com.renvovia.common.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Access to the app's event bus: pages that take bus events register with it while they live, and
 * progress and login events are posted on it.
 */
public final class Logger2 {

    private Logger2() {
    }

    /** The process-wide default bus. */
    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
