// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// one instance per interceptor class, made with its no-argument constructor on first use.
package com.xiaojinzi.component.support;

import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.HashMap;
import java.util.Map;

public final class RouterInterceptorCache {

    private static final Map<Class<?>, RouterInterceptor> CACHE = new HashMap<>();

    private RouterInterceptorCache() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends RouterInterceptor> T getInterceptorByClass(Class<T> clazz) {
        RouterInterceptor interceptor = CACHE.get(clazz);
        if (interceptor == null) {
            try {
                java.lang.reflect.Constructor<T> c = clazz.getDeclaredConstructor();
                c.setAccessible(true);
                interceptor = c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create interceptor " + clazz.getName(), e);
            }
            CACHE.put(clazz, interceptor);
        }
        return (T) interceptor;
    }
}
