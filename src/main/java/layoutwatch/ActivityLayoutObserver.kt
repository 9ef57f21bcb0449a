package layoutwatch

import android.app.Activity
import android.os.SystemClock
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Watches one activity's layout passes while [isTracking] is on (SdkCallbackAdapter attaches and
 * detaches it, keyed by the activity's hash code in [observers]). Each pass is processed: the time
 * of the last one is kept.
 */
class ActivityLayoutObserver(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    val activityReference = WeakReference(activity)
    val isTracking = AtomicBoolean(false)

    @Volatile
    var lastLayoutAt: Long = 0L
        private set

    fun process() {
        if (activityReference.get() != null) {
            lastLayoutAt = SystemClock.uptimeMillis()
        }
    }

    override fun onGlobalLayout() {
        process()
    }

    companion object {
        @JvmField
        val observers = HashMap<Int, ActivityLayoutObserver>()
    }
}
