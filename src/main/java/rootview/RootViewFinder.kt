package rootview

import android.app.Activity
import android.view.View

/** The root of an activity's window views, or null without an activity or window. */
object RootViewFinder {
    @JvmStatic
    fun getRootView(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
