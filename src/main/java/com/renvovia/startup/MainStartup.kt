/*
 * Runs the app's startup work as one AndroidStartup task: create calls a fixed sequence of init
 * steps that fill process-wide holders, such as NetClientHolder headers, the route mapping in s_2,
 * Crashlytics keys, the bee tracking client, FileChooserHolder callbacks and UI defaults. Most
 * steps first check the lazily cached isMainProcess flag and return early in other processes.
 * Crash keys, dialog colours, logging, network headers, refresh-layout defaults, module
 * registration and the Facebook SDK run in every process. Network setup is split: fixed headers
 * are added synchronously, then runNetworkSetup adds login and device headers on
 * BackgroundExecutor and finally calls addNetHeaderAdjustId. Several steps append to global lists
 * (log adapters, network handlers, lifecycle callbacks, foreground listeners), so a second create
 * call in the same process would add duplicates.
 */
package com.renvovia.startup

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.StrictMode
import androidx.annotation.WorkerThread
import androidx.work.WorkManager
import com.adjust.sdk.Adjust
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.android.play.core.internal.ForegroundState
import com.google.common.reflect.s_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.paytm.pgsdk.SpUtil
import com.rousetime.android_startup.AndroidStartup
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.renvovia.android.infrastructure.component.biz.push.ForegroundBackgroundListener
import com.renvovia.android.infrastructure.component.biz.rate.RateBridge
import com.renvovia.android.infrastructure.component.ui.recyclerview.V1SmartRefreshLayoutFooter
import com.renvovia.android.infrastructure.component.ui.recyclerview.V2SmartRefreshLayoutFooter
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.NBService
import com.renvovia.android.library.bee.NewBeeConfig
import com.renvovia.android.library.bee.expose.ExposeTracker
import com.renvovia.android.library.http.client.OkHttpParam
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.base.MainApplication
import com.renvovia.base.test.EnvironmentSwitchActivity
import com.renvovia.business.FallbackHandler
import com.renvovia.business.cache.crash.CacheCrash
import com.renvovia.business.jsbridge.CallbackRegistry
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.router.RouterConfig
import com.renvovia.business.util.AdIdUtil
import com.renvovia.business.util.LanguageUtils
import com.renvovia.common.util.ActivityUtils
import com.renvovia.common.util.BackgroundExecutor
import com.orhanobut.logger.AndroidLogAdapter
import com.renvovia.vessel.http.DownloadClient
import com.renvovia.library.BeeLauncher
import com.renvovia.loki.Loki
import com.renvovia.prefetch.PrefetchImageHandler
import com.renvovia.task.worker.TrackingPoster
import com.renvovia.vessel.cache.VesselCache
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.Config
import com.xiaojinzi.component.impl.application.ModuleManager
import com.google.firebase.crashlytics.FirebaseCrashlytics as AnalyticsTracker
import app.billing.LifecycleDispatcher
import app.coupon.CouponFloatManager
import app.di.AppComponent
import app.env.EnvManager
import app.integration.IntegrationFactory
import app.integration.SdkCallbackAdapter
import app.navigation.UrlSchemeResolver
import app.richtext.RichTextHelper
import com.facebook.FacebookSdk
import app.tracking.PageTracker
import app.tracking.TrackingReporter
import app.util4.ViewUtil
import app.vessel.VesselScriptLoader
import appcontext.AppContextProvider
import appstore.AppStore
import launcher.LauncherRepository
import config.DeviceCapabilities
import app.ui.theme.ThemeColors
import app.net.DomainRegistry
import app.net.NetClientHolder
import app.net2.NetClients
import foreground.AppState as AppForegroundTracker
import com.orhanobut.logger.LogcatLogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import loginstore.LoginStore
import payinfo.JustPayAppInfo
import util.StringUtils
import app.config.FileChooserHolder
import java.util.Locale
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Startup task whose create runs every init step in a fixed order and returns true. Apart from its
 * two lazy values it keeps no state of its own; everything it configures lives in static holders
 * and singletons.
 */
class MainStartup : AndroidStartup<Boolean>() {

    private val TAG = "MainStartup"

    /**
     * Read from AppContextProvider on first access and cached after that. Every step that needs
     * the Application goes through this property, so the provider must already hold the
     * Application when create first touches it.
     */
    val application: Application by lazy {
        AppContextProvider.get()
    }

    /**
     * Cached on first access. It gates most init steps, the EventBus registration, the second
     * LifecycleDispatcher and the Adjust header, so in a secondary process those parts are skipped
     * entirely.
     */
    private val isMainProcess: Boolean by lazy {
        MainApplication.isMainProcess
    }

    /**
     * Runs on the background thread that runNetworkSetup uses. If Adjust already has an id, it
     * becomes the "x-adjust-id" header at once. Otherwise an AdjustIdHeaderTask is scheduled to
     * run repeatedly on the Timer's own thread. The task receives that Timer instance.
     */
    @WorkerThread
    private fun addNetHeaderAdjustId() {
        // Secondary processes never get the Adjust header and never start the polling Timer.
        if (!isMainProcess) return
        // 是否为空
        if (!StringUtils.isEmpty(Adjust.getAdid())) {
            // 添加 adjust id
            NetClientHolder.putHeader("x-adjust-id", Adjust.getAdid())
        } else {
            // 定时添加
            val timer = Timer()
            // The first delay and the period are both 3000 ms, so the task runs about 3 s, 6 s, 9
            // s … after this call, for as long as the Timer keeps it scheduled.
            timer.schedule(AdjustIdHeaderTask(timer), 3000L, 3000L)
        }
    }

