package foreground

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tracks whether the app is in the foreground by counting started activities, and tells its
 * listeners when the first activity starts and when the last one stops.
 */
class AppState : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onForeground()
        fun onBackground()
    }

    companion object {
        @JvmStatic
        var instance: AppState? = null
    }

    val listeners: MutableList<Listener> = java.util.concurrent.CopyOnWriteArrayList()

    private var startedCount = 0

    private var changingConfiguration = false

    val isForeground: Boolean
        get() = startedCount > 0

    fun addListener(listener: Listener?) {
        listener?.let { listeners.add(it) }
    }

    fun removeListener(listener: Listener?) {
        listeners.remove(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1 && !changingConfiguration) {
            listeners.forEach { it.onForeground() }
        }
        changingConfiguration = false
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount == 0) return
        startedCount--
        changingConfiguration = activity.isChangingConfigurations
        // A configuration change stops the old activity before the new one starts; that is not
        // leaving the app.
        if (startedCount == 0 && !activity.isChangingConfigurations) {
            listeners.forEach { it.onBackground() }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
