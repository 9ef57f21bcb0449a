package r0

import android.app.Activity
import java.util.Collections
import java.util.WeakHashMap

/** The activities whose input fields metadata tracking watches; held weakly. */
class TrackingRecorder private constructor() {

    val activities: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())

    fun record(activity: Activity) {
        activities.add(activity)
    }

    companion object {
        @JvmField
        val instance = TrackingRecorder()
    }
}
