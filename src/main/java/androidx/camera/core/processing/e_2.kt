package androidx.camera.core.processing

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.preference.PreferenceManager
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import appcontext.AppContextProvider
import appevents.AppLifecycleViewModel
import appevents.AppUtility
import app.crash.CrashShieldTracker
import app.util2.MediaUtils
import billing.BillingQuery
import billing.BillingReporter
import billing.BillingScheduler
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.appevents.suggestedevents.SuggestedEventsManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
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
import hook.ActivityHook
import `in`.dortarix.hypersdk.core.PrefetchServices
import `in`.dortarix.hypersdk.core.SdkTracker
import com.facebook.appevents.integrity.IntegrityManager
import java.util.UUID
import lifecycle.AppLifecycleObserver
import app.env.EnvManager
import model.ModelStore
import org.json.JSONObject
import payinfo.JustPayAppInfo
import app.core.DispatchRunnable
import appcontext.AppContextHolder
import x0.AppEventsState
import session.SessionInfo
import session.SourceInfo
import settings.ListenerRegistry

/**
 * Runnable that runs one of several unrelated startup and background tasks, chosen by a_2. Ids 0
 * to 26 each have a branch; any other value, negative ones included, runs the else branch.
 */
class e_2(@JvmField val a_2: Int) : Runnable {

