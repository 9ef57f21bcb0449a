/*
 * Runs one startup or background job per instance, picked by the integer given to the constructor,
 * so the same class can be posted to handlers or executors as a plain Runnable. The jobs share no
 * state of their own; each reads or writes global singletons such as the app event queue, the
 * restored session, push guide settings, the tracking client and remote config. Several jobs run
 * their library call only while CrashShieldTracker has no crash recorded for a guard class, and
 * record any throwable against that class so later runs are skipped. Some jobs post follow-up
 * runnables with delays instead of doing all the work inline.
 */
package androidx.camera.core.processing

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.preference.PreferenceManager
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import appcontext.AppContextProvider
import app.crash.CrashShieldTracker
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventQueueAccess
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.appevents.suggestedevents.SuggestedEventsManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.renvovia.android.infrastructure.component.biz.push.PushGuideHelper
import com.renvovia.android.infrastructure.component.biz.push.UbcPushPermissionMgr
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.bee.NBService
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.locale.CountryManager
import com.renvovia.library.BeeSession
import com.renvovia.vessel.bean.VesselPreloadBean
import app.dispatch2.PreloadTarget
import com.facebook.appevents.integrity.IntegrityManager
import java.util.UUID
import app.env.EnvManager
import org.json.JSONObject
import payinfo.JustPayAppInfo
import app.core.DispatchRunnable
import appcontext.AppContextHolder
import x0.AppEventsState
import session.SessionInfo
import session.SourceInfo

/**
 * Runnable that runs one of several unrelated startup and background tasks, chosen by taskId; an id
 * without a branch does nothing. The shrinker also merged here Facebook SDK, CameraX and HyperSDK
 * tasks (ids 0-2, 5-9, 11, 14, 15, 17, 26 and the rest) that nothing in the app creates and that
 * reach those libraries' private members; they are left out (the libraries run their own).
 */
class BackgroundTasks(@JvmField val taskId: Int) : Runnable {

