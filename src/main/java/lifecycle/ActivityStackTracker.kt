package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.renvovia.common.util.ActivityUtils

/**
 * Keeps ActivityUtils.activities as the stack of live activities: an activity is pushed when it is
 * created and taken out when it is destroyed, so ActivityUtils.currentActivity is the newest one.
 */
object ActivityStackTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityUtils.activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityUtils.activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