    override fun run() {
        // Most branches check CrashShield.isDisabled and pass any Throwable to
        // CrashShield.handleThrowable, so those failures are reported there and never leave run().
        when (a_2) {
            0 -> DefaultSurfaceProcessor.f()

            1 -> AppUtility.refresh()

            2 -> if (!CrashShieldTracker.isTracked(AppLifecycleViewModel::class.java)) {
                try {
                    // The pending-timer reference is cleared even when the flush below is skipped.
                    AppLifecycleViewModel.scheduledFlush = null
                    // Under EXPLICIT_ONLY this timer never flushes; queued events wait for an
                    // explicit flush.
                    if (AppEventsLogger.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                        AppLifecycleViewModel.flush(FlushReason.TIMER)
                    }
                } catch (e: Throwable) {
                    CrashShieldTracker.trackCrash(AppLifecycleViewModel::class.java, e)
                }
            }

            3 -> if (!CrashShieldTracker.isTracked(AppLifecycleViewModel::class.java)) {
                try {
                    // The current state is persisted before it is replaced, so events already held
                    // are written out rather than dropped by the swap.
                    MediaUtils.persistEvents(AppLifecycleViewModel.state)
                    AppLifecycleViewModel.state = com.bumptech.glide.c(6, 0)
                } catch (e: Throwable) {
                    CrashShieldTracker.trackCrash(AppLifecycleViewModel::class.java, e)
                }
            }

            4 -> {
                // The set collapses duplicate application ids, so setFlag runs once per id. For
                // example, three token pairs sharing two ids give two calls.
                val tempSet = HashSet<String>()
                var keySet: Set<AccessTokenAppIdPair>? = null
                if (!CrashShieldTracker.isTracked(AppLifecycleViewModel::class.java)) {
                    try {
                        keySet = AppLifecycleViewModel.state.t()
                    } catch (e: Throwable) {
                        CrashShieldTracker.trackCrash(AppLifecycleViewModel::class.java, e)
                    }
                }
                for (pair in keySet!!) {
                    tempSet.add(pair.applicationId)
                }
                for (id in tempSet) {
                    FetchedAppSettingsManager.queryAppSettings(id, true)
                }
            }

            5 -> if (!CrashShieldTracker.isTracked(AppLifecycleObserver::class.java)) {
                try {
                    val context = AppContextHolder.getContext()
                    val identity = AttributionIdentifiers.getAttributionIdentifiers(context)
                    // A null identity counts as unrestricted, so tracking only stops when an
                    // identity exists and is restricted.
                    if (!(identity != null && identity.isTrackingLimited)) {
                        AppLifecycleObserver.track()
                        // started becomes true only after track() returns; if track() throws, it
                        // stays false.
                        AppLifecycleObserver.started = true
                    }
                } catch (e: Throwable) {
                    CrashShieldTracker.trackCrash(AppLifecycleObserver::class.java, e)
                }
            }

            6 -> {
                val context = AppContextHolder.getContext()
                // One-time purchases are reported first with false; subscriptions follow with
                // true.
                BillingReporter.report(context, BillingQuery.queryPurchases(context, BillingReporter.billingService), false)

                val service = BillingReporter.billingService
                var subDetails: ArrayList<String>? = null
                if (!CrashShieldTracker.isTracked(BillingQuery::class.java)) {
                    try {
                        val subs = BillingQuery.querySkus(context, service, "subs")
                        subDetails = BillingQuery.parse(subs)
                    } catch (e: Throwable) {
                        CrashShieldTracker.trackCrash(BillingQuery::class.java, e)
                    }
                }
                // subDetails is still null here when BillingQuery is disabled in CrashShield or
                // the query threw, and report receives that null.
                BillingReporter.report(context, subDetails, true)
            }

            7 -> {
                val context = AppContextHolder.getContext()
                val purchases = BillingQuery.queryPurchases(context, BillingReporter.billingService)
                var purchasesList: ArrayList<String>? = null
                // Purchase history is queried only when there are no current purchases.
                if (purchases.isEmpty()) {
                    val service = BillingReporter.billingService
                    if (!CrashShieldTracker.isTracked(BillingQuery::class.java)) {
                        try {
                            val history = ArrayList<String>()
                            // A null service, or a billing class without getPurchaseHistory, gives
                            // an empty list rather than null.
                            purchasesList = if (service != null) {
                                val historyClass = BillingQuery.findClass(
                                    context,
                                    "com.android.vending.billing.IInAppBillingService"
                                )
                                if (historyClass != null &&
                                    BillingQuery.findMethod(historyClass, "getPurchaseHistory") != null
                                ) {
                                    BillingQuery.parse(BillingQuery.queryHistory(context, service))
                                } else {
                                    history
                                }
                            } else {
                                history
                            }
                        } catch (e: Throwable) {
                            CrashShieldTracker.trackCrash(BillingQuery::class.java, e)
                        }
                    }
                } else {
                    purchasesList = purchases
                }
                BillingReporter.report(context, purchasesList, false)
            }

            8 -> if (!CrashShieldTracker.isTracked(BillingScheduler::class.java)) {
                try {
                    BillingScheduler.drain()
                } catch (e: Throwable) {
                    CrashShieldTracker.trackCrash(BillingScheduler::class.java, e)
                }
            }

            9 -> if (!CrashShieldTracker.isTracked(BillingScheduler::class.java)) {
                try {
                    BillingScheduler.drain()
                } catch (e: Throwable) {
                    CrashShieldTracker.trackCrash(BillingScheduler::class.java, e)
                }
            }

            10 -> {
                // A restored session is never overwritten; this only fills an empty slot.
                if (AppEventsState.currentSession == null) {
                    val prefs = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext())
                    val startTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val endTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sessionIDStr = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null)

                    var sessionInfo: SessionInfo? = null
                    // All three values must be present. A stored time of 0 is treated the same as
                    // a missing key, because 0 is the getLong default.
                    if (startTime != 0L && endTime != 0L && sessionIDStr != null) {
                        val info = SessionInfo(startTime, endTime)
                        info.interruptionCount = prefs.getInt(
                            "com.facebook.appevents.SessionInfo.interruptionCount",
                            0
                        )

                        // stored source application info, if any
                        val sourcePrefs = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext())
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

                        // The resume time is set to now instead of being read from storage.
                        info.lastResumeTime = System.currentTimeMillis()
                        info.sessionId = UUID.fromString(sessionIDStr)
                        sessionInfo = info
                    }
                    AppEventsState.currentSession = sessionInfo
                }
            }

            11 -> if (!CrashShieldTracker.isTracked(ModelStore::class.java)) {
                try {
                    val settings = AppContextHolder.getContext().getSharedPreferences(
                        "com.facebook.internal.MODEL_STORE",
                        Context.MODE_PRIVATE
                    )
                    val models = settings.getString("models", null)
                    // A missing or empty string becomes an empty object, whose zero length skips
                    // the freshness check and forces a fetch.
                    var modelsJSON: JSONObject = if (models == null || models.isEmpty()) JSONObject() else JSONObject(models)
                    val timestamp = settings.getLong("model_request_timestamp", 0L)
                    val modelRequestEnabled = FeatureManager.isEnabled(FeatureManager.Feature.ModelRequest)

                    if (modelRequestEnabled && modelsJSON.length() != 0) {
                        // stored models younger than three days are reused
                        var isFresh = false
                        // A timestamp of 0 means no request was ever stored, so the models count
                        // as stale.
                        if (!CrashShieldTracker.isTracked(ModelStore) && timestamp != 0L) {
                            try {
                                // 259200000 ms = 3 × 24 × 3600 × 1000. Models exactly three days
                                // old or older are fetched again.
                                if (System.currentTimeMillis() - timestamp < 259200000L) {
                                    isFresh = true
                                }
                            } catch (e: Throwable) {
                                CrashShieldTracker.trackCrash(ModelStore, e)
                            }
                        }
                        if (isFresh) {
                            ModelStore.loadModels(modelsJSON)
                            ModelStore.enableFeatures()
                            // Fresh stored models are used as they are; nothing is fetched or
                            // rewritten.
                            return
                        }
                    }

                    // When the fetch gives null, the stored models and timestamp stay unchanged
                    // and nothing is loaded.
                    modelsJSON = ModelStore.fetchModels() ?: return
                    // The timestamp is saved together with the models, so freshness is counted
                    // from this fetch. apply() writes asynchronously.
                    settings.edit()
                        .putString("models", modelsJSON.toString())
                        .putLong("model_request_timestamp", System.currentTimeMillis())
                        .apply()
                    ModelStore.loadModels(modelsJSON)
                    ModelStore.enableFeatures()
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    CrashShieldTracker.trackCrash(ModelStore::class.java, e)
                }
            }

            12 -> if (!CrashShieldTracker.isTracked(ModelStore::class.java)) {
                try {
                    SuggestedEventsManager.enable()
                } catch (e: Throwable) {
                    CrashShieldTracker.trackCrash(ModelStore::class.java, e)
                }
            }

            13 -> if (!CrashShieldTracker.isTracked(ModelStore::class.java)) {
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
                    CrashShieldTracker.trackCrash(ModelStore::class.java, e)
                }
            }

            14 -> if (!CrashShieldTracker.isTracked(ActivityHook::class.java)) {
                try {
                    val started = ActivityHook.started
                    // Once the flag is set, later runs of this branch skip start().
                    if (!started.get()) {
                        started.set(true)
                        ActivityHook.start()
                    }
                } catch (e: Throwable) {
                    CrashShieldTracker.trackCrash(ActivityHook::class.java, e)
                }
            }

            15 -> {
                val flag = ListenerRegistry.flag
                if (!CrashShieldTracker.isTracked(ListenerRegistry::class.java)) {
                    try {
                        try {
                            for (listener in ListenerRegistry.listeners) {
                                listener.onResult(true)
                            }
                        } finally {
                            // The flag is cleared even if a listener throws. That throw still
                            // reaches CrashShield, and the listeners after it are not called.
                            flag.set(false)
                        }
                    } catch (e: Throwable) {
                        CrashShieldTracker.trackCrash(ListenerRegistry::class.java, e)
                    }
                }
            }

            16 -> if (!CrashShieldTracker.isTracked(ANRDetector::class.java)) {
                try {
                    // "activity" is the value of Context.ACTIVITY_SERVICE, which is why the cast
                    // to ActivityManager holds.
                    val systemService = AppContextHolder.getContext().getSystemService("activity")
                    ANRDetector.checkProcessError(systemService as ActivityManager)
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    CrashShieldTracker.trackCrash(ANRDetector::class.java, e)
                }
            }

            // only touches the receiver class so that it gets initialized
            17 -> AlarmManagerSchedulerBroadcastReceiver.a_2

            18 -> {
                val instance = WorkManager.getInstance(AppContextProvider.getApplication())
                // Work under both tags is cancelled. A tag with no matching work leaves nothing to
                // cancel.
                instance.cancelAllWorkByTag("cache_work_tag_periodic_task")
                instance.cancelAllWorkByTag("cache_work_name_periodic_task")
            }

            19 -> {
                val remoteConfig = PushGuideHelper.remoteConfig
                if (remoteConfig != null && remoteConfig.isAvailable()) {
                    // The guide is considered only when the config is available, the country is
                    // supported and notifications are turned off.
                    if (CountryManager.isSupportedCountry()) {
                        val application = AppContextProvider.getApplication()
                        if (!NotificationManagerCompat.from(application).areNotificationsEnabled()) {
                            val recordJson = com.paytm.pgsdk.g_2.S(
                                AppContextProvider.getApplication(),
                                "Push_Guide_Pop_Show_Record",
                                null
                            )
                            // With no stored record, a new empty record is used, so the threshold
                            // check starts from nothing.
                            val record = if (recordJson == null || recordJson.isEmpty()) {
                                UbcPushPermissionMgr.PushGuideLocalRecord()
                            } else {
                                Gson().fromJson(recordJson, UbcPushPermissionMgr.PushGuideLocalRecord::class.java)
                            }
                            // The guide is posted only while the record is under the configured
                            // threshold and no guide dialog is on screen. It runs on the main
                            // handler after delayTimeMillis.
                            if (!record.isBeyondThreshold(remoteConfig.threshold) && !PushGuideHelper.guideShowing) {
                                remoteConfig.getDelayTimeMillis()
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
                // The session and the pager each get their own random id.
                BeeSession.sessionId = UUID.randomUUID().toString()
                val pager = PagerHolder.defaultPager
                pager.pageSessionId = UUID.randomUUID().toString()
                NBClient.start()
            }

            21 -> {
                val context = NBConfigHolder.context
                val intent = Intent(context, NBService::class.java)
                try {
                    // BIND_AUTO_CREATE creates the service while the binding lasts.
                    NBConfigHolder.context.bindService(intent, NBClient.guard, Context.BIND_AUTO_CREATE)
                } catch (e: Exception) {
                    // retry the binding later
                    val retry = e_2(21)
                    NBClient.mainHandler.postDelayed(retry, 2000L)
                }
            }

            22 -> {
                // Nothing happens while beeInterface is null.
                NBClient.listener?.updateShadowClientName("URL_TYPE_BEE_PERF", null)
                NBClient.listener?.updateShadowClientName("URL_TYPE_BEE_BIZ", null)
            }

            23 -> {
                NBClient.listener?.flush()
            }

            24 -> {
                val config = FirebaseRemoteConfig.getInstance().getString("event_vessel_preload_path_config")
                // Gson returns null for an empty config, and runCatching turns malformed JSON into
                // null. In both cases nothing is scheduled.
                val preload = runCatching {
                    Gson().fromJson(config, VesselPreloadBean::class.java)
                }.getOrNull()
                if (preload != null) {
                    // The preload runs on the main handler after 1500 ms.
                    EnvManager.handler.postDelayed(DispatchRunnable(preload, 5), 1500L)
                }
            }

            25 -> {
                JustPayAppInfo.appInfo = com.paytm.pgsdk.g_2.S(AppContextProvider.get(), "just_pay_app_info", "")
            }

            26 -> {
                PrefetchServices.a()
            }

            else -> {
                SdkTracker.b()
            }
        }
    }
}