    /**
     * Sets up the Component routing library and then registers the module list. The debug flag
     * comes from EnvManager, the default scheme is "ur", and the repeat-route check is turned off
     * even though a 1000 ms duration is still passed. This step runs in every process.
     */
    private fun initComponent() {
        Component.init(
            EnvManager.isDebug(),
            Config.with(AppContextProvider.get())
                .defaultScheme("ur")
                .useRouteRepeatCheckInterceptor(false)
                .routeRepeatCheckDuration(1000L)
                .tipWhenUseApplication(true)
                .build())
        // Each string registers one module with ModuleManager. A module missing from this list is
        // not registered by this call, so a new module must be added here for it to be picked up.
        ModuleManager.getInstance()
            .registerArr("app", "app_common",
                "goods", "category", "categoryForX", "cart", "details",
                "order", "user", "feed", "home", "business", "basemodule",
                "biz_component", "me", "meX", "payment")
    }

    /**
     * Attaches context keys to Crashlytics reports: current country, build type, OS SDK level and,
     * when known, the process name. It then starts the crash-cache cleanup task. This step runs in
     * every process.
     */
    private fun initCrash() {
        AnalyticsTracker.getInstance().setCustomKey(
            "firebase_key_const_crashlytics_country",
            CountryManager.getCurrentCountry())
        // The build-type key is the fixed string "release", whatever EnvManager.isDebug() returns.
        AnalyticsTracker.getInstance().setCustomKey("firebase_key_const_crashlytics_build_type", "release")
        // The SDK level is stored as text; for example, API 33 becomes "33".
        AnalyticsTracker.getInstance().setCustomKey("firebase_key_const_crashlytics_os_version", Build.VERSION.SDK_INT.toString())
        // When processName() yields null, the "process" key is not set, so reports from that
        // process carry no process value.
        val processName = ActivityUtils.processName()
        if (processName != null) {
            AnalyticsTracker.getInstance().setCustomKey("process", processName)
        }
        CacheCrash.executeCrashCleanTask()
    }

    /**
     * Sets three global ThemeColors fields to fixed values. darkBackgroundColor and transitionMode
     * get the same number.
     */
    private fun initDialog() {
        ThemeColors.darkBackgroundColor = -16777216
        ThemeColors.transitionMode = -16777216
        ThemeColors.transitionState = -1
    }

    /**
     * Main process only. It registers a LifecycleDispatcher(5), installs a single
     * AppForegroundTracker, and, when the Application is a MainApplication, attaches an
     * AppForegroundSwitchListener to ForegroundState.
     */
    private fun initForegroundCallback(context: Context) {
        if (!isMainProcess) return

        // Copies the lazy property into a local so the smart cast on the `is MainApplication`
        // check below applies to a stable value.
        val application = application
        // 前后台监听
        // This instance is separate from the LifecycleDispatcher(4) that create registers. Both
        // stay registered in the main process.
        application.registerActivityLifecycleCallbacks(LifecycleDispatcher(5))

        // The null check means only one AppForegroundTracker is created and registered, even if
        // this method runs more than once.
        if (AppForegroundTracker.instance == null) {
            val tracker = AppForegroundTracker()
            AppForegroundTracker.instance = tracker
            application.registerActivityLifecycleCallbacks(tracker)
        }

        // Only a MainApplication has the foregroundListener field. With any other Application
        // subclass, no switch listener is installed.
        if (application is MainApplication) {
            // The listener keeps a reference to this startup as well as the context. It is stored
            // on the Application first, and that same instance is then added to the tracker.
            application.foregroundListener = AppForegroundSwitchListener(context, this)
            ForegroundState.tracker(application)
                .addListener(application.foregroundListener)
        }
    }

    /**
     * Main process only. It loads the saved JustPay app info from preferences off the main thread.
     * Until the task runs, JustPayAppInfo.appInfo keeps whatever value it had before. When the key
     * is absent, it becomes "".
     */
    private fun initJustPayAppInfo() {
        if (!isMainProcess) return
        BackgroundExecutor.getInstance().submit(Runnable {
            JustPayAppInfo.appInfo = SpUtil.getString(AppContextProvider.get(), "just_pay_app_info", "")
        })
    }

