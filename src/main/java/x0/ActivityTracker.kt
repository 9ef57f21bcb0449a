package x0

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The page the user sees: AbstractBaseActivity records each trackable page as it resumes. Held
 * weakly, so a finished page is not kept alive.
 */
object ActivityTracker {

    private var current: WeakReference<Activity>? = null

    @JvmStatic
    fun track(activity: Activity) {
        current = WeakReference(activity)
    }
}
