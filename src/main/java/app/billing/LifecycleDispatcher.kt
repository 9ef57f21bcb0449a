/*
 * Routes each Android activity lifecycle callback to one component, chosen once by the integer
 * given to the constructor, so each registered instance serves exactly one branch. Every override
 * switches on that value, and most branches only forward the event or do nothing. The app-events
 * branch keeps shared counters, a pending flush future and codeless shake detection consistent
 * across resume, pause, start and stop. The floating-window branches depend on start/stop pairs to
 * keep a live activity count. The default branch keeps a list ordered so the most recently started
 * activity is last.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.analytics.ActivityMatcher
import app.analytics.IndexingJob
import app.analytics.ShakeDetector
import app.crash.CrashShieldTracker
import app.runner.FloatWindows
import app.util2.ActivityLogger
import ba.ActivityTracker
import b1.ActivityHook
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger
import com.facebook.internal.Utility
import com.forter.mobile.fortersdk.f0_2
import com.forter.mobile.fortersdk.models.NavigationType
import com.forter.mobile.fortersdk.w_2
import com.lzf.easyfloat.enums.ShowPattern
import com.renvovia.common.util.ActivityUtils as ActivityStack
import com.facebook.internal.FetchedAppSettingsManager
import java.lang.ref.WeakReference
import r0.ScreenTracker
import r0.ScreenTrackerStore
import r0.TrackingRecorder
import x0.ActivityEventTask
import x0.AppEventsState

/**
 * Shared lifecycle callbacks; [kind] selects which component the events are forwarded to
 * (0 billing, 1 app events, 2 Forter, 3 floating windows, 4 float view holder, others the activity stack).
 */
