package ba

import android.app.Activity
import app.runner.FloatWindows
import java.lang.ref.WeakReference

/**
 * The activity state that the floating windows follow: the resumed activity and the number of
 * started ones. [setVisible] shows (VISIBLE) or hides (GONE) the window under a tag.
 */
object ActivityTracker {

    @JvmField
    var currentActivityRef: WeakReference<Activity>? = null

    @JvmField
    var activityCount = 0

    @JvmStatic
    fun setVisible(tag: String, visible: Boolean) {
        val window = FloatWindows.findFloat(tag) ?: return
        window.setVisibility(if (visible) 0 else 8, window.config.needShow)
    }
}
