// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// a global interceptor with its priority (higher runs first).
package com.xiaojinzi.component.impl.interceptor;

import com.xiaojinzi.component.impl.RouterInterceptor;

public class InterceptorBean {

    public final RouterInterceptor interceptor;
    public final int priority;

    public InterceptorBean(RouterInterceptor interceptor, int priority) {
        this.interceptor = interceptor;
        this.priority = priority;
    }
}
