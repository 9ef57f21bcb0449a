package click

import android.os.SystemClock

/**
 * Drops repeated taps: a tap counts only when the previous counted tap is at least the given
 * interval old.
 */
object ClickThrottle {

    private var lastClickTime = 0L

    /** True when the tap comes within [intervalMillis] of the last counted one and must be ignored. */
    @JvmStatic
    @Synchronized
    fun isRateLimited(intervalMillis: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalMillis) {
            return true
        }
        lastClickTime = now
        return false
    }
}
