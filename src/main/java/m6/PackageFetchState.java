package m6;

import android.os.SystemClock;

/**
 * Tells a tap that follows the previous one too closely (within half a second), so it can be
 * dropped.
 */
public final class PackageFetchState {
    public static final long MIN_INTERVAL = 500L;
    public static long lastClickTime;

    private PackageFetchState() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
