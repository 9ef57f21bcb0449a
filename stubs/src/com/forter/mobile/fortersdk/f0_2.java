// Stand-in for the Forter fraud-prevention SDK (not served by Maven Central): its lifecycle
// tracker, reached through the instance d; each state change is kept with the SDK's events, and
// its own errors (f) go to its logger.
package com.forter.mobile.fortersdk;

import android.app.Activity;

public final class f0_2 {

    public static final f0_2 d = new f0_2();

    private f0_2() {
    }

    private volatile w_2 last;

    public void d(w_2 state, Activity activity) {
        last = state;
        ForterSDK.getInstance().record(state.name() + " " + activity.getClass().getName());
    }

    /** The latest lifecycle state it was told about (null before the first). */
    public w_2 i() {
        return last;
    }

    /** Logs an error of the SDK's own work, with its detail. */
    public void f(String message, String detail) {
        ForterLogger.logger.error(message, detail);
    }
}