    /**
     * Returns without doing anything for any taskId that has no branch below.
     */
    override fun run() {
        when (taskId) {
            // Runs at most until the first failure: once a crash is tracked for the queue, later
            // runs of task 3 skip the disk write.
            3 -> if (!CrashShieldTracker.isTracked(AppEventQueueAccess.QUEUE)) {
                try {
                    AppEventQueueAccess.persistToDisk()
                } catch (e: Throwable) {
                    CrashShieldTracker.trackCrash(AppEventQueueAccess.QUEUE, e)
                }
            }

            // Fetches app settings once per distinct application id in the pending event queue.
            4 -> {
                // The HashSet drops repeated ids, so two keys with the same application id (for
                // example the same app under two access tokens) cause only one settings query.
                val tempSet = HashSet<String>()
                var keySet: Set<AccessTokenAppIdPair>? = null
                if (!CrashShieldTracker.isTracked(AppEventQueueAccess.QUEUE)) {
                    try {
                        keySet = AppEventQueueAccess.getKeySet()
                    } catch (e: Throwable) {
                        CrashShieldTracker.trackCrash(AppEventQueueAccess.QUEUE, e)
                    }
                }
                // If the queue is crash-tracked or getKeySet throws, keySet stays null, orEmpty
                // yields nothing, and no settings are queried.
                for (pair in keySet.orEmpty()) {
                    tempSet.add(pair.applicationId)
                }
                for (id in tempSet) {
                    FetchedAppSettingsManager.queryAppSettings(id, true)
                }
            }

            // Restores the last session from default shared preferences, but only when no session
            // is held in memory yet.
            10 -> {
                if (AppEventsState.currentSession == null) {
                    val prefs = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext())
                    val startTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val endTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sessionIDStr = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null)

                    var sessionInfo: SessionInfo? = null
                    // All three stored values must be present; for example a stored start time of
                    // 0 skips the restore, and currentSession is then set to null.
                    if (startTime != 0L && endTime != 0L && sessionIDStr != null) {
                        val info = SessionInfo(startTime, endTime)
                        info.interruptionCount = prefs.getInt(
                            "com.facebook.appevents.SessionInfo.interruptionCount",
                            0
                        )

                        // stored source application info, if any
                        val sourcePrefs = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext())
                        // Stays null when the calling package key is absent, so the restored
                        // session then has no source info.
                        var sourceInfo: SourceInfo? = null
                        if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val packageName = sourcePrefs.getString(
                                "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                                null
                            )
                            val isOpenedByApplink = sourcePrefs.getBoolean(
                                "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                                false
                            )
                            sourceInfo = SourceInfo(packageName, isOpenedByApplink)
                        }
                        info.sourceInfo = sourceInfo

                        // The resume time is the moment of restoring, not a stored value.
                        info.lastResumeTime = System.currentTimeMillis()
                        // UUID.fromString throws on a malformed stored id, which leaves run before
                        // currentSession is assigned.
                        info.sessionId = UUID.fromString(sessionIDStr)
                        sessionInfo = info
                    }
                    AppEventsState.currentSession = sessionInfo
                }
            }

            // Guarded by ModelManager's crash flag rather than one of its own, so a tracked
            // ModelManager crash also disables this call.
            12 -> if (!CrashShieldTracker.isTracked(ModelManager::class.java)) {
                try {
                    SuggestedEventsManager.enable()
                } catch (e: Throwable) {
                    CrashShieldTracker.trackCrash(ModelManager::class.java, e)
                }
            }

            // Two guards are nested: the ModelManager flag gates the whole step, and
            // IntegrityManager's own flag gates the enable call.
            13 -> if (!CrashShieldTracker.isTracked(ModelManager::class.java)) {
                try {
                    if (!CrashShieldTracker.isTracked(IntegrityManager::class.java)) {
                        try {
                            // Facebook's IntegrityManager.enable sets its flag and reads the
                            // FBSDKFeatureIntegritySample gatekeeper for this app id.
                            IntegrityManager.enable()
                        } catch (e: Throwable) {
                            CrashShieldTracker.trackCrash(IntegrityManager::class.java, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldTracker.trackCrash(ModelManager::class.java, e)
                }
            }

            // An Exception is caught by the first empty clause and dropped; only Throwables that
            // are not Exceptions, such as Errors, reach trackCrash.
            16 -> if (!CrashShieldTracker.isTracked(ANRDetector::class.java)) {
                try {
                    val systemService = AppContextHolder.getContext().getSystemService("activity")
                    ANRDetector.checkProcessError(systemService as ActivityManager)
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    CrashShieldTracker.trackCrash(ANRDetector::class.java, e)
                }
            }

            // Cancels any work enqueued under either of the two tags.
            18 -> {
                val instance = WorkManager.getInstance(AppContextProvider.getApplication())
                instance.cancelAllWorkByTag("cache_work_tag_periodic_task")
                instance.cancelAllWorkByTag("cache_work_name_periodic_task")
            }

            19 -> {
                // Schedules the push permission guide only when remote config is available, the
                // country is supported and notifications are off.
                val remoteConfig = PushGuideHelper.remoteConfig
                if (remoteConfig != null && remoteConfig.isAvailable()) {
                    if (CountryManager.isSupportedCountry()) {
                        val application = AppContextProvider.getApplication()
                        if (!NotificationManagerCompat.from(application).areNotificationsEnabled()) {
                            val recordJson = com.paytm.pgsdk.SpUtil.getString(
                                AppContextProvider.getApplication(),
                                "Push_Guide_Pop_Show_Record",
                                null
                            )
                            // A missing or empty stored record starts from a fresh record, so the
                            // threshold check then runs against a new record.
                            val record = if (recordJson == null || recordJson.isEmpty()) {
                                UbcPushPermissionMgr.PushGuideLocalRecord()
                            } else {
                                Gson().fromJson(recordJson, UbcPushPermissionMgr.PushGuideLocalRecord::class.java)
                            }
                            // Nothing is posted once the record passes the configured threshold or
                            // while a guide is already showing.
                            if (!record.isBeyondThreshold(remoteConfig.threshold) && !PushGuideHelper.guideShowing) {
                                remoteConfig.getDelayTimeMillis()
                                // The delayed runnable receives the same remoteConfig object
                                // checked above.
                                EnvManager.handler.postDelayed(
                                    PreloadTarget(remoteConfig, 15),
                                    remoteConfig.getDelayTimeMillis()
                                )
                            }
                        }
                    }
                }
            }

            20 -> {
                // fails early when the session instance has not been set up yet
                BeeSession.instance
                // Both the session and the default pager get new random ids before tracking is
                // reported, so the report goes out with the new ids.
                BeeSession.sessionId = UUID.randomUUID().toString()
                val pager = PagerHolder.defaultPager
                pager.pageSessionId = UUID.randomUUID().toString()
                NBClient.reportTracking()
            }

            // Binds the tracking client to its service, with BIND_AUTO_CREATE creating the service
            // if it is not running.
            21 -> {
                val context = NBConfigHolder.context
                val intent = Intent(context, NBService::class.java)
                try {
                    NBConfigHolder.context.bindService(intent, NBClient.guard, Context.BIND_AUTO_CREATE)
                } catch (e: Exception) {
                    // retry the binding later
                    val retry = BackgroundTasks(21)
                    // Each failed bind posts a new task 21 two seconds later on the client's main
                    // handler, with no limit on retries.
                    NBClient.mainHandler.postDelayed(retry, 2000L)
                }
            }

            22 -> {
                // Both URL types are reset; when no listener is set, neither call happens.
                NBClient.listener?.updateShadowClientName("URL_TYPE_BEE_PERF", null)
                NBClient.listener?.updateShadowClientName("URL_TYPE_BEE_BIZ", null)
            }

            23 -> {
                // Does nothing when no listener is registered.
                NBClient.listener?.flush()
            }

            24 -> {
                // The preload path config comes from Firebase Remote Config as a JSON string.
                val config = FirebaseRemoteConfig.getInstance().getString("event_vessel_preload_path_config")
                // runCatching turns a parse failure into null, so malformed config skips the
                // preload instead of throwing out of run.
                val preload = runCatching {
                    Gson().fromJson(config, VesselPreloadBean::class.java)
                }.getOrNull()
                if (preload != null) {
                    // The preload is dispatched 1.5 seconds later on the env handler, not on the
                    // calling thread.
                    EnvManager.handler.postDelayed(DispatchRunnable(preload, 5), 1500L)
                }
            }

            25 -> {
                // Falls back to the empty default when the key has never been saved.
                JustPayAppInfo.appInfo = com.paytm.pgsdk.SpUtil.getString(AppContextProvider.get(), "just_pay_app_info", "")
            }

        }
    }
}