    /**
     * Sets up the logging and tracking stack. It initialises the bee client config, binds
     * NBService, wires the FileChooserHolder callbacks, starts BeeLauncher with version data,
     * syncs country and user into the bee session, and finally adds a Logger adapter. This step
     * runs in every process.
     */
    private fun initLog(context: Context) {
        // Stored first, so everything set up below can read the version name.
        AppComponent.getInstance().versionName = EnvManager.getVersionName()
        if (EnvManager.isDebug()) {
            FirebaseRemoteConfig.getInstance().getString("event_switch_log_open_country")
            FirebaseRemoteConfig.getInstance().getString("event_switch_ulog_channel")
            val isTrue = DeviceCapabilities.isBeeLogSupported()
            if (isTrue) {
                val isOpen = FirebaseRemoteConfig.getInstance().getBoolean("event_switch_bee_log_event")
            }
            val isDevelopStore = DeviceCapabilities.isBeeLogEnabled()
            val isTrue1 = DeviceCapabilities.isTrackingEnabled()
            RouterConfig.getBooleanSwitch("buyer.search.track", true)
            DeviceCapabilities.isBeeLogEnabled()
        }
        // The first two arguments both take the debug flag, the third is fixed to true, and the
        // fourth follows DeviceCapabilities.isBeeLogEnabled().
        val beeConfig = NewBeeConfig(
            EnvManager.isDebug(),
            EnvManager.isDebug(),
            true,
            DeviceCapabilities.isBeeLogEnabled())
        // Must run before NBConfigHolder.getInstance() and NBConfigHolder.context are used a few
        // lines below, since both depend on this init.
        NBConfigHolder.init(context, beeConfig)

        // Remote Config returns 0 for a missing long key, so without the
        // "event_switch_bee_expose_threshold" parameter the expose delay becomes 0.
        ExposeTracker.exposeDelayMs = FirebaseRemoteConfig.getInstance().getLong("event_switch_bee_expose_threshold")
        TrackingReporter.enabled = DeviceCapabilities.isTrackingEnabled()
        com.google.firebase.crashlytics.internal.common.AppHelpers.reportEnvToCrashlytics()
        NBConfigHolder.getInstance() as NBClient

        // Binds NBService with BIND_AUTO_CREATE, so the service is created if it is not running.
        // NBClient.guard is the connection object that receives the bind callbacks.
        val intent = Intent(NBConfigHolder.context, NBService::class.java)
        // When bindService throws, the exception is swallowed and a runnable is posted to
        // NBClient.mainHandler with a 2000 ms delay instead.
        try {
            NBConfigHolder.context.bindService(
                intent,
                NBClient.guard,
                Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            val value = NBClient.mainHandler
            val timeoutRunnable = androidx.camera.core.processing.BackgroundTasks(21)
            value.postDelayed(timeoutRunnable, 2000L)
        }

        // Wires the FileChooserHolder providers and PageTracker callback using the lazily read
        // Application.
        configLogCallback(application)

        // The version code is passed as text. When EnvManager.buildConfig is null, "1" is used;
        // for example, a missing build config gives "1", while version code 250 gives "250".
        BeeLauncher.init(application,
            (if (EnvManager.buildConfig != null) EnvManager.requireBuildConfig().versionCode else 1).toString(),
            EnvManager.getVersionName())

        val beeSession = BeeLauncher.getInstance()

        val country = CountryManager.getCurrentCountry()

        // A report is sent only when the session's country differs from the current one. The
        // session is updated first, so a second pass with the same country sends nothing.
        val appInfo = beeSession.appInfo
        if (appInfo.country != country) {
            appInfo.country = country
            NBClient.reportTracking()
        }
        // Logged-in users are sent as user number, MD5 user id and token, with the last argument
        // null. Guests are sent as user number and VToken, with the two middle arguments null.
        if (LoginStore.isLoggedIn()) {
            val user = BeeLauncher.getInstance()
            val userNo = LoginStore.getUserNo()
            val md5UserId = LoginStore.getMd5UserId()
            val token = LoginStore.getToken()
            LoginStore.getLoginInfo()?.userId
            user.updateUser(userNo, md5UserId, token, null)
        } else {
            BeeLauncher.getInstance()
                .updateUser(
                    LoginStore.getUserNo(),
                    null, null,
                    LoginStore.getVToken())
        }
        // TrackingPoster gets the startup context here, after BeeLauncher has been initialised.
        TrackingPoster.setAppContext(context)

        // Every call appends one more LogAdapter to Logger's adapters. Running this twice
        // logs each entry twice.
        val config = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .tag("logger日志框架")
            .logStrategy(LogcatLogStrategy())
        // The strategy shows thread info and uses a fixed tag, and it writes through
        // LogcatLogStrategy.
        val instance = config.build()
        Logger.addLogAdapter(AndroidLogAdapter(instance))
    }

    /**
     * Main process only; it hands the Application to Loki.
     */
    private fun initLoki() {
        if (!isMainProcess) return
        Loki.appContext = application
    }

    /**
     * Fills the global network configuration: base URL, fallback callback, user agent, request
     * merging and a set of fixed headers. It also registers the image prefetch handler and queues
     * runNetworkSetup on BackgroundExecutor. This step runs in every process.
     */
    private fun initNetwork(context: Context) {
        // The domainLoaded flag simply mirrors the debug flag.
        DomainRegistry.domainLoaded = EnvManager.isDebug()
        NetClientHolder.fallbackCallback = FallbackHandler.fallbackCallback
        // When the current country has no domain entry or no prod domain, an empty domain is set
        // rather than a null.
        // The environment the debug switch stored (else the country's prod domain).
        AppContextProvider.baseUrl = LauncherRepository.instance.getBaseUrl()
        // The language API domain gets exactly the same value as the base URL, including the empty
        // case described above.
        DomainRegistry.setLangApiDomain(AppContextProvider.baseUrl)
        // The same user agent is used both here and in the "user-agent" header below.
        OkHttpParam.userAgent = DeviceIdAndLoginTracking.userAgent()
        // Merging is enabled only in the main process and only while the remote switch is false.
        // For example, if the switch is absent, Remote Config returns false, so merging is on in
        // the main process and off elsewhere.
        NetClientHolder.mergeEnabled = isMainProcess && !FirebaseRemoteConfig.getInstance().getBoolean("event_switch_api_merge")
        // The h5 version header is a fixed string, not read from the build.
        NetClientHolder.putHeader("h5-version", "3.0.63")
        NetClientHolder.putHeader("x-os-version", Build.VERSION.RELEASE)
        NetClientHolder.putHeader("x-platform", "android")
        NetClientHolder.putHeader("x-forter-token", DeviceIdAndLoginTracking.deviceId())
        NetClientHolder.putHeader("client_type", "android-app")
        // Brand and model are trimmed and joined with ", ". For example, brand " Acme " and model
        // "X1 " give "Acme, X1".
        NetClientHolder.putHeader("x-device", "${Build.BRAND.trim()}, ${Build.MODEL.trim()}")
        // The same version name is sent under three header names: this one and the two that
        // follow.
        NetClientHolder.putHeader("android-version", EnvManager.getVersionName())
        NetClientHolder.putHeader("app_version", EnvManager.getVersionName())
        NetClientHolder.putHeader("x-app-version", EnvManager.getVersionName())
        NetClientHolder.putHeader("user-agent", DeviceIdAndLoginTracking.userAgent())
        // The device id is sent both as "device_uid" and, above, as "x-forter-token".
        NetClientHolder.putHeader("device_uid", DeviceIdAndLoginTracking.deviceId())
        if (EnvManager.isDebug()) {
            // In debug builds, a stored test environment is read, saved back, made the selected
            // environment and sent as the "x-env-tags" header. If no item is stored, none of this
            // happens. If the stored object has another type, the cast throws.
            val item = SpUtil.getObject(AppContextProvider.get(), "test-env") as EnvironmentSwitchActivity.TestEnvItem?
            if (item != null) {
                SpUtil.putObject(AppContextProvider.get(), "test-env", item)
                EnvironmentSwitchActivity.selectedEnv = item
                NetClientHolder.putHeader("x-env-tags", EnvironmentSwitchActivity.TestEnvItem.tagOf(item))
            }
        }
        // Appends to a shared list, so every call adds another PrefetchImageHandler.
        NetClients.handlers.add(PrefetchImageHandler())
        // Login, language, pid and Adjust headers are added later on a background thread. Requests
        // made before that task runs go out without them.
        BackgroundExecutor.getInstance().execute { runNetworkSetup(this) }
    }

    /**
     * Main process only; it installs the image loader the rich-text helper uses.
     */
    private fun initRichTextSdk() {
        if (!isMainProcess) return
        RichTextHelper.abilityInterface = RichTextSdkImageLoader()
    }

    /**
     * Main process only. It builds the host pattern from the lowercased site name, defines the
     * URL-path route table as JSON, parses that table once into s_2.routeMapping, and sets the
     * pattern, resolver and action schemes on s_2. Locale.ROOT keeps the lowercasing independent
     * of the device language. In debug builds on a secondary site, the pattern gets a second fixed
     * alternative; for example, site name "Shop" gives "(shop)" otherwise.
     */
    private fun initRouter() {
        if (!isMainProcess) return
        val regex: Regex
        regex = if (EnvManager.isDebug() && EnvManager.isSecondarySite()) {
            val lowerCase = EnvManager.getSite().siteName.lowercase(Locale.ROOT)
            Regex("($lowerCase|example-corp)")
        } else {
            val lowerCase = EnvManager.getSite().siteName.lowercase(Locale.ROOT)
            Regex("($lowerCase)")
        }
        val resolver = UrlSchemeResolver()
        // "mailto" is the only entry in the action scheme set.
        val schemes = setOf("mailto")
        // Nested keys follow URL path segments, and each "/" entry holds a host and path plus
        // extra fields. Keys starting with ":" carry a pattern for one segment. In Kotlin,
        // "\\\\d+" becomes \\d+ in the string, and JSON parsing turns that into the key ":\d+".
        // Field values are either literals such as "1.I" or references such as "#query.goodsId.S"
        // and "#path.2.S". In each entry, the number after #path matches the depth of its ":" key;
        // for example, order → detail → :.+ uses "#path.3.S".
        val jsonStr = "{\n" +
                "\t\"/\": {\n" +
                "\t\t\"host\": \"home\",\n" +
                "\t\t\"path\": \"new_home_activity\",\n" +
                "\t\t\"bottom_tab_type\": \"1.I\"\n" +
                "\t},\n" +
                "\t\"ac\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\"path\": \"action_list_activity\",\n" +
                "\t\t\t\"activity_id\": \"#query.activityId.I\",\n" +
                "\t\t\t\"top_goods_id\": \"#query.goodsId.S\",\n" +
                "\t\t\t\"category_filter\": \"#query.filter.S\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"bag\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"cart\",\n" +
                "\t\t\t\"path\": \"loki_cart_activity\",\n" +
                "\t\t\t\"source\": \"#query.from.I\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"c\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\"path\": \"category_list_activity\",\n" +
                "\t\t\t\"bottom_tab_type\": \"2.I\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"__home_preview__\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"home\",\n" +
                "\t\t\t\"path\": \"new_home_preview\",\n" +
                "\t\t\t\"timestamp\": \"#query.timestamp.S\",\n" +
                "\t\t\t\"bucketId\": \"#query.bucketId.S\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"d\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"details\",\n" +
                "\t\t\t\"path\": \"goods_detail_activity\",\n" +
                "\t\t\t\"goods_id\": \"#query.goodsId.I\",\n" +
                "\t\t\t\"goods_color_id_selected\": \"#query.vid.S\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"i\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"home\",\n" +
                "\t\t\t\"path\": \"new_home_activity\",\n" +
                "\t\t\t\"bottom_tab_type\": \"1.I\",\n" +
                "\t\t\t\"top_navigation_id\": \"#query.navigationId.I\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"mk\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\"path\": \"promote_list_activity\",\n" +
                "\t\t\t\"promote_id\": \"#query.promoteId.I\",\n" +
                "\t\t\t\"top_goods_id\": \"#query.goodsId.S\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"na\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\"path\": \"new_arrivals_list_activity\",\n" +
                "\t\t\t\"scene_id\": \"#query.sceneId.S\",\n" +
                "\t\t\t\"resource_id\": \"#query.nicheId.I\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"od\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"order\",\n" +
                "\t\t\t\"path\": \"detail\",\n" +
                "\t\t\t\"order_id\": \"#query.orderId.S\",\n" +
                "\t\t\t\"order_source_vtoken\": \"#query.vtoken.S\",\n" +
                "\t\t\t\"go_login_source_page\": \"16.I\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"p\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"home\",\n" +
                "\t\t\t\"path\": \"new_home_activity\",\n" +
                "\t\t\t\"bottom_tab_type\": \"4.I\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"pr\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\"path\": \"flash_sale_list_activity\",\n" +
                "\t\t\t\"front_category_id_first\": \"#query.frontcategoryId.I\",\n" +
                "\t\t\t\"time_line_index\": \"#query.timeline.I\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"rtg\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\"path\": \"personal_activity\",\n" +
                "\t\t\t\"personal_id\": \"#query.id.I\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"s\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\"path\": \"search_activity\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"sr\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\"path\": \"search_result_activity\",\n" +
                "\t\t\t\"search_content\": \"#query.keywords.S\",\n" +
                "\t\t\t\"search_input_type\": \"#query.source.I\",\n" +
                "\t\t\t\"search_top_goods_ids\": \"#query.goodsId.S\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"ven\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\"path\": \"action_activity\",\n" +
                "\t\t\t\"meeting_place_id\": \"#query.venId.I\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"activity\": {\n" +
                "\t\t\":.+\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\t\"path\": \"action_list_activity\",\n" +
                "\t\t\t\t\"activity_id\": \"#path.2.S\",\n" +
                "\t\t\t\t\"top_goods_id\": \"#query.goodsId.S\",\n" +
                "\t\t\t\t\"category_filter\": \"#query.filter.S\"\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"applyreturn\": {\n" +
                "\t\t\":.+\": {\n" +
                "\t\t\t\":.+\": {\n" +
                "\t\t\t\t\"/\": {\n" +
                "\t\t\t\t\t\"host\": \"order\",\n" +
                "\t\t\t\t\t\"path\": \"return_feedback_activity\",\n" +
                "\t\t\t\t\t\"order_id\": \"#path.2.S\",\n" +
                "\t\t\t\t\t\"sku_id\": \"#path.3.S\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"bagRecall\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\"path\": \"push_recall_activity\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"cart\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"cart\",\n" +
                "\t\t\t\"path\": \"loki_cart_activity\",\n" +
                "\t\t\t\"source\": \"#query.from.I\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"category\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\"path\": \"category_list_activity\",\n" +
                "\t\t\t\"bottom_tab_type\": \"2.I\"\n" +
                "\t\t},\n" +
                "        \":.+\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\t\"path\": \"category_list_new_activity\",\n" +
                "\t\t\t\t\"front_category_id_first\": \"#path.2.S\",\n" +
                "\t\t\t\t\"top_goods_id\": \"#query.goodsId.S\"\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"x\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"home\",\n" +
                "\t\t\t\"path\": \"new_home_activity\",\n" +
                "\t\t\t\"bottom_tab_type\": \"5.I\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"catalogue\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"home\",\n" +
                "\t\t\t\"path\": \"category_list_activity\",\n" +
                "\t\t\t\"bottom_tab_type\": \"2.I\"\n" +
                "\t\t},\n" +
                "\t\t\":\\\\d+\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\t\"path\": \"category_list_new_activity\",\n" +
                "\t\t\t\t\"front_category_id_first\": \"#path.2.S\",\n" +
                "\t\t\t\t\"top_goods_id\": \"#query.goodsId.S\"\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"checkout\": {\n" +
                "\t\t\":.+\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"order\",\n" +
                "\t\t\t\t\"path\": \"loki_order_preview\",\n" +
                "\t\t\t\t\"token\": \"#path.2.S\"\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"details\": {\n" +
                "\t\t\":.+\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"details\",\n" +
                "\t\t\t\t\"path\": \"goods_detail_activity\",\n" +
                "\t\t\t\t\"goods_id\": \"#path.2.S\",\n" +
                "\t\t\t\t\"goods_color_id_selected\": \"#query.vid.S\"\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"discover\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"home\",\n" +
                "\t\t\t\"path\": \"new_home_activity\",\n" +
                "\t\t\t\"bottom_tab_type\": \"5.I\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "    \"app-update\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"user\",\n" +
                "\t\t\t\"path\": \"update_activity\",\n" +
                "\t\t\t\"id\": \"#query.id.I\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"login\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"user\",\n" +
                "\t\t\t\"path\": \"#login\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"marketing\": {\n" +
                "\t\t\":\\\\d+\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\t\"path\": \"promote_list_activity\",\n" +
                "\t\t\t\t\"promote_id\": \"#path.2.I\",\n" +
                "\t\t\t\t\"top_goods_id\": \"#query.goodsId.S\"\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"newArrivals\": {\n" +
                "\t\t\":.+\": {\n" +
                "\t\t\t\":\\\\d+\": {\n" +
                "\t\t\t\t\"/\": {\n" +
                "\t\t\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\t\t\"path\": \"new_arrivals_list_activity\",\n" +
                "\t\t\t\t\t\"scene_id\": \"#path.2.S\",\n" +
                "\t\t\t\t\t\"resource_id\": \"#path.3.I\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"newSale\": {\n" +
                "\t\t\":\\\\d+\": {\n" +
                "\t\t\t\":\\\\d+\": {\n" +
                "\t\t\t\t\"/\": {\n" +
                "\t\t\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\t\t\"path\": \"flash_sale_list_activity\",\n" +
                "\t\t\t\t\t\"front_category_id_first\": \"#path.2.I\",\n" +
                "\t\t\t\t\t\"time_line_index\": \"#path.3.I\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"notification\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"user\",\n" +
                "\t\t\t\"path\": \"setting_notification_activity\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"order\": {\n" +
                "\t\t\"list\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"order\",\n" +
                "\t\t\t\t\"path\": \"list\",\n" +
                "                \"orderStatus\": \"#query.orderStatus.S\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"all\": {\n" +
                "\t\t\t\t\"/\": {\n" +
                "\t\t\t\t\t\"host\": \"order\",\n" +
                "\t\t\t\t\t\"path\": \"list\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t},\n" +
                "\t\t\":.+\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"order\",\n" +
                "\t\t\t\t\"path\": \"detail\",\n" +
                "\t\t\t\t\"order_id\": \"#path.2.S\",\n" +
                "\t\t\t\t\"order_source_vtoken\": \"#query.vtoken.S\",\n" +
                "\t\t\t\t\"go_login_source_page\": \"16.I\"\n" +
                "\t\t\t}\n" +
                "\t\t},\n" +
                "\t\t\"search-result\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"order\",\n" +
                "\t\t\t\t\"path\": \"search\",\n" +
                "\t\t\t\t\"search_content\": \"#query.keywords.S\"\n" +
                "\t\t\t}\n" +
                "\t\t},\n" +
                "\t\t\"detail\": {\n" +
                "\t\t\t\":.+\": {\n" +
                "\t\t\t\t\"/\": {\n" +
                "\t\t\t\t\t\"host\": \"order\",\n" +
                "\t\t\t\t\t\"path\": \"detail\",\n" +
                "\t\t\t\t\t\"order_id\": \"#path.3.S\",\n" +
                "\t\t\t\t\t\"order_source_vtoken\": \"#query.vtoken.S\",\n" +
                "\t\t\t\t\t\"go_login_source_page\": \"16.I\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t},\n" +
                "\t\t\"refund\": {\n" +
                "\t\t\t\":\\\\w+\": {\n" +
                "\t\t\t\t\":.+\": {\n" +
                "\t\t\t\t\t\"native-refund-apply\": {\n" +
                "\t\t\t\t\t\t\"/\": {\n" +
                "\t\t\t\t\t\t\t\"host\": \"order\",\n" +
                "\t\t\t\t\t\t\t\"path\": \"return_feedback_activity\",\n" +
                "\t\t\t\t\t\t\t\"order_id\": \"#path.3.S\",\n" +
                "\t\t\t\t\t\t\t\"sku_id\": \"#path.4.S\"\n" +
                "\t\t\t\t\t\t}\n" +
                "\t\t\t\t\t}\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t},\n" +
                "\t\t\"refund-list\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"user\",\n" +
                "\t\t\t\t\"path\": \"fragment_container\"\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"personal\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"home\",\n" +
                "\t\t\t\"path\": \"new_home_activity\",\n" +
                "\t\t\t\"bottom_tab_type\": \"4.I\"\n" +
                "\t\t},\n" +
                "\t\t\"setting\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"user\",\n" +
                "\t\t\t\t\"path\": \"setting_activity\"\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\n" +
                "\t\"account\": {\n" +
                "\t\t\"setting\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"user\",\n" +
                "\t\t\t\t\"path\": \"setting_activity\"\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"retargeting\": {\n" +
                "\t\t\":\\\\d+\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\t\"path\": \"personal_activity\",\n" +
                "\t\t\t\t\"personal_id\": \"#path.2.I\"\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"searchResult\": {\n" +
                "\t\t\":.+\": {\n" +
                "\t\t\t\":\\\\d+\": {\n" +
                "\t\t\t\t\"/\": {\n" +
                "\t\t\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\t\t\"path\": \"search_result_activity\",\n" +
                "\t\t\t\t\t\"search_content\": \"#path.2.S\",\n" +
                "\t\t\t\t\t\"search_input_type\": \"#path.3.I\",\n" +
                "\t\t\t\t\t\"search_top_goods_ids\": \"#query.goodsId.S\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"tracking\": {\n" +
                "\t\t\":\\\\d+\": {\n" +
                "\t\t\t\":.+\": {\n" +
                "\t\t\t\t\"/\": {\n" +
                "\t\t\t\t\t\"host\": \"order\",\n" +
                "\t\t\t\t\t\"path\": \"order_tracking_info\",\n" +
                "\t\t\t\t\t\"tracking_query_type\": \"#path.2.I\",\n" +
                "\t\t\t\t\t\"tracking_id\": \"#path.3.S\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"package\": {\n" +
                "\t\t\":.+\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"order\",\n" +
                "\t\t\t\t\"path\": \"order_details_packages\",\n" +
                "\t\t\t\t\"order_id\": \"#path.2.S\"\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"venue\": {\n" +
                "\t\t\":\\\\d+\": {\n" +
                "\t\t\t\"/\": {\n" +
                "\t\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\t\"path\": \"action_activity\",\n" +
                "\t\t\t\t\"meeting_place_id\": \"#path.2.I\"\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"wishlist\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\"path\": \"add_wish_list_activity\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"imageSearch\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\"path\": \"search_image_clip\"\n" +
                "\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"search\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\"path\": \"search_activity\"\n" +
                "\t\t},\n" +
                "        \"goods-id\": {\n" +
                "            \"/\": {\n" +
                "                \"host\": \"goods\",\n" +
                "\t\t\t\t\"path\": \"goods_id_search_activity\"\n" +
                "            }\n" +
                "        },\n" +
                "        \"result\": {\n" +
                "            \":.+\": {\n" +
                "\t\t\t\t\"/\": {\n" +
                "\t\t\t\t\t\"host\": \"goods\",\n" +
                "\t\t\t\t\t\"path\": \"search_result_activity\",\n" +
                "\t\t\t\t\t\"search_content\": \"#path.3.S\",\n" +
                "                    \"search_input_type\": \"#query.source.I\",\n" +
                "\t\t\t\t\t\"search_top_goods_ids\": \"#query.goodsId.S\"\n" +
                "\t\t\t\t}\n" +
                "\t\t    }\n" +
                "        }\n" +
                "\t},\n" +
                "\t\"rateApp\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"biz_component\",\n" +
                "\t\t\t\"path\": \"rate_app_activity\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "    \"scan\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"biz_component\",\n" +
                "\t\t\t\"path\": \"scan_activity\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"switchCountryInternal\": {\n" +
                "\t\t\"/\": {\n" +
                "\t\t\t\"host\": \"biz_component\",\n" +
                "\t\t\t\"path\": \"switch_country_activity\"\n" +
                "\t\t}\n" +
                "\t}\n" +
                "}"
        // 路由表只解析一次
        if (s_2.routeMapping == null) {
            // If parsing fails, the trace is printed and routeMapping stays null. The next call to
            // initRouter then tries to parse the table again.
            try {
                s_2.routeMapping = JSONObject(jsonStr)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Unlike the mapping, the pattern, resolver and schemes are replaced on every call.
        s_2.hostPattern = regex
        s_2.resolver = resolver
        s_2.actionSchemes = schemes
        // The integration factory on SpUtil is also set in this router step, so it too is only set
        // in the main process.
        SpUtil.integrationFactory = IntegrationFactory()
    }

    /**
     * Sets global default creators, so any refresh layout without its own header or footer gets
     * these. Two separate SmartRefreshLayout classes from different packages each get their own
     * footer creator. Only the first class also gets a default header.
     */
    private fun initSmartRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            val header = MaterialHeader(context)
            // The header is set to show no bezier wave, to use one fixed colour, and to block
            // scrolling while refreshing.
            header.setShowBezierWave(false)
            header.setColorSchemeColors(-0x1000000)
            header.setScrollableWhenRefreshing(false)
            return@setDefaultRefreshHeaderCreator header
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            return@setDefaultRefreshFooterCreator V1SmartRefreshLayoutFooter(
                context,
                null
            )
        }
        // This SmartRefreshLayout comes from a different package than the one above, so it needs
        // its own default footer creator.
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            val footer = V2SmartRefreshLayoutFooter(
                context,
                null
            )
            return@setDefaultRefreshFooterCreator footer
        }
    }

