/*
 * Observes activity lifecycles in one of two modes, fixed by which constructor ran. In mode 0 it
 * checks each created activity's intent against a weakly keyed set and logs a notification open
 * the first time it sees that intent. It releases the intent when its activity pauses while
 * finishing. In any other mode it writes crash-reporter breadcrumbs on create, resume and destroy,
 * starts activity-level startup work and wraps each activity's window callback. Both modes share
 * the single mApplication field, so its runtime type depends on the mode.
 */
package app.lifecycle

import com.google.firebase.analytics.connector.AnalyticsConnector
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.FirebaseApp as ServiceLocator
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.renvovia.MyLauncherActivity
import com.renvovia.base.MainApplication
import com.renvovia.base.WindowCallbackWrapper
import com.renvovia.startup.AppStartUpManger
import com.renvovia.startup.StartType
import com.google.firebase.crashlytics.FirebaseCrashlytics as AnalyticsTracker
import java.util.Collections
import java.util.WeakHashMap

/**
 * Works in one of two modes: without an application it tracks the intents of opened
 * notifications; with an application it records lifecycle breadcrumbs and runs the
 * activity-level startup.
 */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /** 0 for notification tracking, any other value for the application mode. */
    @JvmField
    val mode: Int

    /** The set of already seen intents in mode 0, the [MainApplication] otherwise. */
    @JvmField
    val mApplication: Any

    /**
     * The intent keys are held weakly, so an intent can drop out of the set once nothing else
     * references it, even without an explicit remove.
     */
    constructor() {
        mode = 0
        mApplication = Collections.newSetFromMap(WeakHashMap<Intent, Boolean>())
    }

    constructor(app: MainApplication) {
        mode = 1
        mApplication = app
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (mode) {
            0 -> {
                val intent = activity.intent
                @Suppress("UNCHECKED_CAST")
                val seenIntents = mApplication as MutableSet<Intent>
                // add returns false for an intent already in the set, so an intent is logged once
                // until it is removed in onActivityPaused; a null intent is skipped.
                if (intent != null && seenIntents.add(intent)) {
                    // On API 25 and below, logging is posted as a later main-thread message
                    // instead of running inside onCreate; on newer versions it runs at once.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                        Handler(Looper.getMainLooper()).post { logNotificationOpen(intent) }
                    } else {
                        logNotificationOpen(intent)
                    }
                }
            }
            else -> {
                // A breadcrumb in the crash reporter's log.
                AnalyticsTracker.getInstance().log("${activity::class.java.simpleName}:created")

                // Every created activity except the launcher activity triggers activity-type
                // startup; the cast holds only because the second constructor stored a
                // MainApplication.
                if (activity !is MyLauncherActivity)
                    AppStartUpManger.start(mApplication as MainApplication, StartType.TYPE_ACTIVITY)

                // onCreate lifecycle hooking
                val mWindowCallback = activity.window.callback
                // The window's existing callback is handed to the wrapper before the wrapper
                // replaces it.
                activity.window.callback = WindowCallbackWrapper(mWindowCallback)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        if (mode != 0) {
            AnalyticsTracker.getInstance().log("${activity::class.java.simpleName}:resumed")
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Only a finishing activity releases its intent, so a pause followed by a resume keeps the
        // intent marked as seen.
        if (mode == 0 && activity.isFinishing) {
            @Suppress("UNCHECKED_CAST")
            val seenIntents = mApplication as MutableSet<Intent?>
            seenIntents.remove(activity.intent)
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    public override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (mode != 0) {
            logSaveState(activity, outState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (mode != 0) {
            AnalyticsTracker.getInstance().log("${activity::class.java.simpleName}:destroyed")
        }
    }

    fun logSaveState(activity: Activity, outState: Bundle) {

    }

    companion object {
        /** Logs the opening of a notification and, when requested, its campaign conversion. */
        @JvmStatic
        fun logNotificationOpen(intent: Intent) {
            // Reading the extras can throw a RuntimeException; it is logged and handled as if no
            // analytics data were present.
            val bundle: Bundle? = try {
                intent.extras?.getBundle("gcm.n.analytics_data")
            } catch (e: RuntimeException) {
                Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e)
                null
            }
            // Nothing is logged unless google.c.a.e is exactly "1"; putting the constant first
            // makes a missing key compare as false instead of failing.
            if (bundle != null && "1" == bundle.getString("google.c.a.e")) {
                if ("1" == bundle.getString("google.c.a.tc")) {
                    // The connector comes from the default app and may be null, which skips only
                    // the conversion tracking.
                    val connector = ServiceLocator.getInstance().get(AnalyticsConnector::class.java) as AnalyticsConnector?
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d(
                            "FirebaseMessaging",
                            "Received event with track-conversion=true. Setting user property and reengagement event"
                        )
                    }
                    if (connector != null) {
                        // The campaign id may be null; it is passed through unchanged to both the
                        // user property and the campaign parameter.
                        val campaignId = bundle.getString("google.c.a.c_id")
                        connector.setUserProperty("fcm", "_ln", campaignId)
                        val params = Bundle()
                        params.putString("source", "Firebase")
                        params.putString("medium", "notification")
                        params.putString("campaign", campaignId)
                        connector.logEvent("fcm", "_cmp", params)
                    } else {
                        Log.w(
                            "FirebaseMessaging",
                            "Unable to set user property for conversion tracking:  analytics library is missing"
                        )
                    }
                } else if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property")
                }
                // Runs for every bundle flagged by google.c.a.e, whether or not conversion
                // tracking ran.
                AppTextHelpers.logPushEvent(bundle, "_no")
            }
        }
    }

}
