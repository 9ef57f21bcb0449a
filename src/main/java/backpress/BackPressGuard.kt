package backpress

import android.os.SystemClock

/** Lets a back press through only when it follows the previous one within two seconds. */
object BackPressGuard {
    private const val INTERVAL_MS = 2000L

    private var lastPressTime = 0L

    @JvmStatic
    fun isDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val double = lastPressTime != 0L && now - lastPressTime <= INTERVAL_MS
        // A accepted second press starts over, so a third press needs its own pair.
        lastPressTime = if (double) 0L else now
        return double
    }
}
