package utils;

import android.os.SystemClock;

/**
 * Measures how long a request took, from start() to elapsed().
 */
public final class RequestTimer {
    public final long startTime;

    private RequestTimer(long startTime) {
        this.startTime = startTime;
    }

    public static RequestTimer start() {
        return new RequestTimer(SystemClock.elapsedRealtime());
    }

    public long elapsed() {
        return SystemClock.elapsedRealtime() - startTime;
    }
}
