package app.analytics

import android.app.Activity
import java.util.Collections
import java.util.WeakHashMap

/**
 * The activities whose views codeless event matching watches: resumed ones are added and paused
 * ones removed; the view listeners set up for an activity are kept under its hashCode().
 */
class ActivityMatcher private constructor() {

    val activities: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())

    val listenersByActivity: MutableMap<Int, MutableSet<Any>> = HashMap()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    companion object holder {
        private val instance = ActivityMatcher()

        @JvmStatic
        fun getInstance(): ActivityMatcher = instance
    }
}
