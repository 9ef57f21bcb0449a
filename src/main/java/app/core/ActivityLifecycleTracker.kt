/*
 * Registered as application-wide activity lifecycle callbacks, it applies the current locale and
 * AutoSize density to each new activity and caps how many instances of two detail activity classes
 * stay open. It also registers a start-for-result launcher for every ComponentActivity, keyed by
 * the activity's hash code. Resume and pause are forwarded to Adjust, and on destroy it can clear
 * the view model store before dropping the activity's stack entry, launcher and pending callback.
 * The wrapper delivers a result only if a callback was stored in resultCallbacks under the same
 * hash code, and it consumes that callback so it runs once.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.adjust.sdk.Adjust
import com.renvovia.business.util.LanguageUtils
import me.jessyan.autosize.AutoSize
import appcontext.AppContextProvider
import java.util.LinkedList
import java.util.Locale

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Holds only instances of the two detail classes, oldest at the head because offer appends and
     * poll takes from the front. After each onActivityCreated it holds at most three.
     */
    val activityStack = LinkedList<Activity>()
    /**
     * At most one pending callback per activity, keyed by Activity.hashCode(); an entry leaves
     * either when its result is delivered or when the activity is destroyed.
     */
    val resultCallbacks = SparseArray<ActivityResultCallback<ActivityResult>>()
    val activityResultLaunchers = SparseArray<ActivityResultLauncher<Intent>>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The locale is applied first, then the detail limit, then launcher registration.
        doLanguageChange(activity)

        limitDetailsActivities(activity)

        // registerForActivityResult must be called before the activity reaches STARTED, otherwise
        // it throws; onActivityCreated is early enough.
        if (activity is ComponentActivity) {
            activityResultLaunchers.put(
                activity.hashCode(),
                activity.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    ActivityResultCallbackWrapper(activity)
                )
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // This runs for every activity, so the Adjust session follows whichever activity is in the
        // foreground.
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity.intent?.getBooleanExtra("should_clear_view_model_store", false) == true) {
            if (activity is ComponentActivity) {
                activity.viewModelStore.clear()
                // The extra is reset after clearing, so a later destroy that sees the same Intent
                // object does not clear the store again.
                activity.intent.putExtra("should_clear_view_model_store", false)
            }
        }

        // Dropping these entries keeps the tracker from holding destroyed activities or their
        // launchers.
        removeFromActivityStack(activity)
        activityResultLaunchers.remove(activity.hashCode())
        resultCallbacks.remove(activity.hashCode())
    }

    // Helper methods
    private fun doLanguageChange(activity: Activity) {
        // A null locale, or one with an empty language, returns early, so no resources or density
        // are touched.
        val systemLocale = LanguageUtils.currentLocale

        if (systemLocale == null || TextUtils.isEmpty(systemLocale.language)) {
            return
        }

        updateActivityResources(activity, systemLocale)
        // The application's resources are updated too, so strings loaded through the application
        // context use the same locale as the activity.
        updateApplicationResources(systemLocale)
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    private fun updateActivityResources(activity: Activity, locale: Locale) {
        val resources = activity.resources
        val metrics = resources.displayMetrics
        val configuration = resources.configuration
        // setLocale changes the Configuration object held by these resources, and
        // updateConfiguration then applies it.
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, metrics)
    }

    private fun updateApplicationResources(locale: Locale) {
        val application = AppContextProvider.getApplication()
        val appResources = application.resources
        val appMetrics = appResources.displayMetrics
        val appConfiguration = appResources.configuration
        appConfiguration.setLocale(locale)
        appResources.updateConfiguration(appConfiguration, appMetrics)
    }

    // Keeps at most three goods detail pages open, finishing the oldest one first
    private fun limitDetailsActivities(activity: Activity) {
        val SKU_DETAILS_MAIN_ACTIVITY = "com.renvovia.details.xulong.view.GoodsDetailsMainActivity"
        val NEW_SKU_DETAILS_ACTIVITY = "com.renvovia.details.upgrade.activity.GoodsDetailActivity"
        // The match is on the exact canonical class name, so subclasses of these activities are
        // neither counted nor limited.
        if (activity.javaClass.canonicalName == SKU_DETAILS_MAIN_ACTIVITY || activity.javaClass.canonicalName == NEW_SKU_DETAILS_ACTIVITY) {
            // Example: three detail pages are open and a fourth is created; the head is polled and
            // finished, and the new page is offered, so the size stays at three.
            if (activityStack.size >= 3) {
                activityStack.poll()?.finish()
            }
            activityStack.offer(activity)
        }
    }

    private fun removeFromActivityStack(activity: Activity) {
        val SKU_DETAILS_MAIN_ACTIVITY = "com.renvovia.details.xulong.view.GoodsDetailsMainActivity"
        val NEW_SKU_DETAILS_ACTIVITY = "com.renvovia.details.upgrade.activity.GoodsDetailActivity"
        if (activity.javaClass.canonicalName == SKU_DETAILS_MAIN_ACTIVITY || activity.javaClass.canonicalName == NEW_SKU_DETAILS_ACTIVITY) {
            // Removal is by equality, and it does nothing if the activity was already polled out
            // by limitDetailsActivities.
            activityStack.remove(activity)
        }
    }

    private inner class ActivityResultCallbackWrapper(
        private val activity: Activity
    ) : ActivityResultCallback<ActivityResult> {

        override fun onActivityResult(result: ActivityResult) {
            val key = activity.hashCode()
            // With no stored callback the result is dropped silently.
            val callback = resultCallbacks.get(key) ?: return
            // The entry is removed before the callback runs, so a callback that stores a new one
            // for another launch does not lose it.
            resultCallbacks.remove(key)
            callback.onActivityResult(result)
        }
    }
}
