/*
 * Base launcher activity that builds its splash view through subclass hooks, styles the system
 * bars, and sends every launch source to openPage. onCreate must run first: it creates the
 * SplashViewModel that init later uses with !!, wires that model's LiveData to routing, and
 * prepares the deferred deeplink preferences. runStartup then runs app startup, calls init, and
 * only afterwards sets initialized, which gates DeeplinkPrefsListener. init fans out to the
 * install referrer, deferred app links and Firebase dynamic links, and each of these may also call
 * openPage.
 */
package com.renvovia

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.applinks.AppLinkData
import com.google.android.material.carousel.PageCallbacks
import com.google.android.play.core.appupdate.ActivityHolder
import com.google.android.play.core.internal.EventBeans
import com.google.android.play.core.internal.FirebaseEvents
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.perf.metrics.Trace
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.domain.home.HomePageRepoCenter
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.body.log.LogRequestBody
import com.renvovia.business.cache.AppComponentHub
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.util.ShareHelper
import com.renvovia.library.BeeSession
import com.renvovia.log.LogDebugCenter
import com.renvovia.splash.viewmodel.SplashViewModel
import com.renvovia.startup.AppStartUpManger
import com.renvovia.startup.StartType

import appcontext.AppContextProvider
import referrer.InstallReferrerCallback
import tracking.AppOpenRecord
import app.tracking.TrackingReporter
import util.StringUtils

import kotlinx.coroutines.launch

import me.jessyan.autosize.internal.CancelAdapt

import java.lang.reflect.Field

abstract class MyLauncherActivity : AppCompatActivity(), CancelAdapt {

    /**
     * A separate registry from the activity's own lifecycle; this class only ever moves it to
     * CREATED and STARTED, and the splash view model observes it.
     */
    private var lifecycleRegistry: LifecycleRegistry? = null
    /**
     * Created in onCreate; init and the observers dereference it with !!, so neither may run
     * before onCreate.
     */
    private var splashViewModel: SplashViewModel? = null

    private var deferredDeeplinkPrefs: SharedPreferences? = null
    private var preferenceListener: DeeplinkPrefsListener? = null
    var lastLaunchTime = Long.MAX_VALUE
    /**
     * Set to true by runStartup only after init returns.
     */
    var initialized = false

    abstract fun initViews()
    /**
     * Called before the brought-to-front check, so it also runs when the activity finishes at
     * once.
     */
    abstract fun createContentView(): View


    final override fun onCreate(savedInstanceState: Bundle?) {
        // Performance trace for onCreate; it is stopped on each early return as well as at the
        // end.
        val trace: Trace =
            Trace.create("launcher_oncreate_trace").apply {
                start()
            }

        super.onCreate(savedInstanceState)

        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        setContentView(createContentView())
        // Launcher tap on a task that is already running: only go on when a push url is attached
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && !isTaskRoot
        ) {

            // Example: a second launcher tap whose intent carries no extras, or extras without
            // param_url, finishes this duplicate activity before any startup work.
            if (intent.extras != null) {
                if (!intent.extras!!.containsKey("param_url")) {
                    finish()
                    trace.stop()
                    return
                }
            } else {
                finish()
                trace.stop()
                return
            }
        }

        // Cached home page data is dropped before any startup work begins.
        HomePageRepoCenter.apply {
            cacheDto = null
            individuationDto = null
            fallbackDto = null
        }


        initViews()

