/*
 * Static shared state for messages: a lazily created repository manager, a raw message list, and a
 * last-check timestamp.
 */
package com.renvovia.business.message;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MessageBox {
    /**
     * Created on the first read of value, using MessageBoxRepositoryManager.INSTANCE as the
     * initializer.
     */
    public static final Lazy repositoryManager = LazyKt.lazy(MessageBoxRepositoryManager.INSTANCE);
    public static final ArrayList messages = new ArrayList<>();
    /**
     * Stays 0 until some code assigns it.
     */
    public static long lastCheckTime;

}
