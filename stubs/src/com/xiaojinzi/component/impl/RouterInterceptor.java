// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// a step of a route; it passes the request on with chain.proceed or ends the route.
package com.xiaojinzi.component.impl;

public interface RouterInterceptor {

    void intercept(Chain chain) throws Exception;

    interface Chain {
        RouterRequest request();

        Callback callback();

        void proceed(RouterRequest request);
    }

    /** How a route reports its end to the one who started it. */
    interface Callback {
        void onSuccess(RouterResult result);

        void onError(Throwable error);

        boolean isCanceled();

        boolean isComplete();

        /** Complete or canceled: nothing more may happen on this route. */
        boolean isEnd();
    }
}