        val window: Window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Lays content out behind the status bar with dark status bar icons; onStart later
        // replaces these flags.
        val uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        var deco = window.decorView
        deco.systemUiVisibility = uiFlags

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        if ("Xiaomi" == Build.MANUFACTURER) { //设置小米手机黑色字体
            val clazz: Class<*> = window.javaClass
            try {
                // The vendor LayoutParams class and its flag are looked up by name;
                // setExtraFlags(flag, flag) sets that flag under a mask of the same value. Any
                // reflection failure is printed and ignored.
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                val darkModeFlag = field.getInt(layoutParams)
                val extraFlagField = clazz.getMethod(
                    "setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // 判断是否有smartbar
            var hasSmartBar: Boolean = try {
                // Only the presence of a public Build method named hasSmartBar is checked; it is
                // never invoked, and getMethod throws rather than returning null.
                val method = Build::class.java.getMethod("hasSmartBar")
                method != null
            } catch (e: NoSuchMethodException) {
                false
            }
            if (hasSmartBar) {
                val lp = window.attributes
                try {
                    //修改图标颜色
                    val darkFlag: Field = WindowManager.LayoutParams::class.java
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                    val meizuFlags: Field = WindowManager.LayoutParams::class.java
                        .getDeclaredField("meizuFlags")
                    darkFlag.isAccessible = true
                    meizuFlags.isAccessible = true
                    // 加原来的魅族sflag的值后重新赋值
                    val flags: Int = darkFlag.getInt(null) or meizuFlags.getInt(lp)
                    meizuFlags.setInt(lp, flags)
                    //重新设置
                    window.attributes = lp
                    darkFlag.isAccessible = false
                    meizuFlags.isAccessible = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The state is set before the observer is added, so adding the view model brings it
        // straight to CREATED.
        lifecycleRegistry?.currentState = Lifecycle.State.CREATED
        splashViewModel = SplashViewModel(this.application).also {
            lifecycleRegistry?.addObserver(it)
        }

        // A configured url logs a 200 jump record with goHome true, then opens the url as organic.
        splashViewModel!!.dataLiveData.observe(this, Observer { url: String? ->
            val jumpBean = LogRequestBody.JumpBean()
            jumpBean.goHome = true
            jumpBean.routerPageUrl = url
            SplashViewModel.postDdlLog(200, null, null, jumpBean)
            openPage(url, "organic")
        })

        // On error the url emitted is still opened, as organic.
        splashViewModel!!.errorLiveData.observe(this, Observer { url: String? ->
            openPage(url, "organic")
        })

        // Once finished, the intent decides the route: a data URI goes to handleDeepLink;
        // otherwise a non-empty param_url opens as push, for example param_url "x" gives
        // openPage("x", "push"); otherwise an empty url opens as organic.
        splashViewModel!!.finishLiveData.observe(this, Observer { finished: Boolean ->
            if (!finished) return@Observer
            //启动页，获取参数，路由到主页
            if (intent != null && intent.data != null) {
                handleDeepLink(intent.data!!)
                intent.data.toString()
            } else if (intent != null && !StringUtils.isEmpty(intent.getStringExtra("param_url"))) {
                openPage(intent.getStringExtra("param_url"), "push")
            } else {
                openPage("", "organic")
            }
        })

        // The listener is only created here; onStart registers it and onStop unregisters it.
        deferredDeeplinkPrefs = getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE)
        preferenceListener = DeeplinkPrefsListener(this)

        trace.stop()

    }

    final override fun onStart() {
        super.onStart()
        // Immersive sticky mode hides the navigation bar and replaces the onCreate flags, which
        // drops the light status bar flag.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        lifecycleRegistry?.currentState = Lifecycle.State.STARTED

        // Both fields are set only in onCreate, so this registration happens only when they have
        // not been cleared by onStop.
        if (deferredDeeplinkPrefs != null && preferenceListener != null)
            deferredDeeplinkPrefs?.registerOnSharedPreferenceChangeListener(preferenceListener)

    }

    /**
     * openType values passed in this file are "organic", "push" and "linkWakeUp"; one launch can
     * reach this more than once, for example from the view model and from a dynamic link.
     */
    abstract fun openPage(url: String?, openType: String)

    final override fun onStop() {
        super.onStop()
        if (deferredDeeplinkPrefs != null && preferenceListener != null)
            deferredDeeplinkPrefs?.unregisterOnSharedPreferenceChangeListener(preferenceListener)
        // Clearing both fields means a later onStart on this instance registers nothing unless
        // onCreate runs again.
        preferenceListener = null
        deferredDeeplinkPrefs = null
    }

    fun handleDeepLink(uri: Uri) {
        val logId = uri.getQueryParameter("bee_debug_id")
        // A non-empty bee_debug_id starts a debug session, titled by bee_debug_title or, when that
        // is absent, by the id itself.
        if (logId != null && logId.isNotEmpty()) {
            val mLogDebugCenter = LogDebugCenter(this)
            var title = uri.getQueryParameter("bee_debug_title")
            title = title ?: logId
            mLogDebugCenter.startDebug(logId, title)
        }


        // A link on the share link's host opens its url query parameter when one is present,
        // otherwise the whole link; a null host or any other host always opens the whole link.
        if (uri.host != null && uri.host == Uri.parse(ShareHelper.shareLink).host) {
            if (!StringUtils.isEmpty(uri.getQueryParameter("url"))) {
                openPage(uri.getQueryParameter("url"), "linkWakeUp")
            } else {
                openPage(uri.toString(), "linkWakeUp")
            }
        } else {
            openPage(uri.toString(), "linkWakeUp")
        }
    }


    companion object {
        /**
         * Order matters: startup config and start run first, home page prefetch is launched in the
         * activity's lifecycleScope and is cancelled if the activity is destroyed, then init, and
         * last the initialized flag that lets preference deeplinks through.
         */
        fun runStartup(activity: MyLauncherActivity) {
            Log.e("MyLauncherActivity", "Displayed onCreate: ")
            AppStartUpManger.apply {
                initConfig(activity)
                start(activity, StartType.TYPE_ACTIVITY)
            }

            activity.lifecycleScope.launch {
                HomePageRepoCenter.prefetchHomePageData()
            }

            activity.init()
            activity.initialized = true
        }

    }

    @SuppressLint("ObsoleteSdkInt", "RestrictedApi")
    fun init() {
        CountryManager.setCountryCode(CountryManager.getCurrentCountry())
        AppComponentHub.getInstance()
        // The open count is read, incremented and written back; for example a stored 4 becomes 5.
        val appOpenCount = SpUtil.getLong(AppContextProvider.getContext(), "APP_OPEN_COUNT")
        SpUtil.putNumber(AppContextProvider.getContext(), "APP_OPEN_COUNT", appOpenCount.toInt() + 1)

        AppComponentHub.getInstance()
        val lastAppOpenCount = SpUtil.getLong(AppContextProvider.getContext(), "APP_OPEN_COUNT").toInt()
        val appInfo = BeeSession.instance.appInfo
        // Tracking is reported only when the session's count is unset or differs from the stored
        // one, so a repeated init with the same count reports nothing.
        if (appInfo.appOpenCount == null || appInfo.appOpenCount != lastAppOpenCount) {
            appInfo.appOpenCount = lastAppOpenCount
            NBClient.reportTracking()
        }
        ActivityHolder.onLaunch(intent)
        FirebaseEvents.ensureReporter()
        FirebaseEvents.setUserProperty("device_os_version", Build.VERSION.SDK_INT.toString())
        // Remember the previous app open time before recording the current one
        val openTime = System.currentTimeMillis()
        // Shifts the open times, so after launches at times T1 and then T2 previousOpenTime is T1
        // and currentOpenTime is T2.
        AppOpenRecord.previousOpenTime = AppOpenRecord.currentOpenTime
        AppOpenRecord.currentOpenTime = openTime
        TrackingReporter.report(null, null, "APPOPEN")
        NBConfigHolder.getInstance().trackEvent(
            PagerHolder.SplashPager, EventBeans.j(
                "APPOPEN"
            )
        )

        // The referrer deep link is the intent's data URI, or else a non-empty param_url extra, or
        // else an empty string, so it is never null.
        val deepLink = intent?.getData()?.toString()
            ?: intent?.takeIf { !StringUtils.isEmpty(it.getStringExtra("param_url")) }?.getStringExtra(
                "param_url"
            )
                .orEmpty()

        val referrerClient = InstallReferrerClient.newBuilder(AppContextProvider.getContext()).build()
        referrerClient.startConnection(InstallReferrerCallback(referrerClient, deepLink, 1))

        AppLinkData.fetchDeferredAppLinkData(this, PageCallbacks(this, 15))


        // A resolved dynamic link opens as organic; a null result or null link does nothing, and
        // failures are ignored.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    val deepLink = pendingDynamicLinkData.link
                    if (deepLink == null) {
                        return@addOnSuccessListener
                    }
                    openPage(pendingDynamicLinkData.link.toString(), "organic")
                }
            }
            .addOnFailureListener(
                this
            ) { }

        splashViewModel!!.requestSplashConfig(CountryManager.getCurrentCountry())

        val viewModel = splashViewModel!!
        // The flag defaults to true when it was never written, so a fresh install goes through
        // getGaid, while other launches mark the view model finished directly.
        if (SpUtil.getBoolean(AppContextProvider.getContext(), "is_first_install_open", true)) {
            viewModel.getGaid()
        } else {
            viewModel.markFinished()
        }


    }

}
