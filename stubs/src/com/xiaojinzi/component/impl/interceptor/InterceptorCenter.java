// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// the registered modules' interceptors: global ones by priority, named ones by name.
package com.xiaojinzi.component.impl.interceptor;

import com.xiaojinzi.component.impl.RouterInterceptor;
import com.xiaojinzi.component.support.RouterInterceptorCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InterceptorCenter {

    private static final InterceptorCenter INSTANCE = new InterceptorCenter();

    private final Map<String, ModuleInterceptorImpl> modules = new LinkedHashMap<>();
    private List<RouterInterceptor> globals;

    private InterceptorCenter() {
    }

    public static InterceptorCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(ModuleInterceptorImpl module) {
        module.initInterceptorMap();
        modules.put(module.getHost(), module);
        globals = null;
    }

    /** The interceptor registered under name, or null. */
    public synchronized RouterInterceptor getByName(String name) {
        for (ModuleInterceptorImpl module : modules.values()) {
            Class<? extends RouterInterceptor> clazz = module.getInterceptorMap().get(name);
            if (clazz != null) {
                return RouterInterceptorCache.getInterceptorByClass(clazz);
            }
        }
        return null;
    }

    /** Every module's global interceptors, higher priority first, then in registration order. */
    public synchronized List<RouterInterceptor> globalInterceptors() {
        if (globals == null) {
            List<InterceptorBean> beans = new ArrayList<>();
            for (ModuleInterceptorImpl module : modules.values()) {
                beans.addAll(module.globalInterceptorList());
            }
            Collections.sort(beans, (a, b) -> Integer.compare(b.priority, a.priority));
            List<RouterInterceptor> list = new ArrayList<>();
            for (InterceptorBean bean : beans) {
                list.add(bean.interceptor);
            }
            globals = list;
        }
        return globals;
    }
}
