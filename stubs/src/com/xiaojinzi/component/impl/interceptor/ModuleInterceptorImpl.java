// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// base of a module's generated interceptor table: named interceptors by class, and global ones.
package com.xiaojinzi.component.impl.interceptor;

import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ModuleInterceptorImpl {

    protected final Map<String, Class<? extends RouterInterceptor>> interceptorMap = new HashMap<>();

    public abstract String getHost();

    public void initInterceptorMap() {
        interceptorMap.clear();
    }

    public Map<String, Class<? extends RouterInterceptor>> getInterceptorMap() {
        return interceptorMap;
    }

    public List<InterceptorBean> globalInterceptorList() {
        return new ArrayList<>();
    }
}