    private fun initStrictMode() {
        if (EnvManager.isDebug()) {
            // thread detect policy
            val threadPolicy = StrictMode.ThreadPolicy.Builder()
            threadPolicy.detectAll()
            threadPolicy.penaltyLog()
            StrictMode.setThreadPolicy(threadPolicy.build())

            // vm detect policy
            val vmPolicy = StrictMode.VmPolicy.Builder()
            vmPolicy.detectAll()
            vmPolicy.penaltyLog()
            StrictMode.setVmPolicy(vmPolicy.build())
        }
    }

    /**
     * Main process only. It copies the locale and country into FileChooserHolder, loads the vessel
     * script in the background and registers the rate bridge. It then enables optional preload and
     * image fetching according to two Remote Config switches.
     */
    private fun initVessel(context: Context) {
        if (!isMainProcess) return
        FileChooserHolder.appLocale = CountryManager.getAppLocale()
        FileChooserHolder.systemLocale = LanguageUtils.getSystemicLocale()
        FileChooserHolder.countryCode = CountryManager.getCurrentCountry()
        // The script loads on BackgroundExecutor using the context passed to create, so create
        // does not wait for it.
        BackgroundExecutor.getInstance().submit(Runnable { VesselScriptLoader.loadScript(context) })

        // Registered under the key "rateThisApp"; a later put with the same key replaces this
        // bridge.
        CallbackRegistry.callbacks.put("rateThisApp", RateBridge())
        if (EnvManager.isDebug()) {
            // In debug builds, the saved branch record is parsed. An empty or malformed string
            // makes the JSONObject constructor throw, so originJson becomes null.
            val cache = SpUtil.getString(AppContextProvider.get(), "vessel_branch_record", "")
            VesselCache.originJson = runCatching { JSONObject(cache) }.getOrNull()
        }
        // Remote Config returns false for a missing boolean key, so without this switch no preload
        // requester is installed.
        if (FirebaseRemoteConfig.getInstance().getBoolean("event_vessel_preload_enabled")) {
            // The set collects the test, prod and new prod hosts of the current country. When the
            // country has no domain entry, all three become "". Because this is a set, equal
            // values collapse into one element.
            VesselScriptLoader.blockedHosts = setOf(
                SiteConfigHolder.instance.domainMap[CountryManager.getCurrentCountry()]?.testHost ?: "",
                SiteConfigHolder.instance.domainMap[CountryManager.getCurrentCountry()]?.proHost ?: "",
                SiteConfigHolder.instance.domainMap[CountryManager.getCurrentCountry()]?.proHostNew ?: ""
            )
            DownloadClient.getInstance().httpRequester = PreloadHttpRequester()
        }

        // Also off when the key is missing. When on, only the three listed image hosts are
        // allowed, and the downloader gets a VesselResourceFetcher.
        if (FirebaseRemoteConfig.getInstance().getBoolean("event_vessel_image_request")) {
            VesselScriptLoader.allowedHosts =
                setOf("img101.shop.example", "img102.shop.example", "img104.shop.example")
            DownloadClient.getInstance().imageFetcher = VesselResourceFetcher()
        }
    }

