// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// service implementations by the interface they were registered under; each made once.
package com.xiaojinzi.component.impl.service;

import com.xiaojinzi.component.support.SingletonCallable;

import java.util.HashMap;
import java.util.Map;

public final class ServiceManager {

    private static final Map<Class<?>, SingletonCallable<?>> SERVICES = new HashMap<>();

    private ServiceManager() {
    }

    public static synchronized <T> void register(Class<T> type, SingletonCallable<? extends T> callable) {
        SERVICES.put(type, callable);
    }

    public static synchronized void unregister(Class<?> type) {
        SERVICES.remove(type);
    }

    /** The implementation registered for type, or null when no module registered one. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        SingletonCallable<?> callable;
        synchronized (ServiceManager.class) {
            callable = SERVICES.get(type);
        }
        return callable == null ? null : (T) callable.get();
    }
}