class LifecycleDispatcher(private val kind: Int) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (kind) {
            0 -> Unit
            1 -> {
                Logger.log(LoggingBehavior.APP_EVENTS, AppEventsState.tag, "onActivityCreated")
                // The task runs on AppEventsState.executor, so its work happens after this
                // callback returns, not inside it.
                AppEventsState.executor.execute(androidx.camera.core.processing.BackgroundTasks(10))
            }
            2 -> f0_2.d.d(w_2.ON_CREATED, activity)
            3, 4 -> Unit
            else -> {
                // The created activity is appended here. onActivityStarted later moves it to the
                // end again, and onActivityDestroyed removes it.
                val a2 = ActivityStack.activities
                a2.add(activity)
                io.grpc.internal.CacheDirAndLogHelpers.log(a2)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> Unit
            1 -> {
                Logger.log(LoggingBehavior.APP_EVENTS, AppEventsState.tag, "onActivityDestroyed")
                // The guards nest. If ShakeDetector is already tracked, nothing runs. A throwable
                // from the matcher is reported against the matcher, and one from getting it
                // against ShakeDetector. Neither is rethrown, so the callback always completes.
                if (!CrashShieldTracker.isTracked(ShakeDetector::class.java)) {
                    try {
                        val matcher = ActivityMatcher.holder.getInstance()
                        if (!CrashShieldTracker.isTracked(matcher)) {
                            try {
                                // Entries in listenersByActivity are keyed by the activity's
                                // hashCode, so only the entry for this exact instance is dropped.
                                matcher.listenersByActivity.remove(activity.hashCode())
                            } catch (e: Throwable) {
                                CrashShieldTracker.trackCrash(matcher, e)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShieldTracker.trackCrash(ShakeDetector::class.java, e)
                    }
                }
            }
            2 -> f0_2.d.d(w_2.ON_DESTROYED, activity)
            3, 4 -> Unit
            else -> {
                val a1 = ActivityStack.activities
                // A missing or empty list means there is nothing to remove, so the log call below
                // is skipped too.
                if (a1 == null || a1.isEmpty()) {
                    return
                }
                a1.remove(activity)
                io.grpc.internal.CacheDirAndLogHelpers.log(a1)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            1 -> {
                Logger.log(LoggingBehavior.APP_EVENTS, AppEventsState.tag, "onActivityPaused")
                // The resumed counter must not stay negative. A pause with no prior resume takes
                // it from 0 to -1, so it is clamped back to 0 with a warning to keep later
                // resume/pause pairs balanced.
                if (AppEventsState.resumedCount.decrementAndGet() < 0) {
                    AppEventsState.resumedCount.set(0)
                    Log.w(AppEventsState.tag, "Unexpected activity pause without a matching activity resume. Logging data may be incorrect. Make sure you call activateApp from your Application's onCreate method")
                }
                // Under the shared lock, any pending flush is cancelled without interrupting it
                // and then cleared, the same steps as on resume. This means no older flush future
                // outlives this pause.
                synchronized(AppEventsState.lock) {
                    if (AppEventsState.flushFuture != null) {
                        AppEventsState.flushFuture?.cancel(false)
                    }
                    AppEventsState.flushFuture = null
                }
                // Time and activity name are captured now, on the callback thread, so the queued
                // task gets the moment of the pause rather than the moment it runs.
                val currentTimeMillis = System.currentTimeMillis()
                val sourceName = Utility.getActivityName(activity)
                if (!CrashShieldTracker.isTracked(ShakeDetector::class.java)) {
                    try {
                        // Shake teardown runs only while it is enabled. The matcher drops the
                        // activity, the indexing job's timer is cancelled and nulled, and the
                        // sensor listener is unregistered.
                        if (ShakeDetector.enabled.get()) {
                            ActivityMatcher.holder.getInstance().removeActivity(activity)
                            val indexingJob = ShakeDetector.indexingJob
                            if (indexingJob != null && !CrashShieldTracker.isTracked(indexingJob)) {
                                try {
                                    // The timer is cancelled only while the job's weak activity
                                    // reference still resolves. A cleared reference leaves the
                                    // timer as it is.
                                    if (indexingJob.activityRef.get() != null) {
                                        try {
                                            indexingJob.timer?.cancel()
                                            indexingJob.timer = null
                                        } catch (e: Exception) {
                                            Log.e(IndexingJob.TAG, "Error unscheduling indexing job", e)
                                        }
                                    }
                                } catch (e: Throwable) {
                                    CrashShieldTracker.trackCrash(indexingJob, e)
                                }
                            }
                            ShakeDetector.sensorManager?.unregisterListener(ShakeDetector.shakeListener)
                        }
                    } catch (e: Throwable) {
                        CrashShieldTracker.trackCrash(ShakeDetector::class.java, e)
                    }
                }
                // The task is queued last, after the counter, flush future and shake state have
                // been updated.
                AppEventsState.executor.execute(ActivityEventTask(currentTimeMillis, sourceName, 0))
            }
            2 -> f0_2.d.d(w_2.ON_PAUSED, activity)

            else -> Unit
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            0 -> {
                try {
                    // Any exception from getting the executor or submitting to it is swallowed, so
                    // it never escapes the lifecycle callback.
                    FacebookSdk.getExecutor().execute(androidx.camera.core.processing.BackgroundTasks(6))
                } catch (ignored: Exception) {
                }
            }
            1 -> {
                Logger.log(LoggingBehavior.APP_EVENTS, AppEventsState.tag, "onActivityResumed")
                // Only a weak reference is stored, so holding the current activity does not keep a
                // finished one in memory.
                AppEventsState.currentActivityRef = WeakReference(activity)
                // This increment pairs with the decrement in onActivityPaused.
                AppEventsState.resumedCount.incrementAndGet()
                synchronized(AppEventsState.lock) {
                    if (AppEventsState.flushFuture != null) {
                        AppEventsState.flushFuture?.cancel(false)
                    }
                    AppEventsState.flushFuture = null
                }
                val currentTimeMillis = System.currentTimeMillis()
                // lastResumeTime and the task queued at the end share this same timestamp.
                AppEventsState.lastResumeTime = currentTimeMillis
                val sourceName = Utility.getActivityName(activity)
                if (!CrashShieldTracker.isTracked(ShakeDetector::class.java)) {
                    try {
                        if (ShakeDetector.enabled.get()) {
                            ActivityMatcher.holder.getInstance().addActivity(activity)
                            val applicationContext = activity.applicationContext
                            val appId = FacebookSdk.getApplicationId()
                            val settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(appId)
                            // Sensor setup needs fetched settings with codelessEventsEnabled set.
                            // If the settings are still null, shake detection is skipped for this
                            // resume.
                            if (settings?.codelessEventsEnabled == true) {
                                val sensorManager = applicationContext.getSystemService("sensor") as SensorManager?
                                if (sensorManager != null) {
                                    ShakeDetector.sensorManager = sensorManager
                                    // Sensor type 1 is the accelerometer. Every resume that
                                    // reaches this point creates a fresh IndexingJob and replaces
                                    // the previous one in ShakeDetector.
                                    val accelerometer = sensorManager.getDefaultSensor(1)
                                    val indexingJob = IndexingJob(activity)
                                    ShakeDetector.indexingJob = indexingJob
                                    val listener = ShakeDetector.shakeListener
                                    listener.setOnShakeListener(androidx.camera.camera2.interop.CodelessShakeListener(4, settings, appId))
                                    sensorManager.registerListener(listener, accelerometer, 2)
                                    if (settings != null && settings.codelessEventsEnabled) {
                                        indexingJob.schedule()
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShieldTracker.trackCrash(ShakeDetector::class.java, e)
                    }
                }
                if (!CrashShieldTracker.isTracked(ScreenTracker::class.java)) {
                    try {
                        try {
                            // Recording checks a copy of the stored screens. It runs only when
                            // tracking is enabled and at least one screen is stored. Ordinary
                            // exceptions are dropped, and other throwables go to the crash
                            // tracker.
                            if (ScreenTracker.enabled && HashSet(ScreenTrackerStore.getScreens()).isNotEmpty()) {
                                TrackingRecorder.instance.record(activity)
                            }
                        } catch (ignored: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashShieldTracker.trackCrash(ScreenTracker::class.java, e)
                    }
                }
                ActivityHook.onResumed(activity)
                PreloadTarget.reset()
                // Runs on the executor after the hooks above, with the application context,
                // activity name and resume time.
                AppEventsState.executor.execute(androidx.camera.core.impl.AppEventsResumeStep(activity.applicationContext, sourceName, currentTimeMillis))
            }
            2 -> {
                f0_2.d.d(w_2.ON_RESUMED, activity)
                com.forter.mobile.fortersdk.a.a_2.d(NavigationType.APP, activity.javaClass.name, "GENERIC_LS_TRACK")
            }
            3 -> {
                if (activity == null) {
                    return
                }
                // The old reference is cleared before it is replaced, so ActivityTracker only ever
                // points at the latest resumed activity.
                val weakReference = ActivityTracker.currentActivityRef
                if (weakReference != null) {
                    weakReference.clear()
                }
                ActivityTracker.currentActivityRef = WeakReference(activity)
                // Each float window is re-evaluated for the new activity. CURRENT_ACTIVITY windows
                // are left alone, and BACKGROUND windows are hidden. Other windows with needShow
                // are shown unless this class name is in their filterSet; for example, a filterSet
                // holding this activity's class name gives setVisible(tag, false).
                for (iter in FloatWindows.floatWindows.entries) {
                    val tag = iter.key
                    val config = iter.value.config
                    if (config.showPattern == ShowPattern.CURRENT_ACTIVITY) {
                    } else if (config.showPattern == ShowPattern.BACKGROUND) {
                        ActivityTracker.setVisible(tag, false)
                    } else if (config.needShow) {
                        ActivityTracker.setVisible(tag, !config.filterSet.contains(activity.componentName.className))
                    }
                }
            }

            else -> Unit
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when (kind) {
            1 -> Logger.log(LoggingBehavior.APP_EVENTS, AppEventsState.tag, "onActivitySaveInstanceState")
            2 -> f0_2.d.d(w_2.ON_SAVE_INSTANCE_STATE, activity)
            else -> Unit
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0 -> Unit
            1 -> {
                // This counter goes up here and down in onActivityStopped. With balanced calls it
                // equals the number of started activities.
                AppEventsState.startedCount++
                Logger.log(LoggingBehavior.APP_EVENTS, AppEventsState.tag, "onActivityStarted")
            }
            2 -> f0_2.d.d(w_2.ON_STARTED, activity)
            3 -> {
                if (activity != null) {
                    // This counts started activities for the floating-window branch.
                    // onActivityStopped decrements it and treats zero or less as no started
                    // activity.
                    ActivityTracker.activityCount++
                }
            }
            4 -> {
                // The float view follows the most recently started activity. A view may have only
                // one parent, so it is removed from its old parent before being added to this
                // activity's content view. If no float view exists, only hostActivity is updated.
                com.bumptech.glide.FloatViewAndBridgeState.hostActivity = WeakReference(activity)
                val floatView = com.bumptech.glide.FloatViewAndBridgeState.floatView ?: return
                val viewGroup = activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
                (floatView.parent as ViewGroup?)?.removeView(floatView)
                viewGroup.addView(floatView)
            }

            else -> {
                // Remove-then-add moves an already listed activity to the end without duplicating
                // it. An unlisted activity is simply appended.
                val a1 = ActivityStack.activities
                a1.remove(activity)
                a1.add(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            0 -> {
                try {
                    // The task is queued only when HomeContext.enabled is true and the stopping
                    // activity's localClassName equals the billing proxy activity name. Exceptions
                    // are swallowed.
                    if (HomeContext.enabled == true && activity.localClassName == "com.android.billingclient.api.ProxyBillingActivity") {
                        FacebookSdk.getExecutor().execute(androidx.camera.core.processing.BackgroundTasks(7))
                    }
                } catch (ignored: Exception) {
                }
            }
            1 -> {
                Logger.log(LoggingBehavior.APP_EVENTS, AppEventsState.tag, "onActivityStopped")
                // A failure here is reported against ActivityLogger, and once that class is
                // tracked the task is no longer queued. The counter below still decrements either
                // way.
                if (!CrashShieldTracker.isTracked(ActivityLogger::class.java)) {
                    try {
                        ActivityLogger.executor.execute(androidx.camera.core.processing.BackgroundTasks(3))
                    } catch (e: Throwable) {
                        CrashShieldTracker.trackCrash(ActivityLogger::class.java, e)
                    }
                }
                AppEventsState.startedCount--
            }
            2 -> f0_2.d.d(w_2.ON_STOPPED, activity)
            3 -> {
                if (activity == null) {
                    return
                }
                // The count drops before the check below, so that check sees the value after this
                // stop. For example, stopping the only started activity gives 0.
                ActivityTracker.activityCount--
                if (activity.isFinishing || ActivityTracker.activityCount <= 0) {
                    // Windows are touched only when this activity is finishing or no started
                    // activity remains.
                    for (iter in FloatWindows.floatWindows.entries) {
                        val tag = iter.key
                        val connectionState = iter.value
                        if (activity.isFinishing) {
                            val iBinder = connectionState.windowInfo().token
                            // A finishing activity hides only the windows whose stored token
                            // equals its own decor view's window token. Windows with a null token
                            // are never matched.
                            if (iBinder != null && iBinder == activity.window?.decorView?.windowToken) {
                                FloatWindows.hide(tag, true)
                            }
                        }
                        val config = connectionState.config
                        // With no started activity, every window not bound to CURRENT_ACTIVITY
                        // gets a new visibility. FOREGROUND windows and windows without needShow
                        // get 8, and the rest get 0.
                        if (ActivityTracker.activityCount <= 0 && config.showPattern != ShowPattern.CURRENT_ACTIVITY) {
                            val shouldShow = config.showPattern != ShowPattern.FOREGROUND && config.needShow
                            val floatWindows = FloatWindows.floatWindows[tag]
                            val findFloat = FloatWindows.findFloat(tag) ?: continue
                            // Windows that findFloat cannot locate were already skipped above. If
                            // the map entry has no config, needShow defaults to true.
                            findFloat.setVisibility(if (shouldShow) 0 else 8, floatWindows?.config?.needShow ?: true)
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