    /**
     * Main process only. It cancels any WorkManager work under two periodic-task tags; if nothing
     * is queued under a tag, cancelling it does nothing.
     */
    private fun initWorkTask() {
        if (!isMainProcess) return
        val workManager = WorkManager.getInstance(AppContextProvider.get())
        workManager.cancelAllWorkByTag("cache_work_tag_periodic_task")
        workManager.cancelAllWorkByTag("cache_work_name_periodic_task")
    }

    /**
     * Runs the init steps in this order, then registers the EventBus subscriber and lifecycle
     * callbacks, and returns true. initNetwork runs before initLog, so the base URL and network
     * headers are already in place when the logging callbacks are wired. Steps without their own
     * process check, along with the sdkCallback and the ForegroundState listener at the end, also
     * run in secondary processes.
     */
    override fun create(context: Context): Boolean {
        initForegroundCallback(context)

        initNetwork(context)

        initRouter()  // 注册路由
        initCrash()

        initDialog()

        initLog(context)
        initVessel(context)

        initWorkTask()

        initLoki()

        initSmartRefreshLayout()

        initComponent()

        /** FaceBook SDK */
        initFacebook(context)

        /** JustPay: WorkThread */
        initJustPayAppInfo()

        /** EventBus.getDefault().register */
        if (isMainProcess) {
            // EventBus rejects a second registration of the same subscriber with an exception, so
            // this must happen once per process.
            EventBus.getDefault().register(CouponFloatManager)
        }

        val application = application

        // Main process only. Together with the LifecycleDispatcher(5) added in
        // initForegroundCallback, this makes two dispatchers registered.
        if (isMainProcess) application.registerActivityLifecycleCallbacks(LifecycleDispatcher(4))
        initRichTextSdk()
        // The store SDK callback is set in every process.
        AppStore.sdkCallback = SdkCallbackAdapter(0)
        val application1 = application
        // Unlike the switch listener in initForegroundCallback, this listener is added in every
        // process and on every create call.
        ForegroundState.tracker(application1).addListener(ForegroundBackgroundListener(1))
        // The Boolean result of the task is always true; failures inside the steps do not change
        // it.
        return true
    }

