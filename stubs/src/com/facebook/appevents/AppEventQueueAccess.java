package com.facebook.appevents;

import java.util.Set;

/**
 * Helper (no stand-in): reaches the Facebook SDK's event queue, an object internal to the SDK
 * (public in its bytecode), which Kotlin code of other modules cannot name.
 */
public final class AppEventQueueAccess {
    /** The queue's class, under which CrashShield records its failures. */
    public static final Class<?> QUEUE = AppEventQueue.class;

    private AppEventQueueAccess() {
    }

    /** Writes the queued events to disk and starts an empty collection. */
    public static void persistToDisk() {
        AppEventQueue.persistToDisk();
    }

    /** The token/app id pairs that have queued events. */
    public static Set<AccessTokenAppIdPair> getKeySet() {
        return AppEventQueue.getKeySet();
    }
}