    /**
     * Initialises the Facebook SDK with the startup context in every process.
     */
    private fun initFacebook(context: Context) {
        FacebookSdk.sdkInitialize(context)
    }

    /**
     * Returning true makes the startup framework call create on the main thread.
     */
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    /**
     * Returning true makes the main thread wait for this startup to finish before it continues.
     */
    override fun waitOnMainThread(): Boolean {
        return true
    }

    companion object {
        internal fun runNetworkSetup(startup: MainStartup) {
            NetClientHolder.putHeader(
                "country-language",
                CountryManager.getLanguageTag()
            )
            NetClientHolder.putHeader("token", LoginStore.getToken())
            NetClientHolder.putHeader("vtoken", LoginStore.getVToken())
            NetClientHolder.putHeader("x-pid", ViewUtil.getPid())
            startup.addNetHeaderAdjustId()
        }

        /**
         * Points every FileChooserHolder callback at its provider and sets the page-view callback
         * on PageTracker. Most providers are shared objects. CountryCodeProvider and UuidProvider
         * are built fresh here from CountryManager and the given Application.
         */
        fun configLogCallback(k: Application) {
            FileChooserHolder.application = k
            FileChooserHolder.baseUrlCallback = BaseUrlProvider
            FileChooserHolder.baseTrackUrlCallback = BaseTrackUrlProvider
            FileChooserHolder.appVersionCallback = AppVersionProvider
            FileChooserHolder.countryCallback = CountryCodeProvider(CountryManager)
            FileChooserHolder.pidCallback = PidProvider
            FileChooserHolder.tokenCallback = LoginTokenProvider
            FileChooserHolder.vtokenCallback = VTokenProvider
            FileChooserHolder.uuidCallback = UuidProvider(k)
            FileChooserHolder.utmCampaignCallback = UtmCampaignProvider
            FileChooserHolder.utmContentCallback = UtmContentProvider
            FileChooserHolder.utmMediumCallback = UtmMediumProvider
            FileChooserHolder.utmNameCallback = UtmNameProvider
            FileChooserHolder.utmSourceCallback = UtmSourceProvider
            FileChooserHolder.utmTermCallback = UtmTermProvider
            PageTracker.pageCallback = PageViewLogger
        }

        /**
         * Returns whatever AdIdUtil.getAdId gives for the given Application.
         */
        internal fun getAdId(application: Application): String {
            return AdIdUtil.getAdId(application)
        }
    }
}
