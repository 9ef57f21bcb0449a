/*
 * Hosts a web page or a Vessel app in one activity and wires it to the app's JS bridges, status
 * bar, loading overlay and download handling. onCreate reads the target URL and flags from intent
 * extras and URL query parameters. It first asks DimenUtils for a Vessel web view and otherwise
 * builds a plain web view whose bridges come from loadBridge. The web view is built and the flags
 * are parsed before super.onCreate, so getTheme already sees transparentBackground. onPause and
 * onResume keep the pager's page name and URL in step with the web view. onDestroy releases the
 * bridge, receiver and engine, and may reload the Vessel manifest.
 */
package com.renvovia.business.widget.webview

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.android.infrastructure.component.ui.loading.UucLoadingView
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.R
import com.renvovia.business.job.VesselJobCenter
import com.renvovia.business.jsbridge.CommonJSInterface
import com.renvovia.business.jsbridge.CommonVesselInterface
import com.renvovia.business.jsbridge.VesselHost
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.viewmodel.VesselContainerViewModel
import com.renvovia.common.R as CommonR
import com.renvovia.common.base.AbstractBaseActivity
import io.reactivex.rxjava3.schedulers.Schedulers
import com.renvovia.library.bean.NbPerfBean
import com.renvovia.theme.ThemeHolder
import com.renvovia.vessel.component.bridge.vbridge.VInterface
import com.xiaojinzi.component.anno.RouterAnno
import filechooser.FileChooserHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.utils.ScreenUtils
import page.PageName as ActivityMeta
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import com.renvovia.library.bean.NbEventBean
import app.telemetry.WebTokenBridge
import app.jsbridge.JsBridgeApi
import app.jsbridge.WebChromeHandler
import com.renvovia.vessel.cache.VesselCache
import vessel.VesselEngine
import app.vessel2.WebViewController as WebController
import vesselkit.DimenUtils
import app.env.EnvManager
import java.util.Locale
import java.lang.reflect.Constructor
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 通用 Webview 容器
 *
 * <p>
 *
 * 可以用来加载纯 H5 页面, 也可以用来加载 Vessel 应用
 */
@ActivityMeta("")
@RouterAnno(host = "vessel", path = "vessel_common_container")
class CommonWebContainerActivity : AbstractBaseActivity(), VesselHost {
    /**
     * Comes from the "vessel_url" extra. It is given the configured domain when it has no
     * authority, then passed through DimenUtils.formatUrl. It is the URL that is loaded and the
     * one reported in perf events.
     */
    private var vesselUrl: String? = null
    /**
     * Set only in onCreate, after a non-empty URL is found. onDestroy checks isInitialized because
     * an activity finished early never assigns it.
     */
    private lateinit var vesselWebView: WebController
    /**
     * Makes the first onResume the only one that reports the appear perf event and the show event.
     */
    private var appearReported = false
    private lateinit var container: FrameLayout
    /**
     * Registered at the end of onCreate and unregistered in onDestroy.
     */
    private var downloadCompleteReceiver: DownloadCompleteReceiver? = null

    /**
     * Read from the query parameter. It selects the translucent theme, the popup enter animation,
     * a transparent status bar view and a transparent web view background.
     */
    private var transparentBackground = false
    /**
     * When true, dispatchKeyEvent swallows the back key, so onBackPressed is not reached from the
     * key.
     */
    private var forbidBack = false
    private var statusBarView: View? = null

    private val aresAParserSession = UUID.randomUUID().toString()
    private var webClient: PageLoadListener? = null

    /**
     * Each VesselJobCenter built in this activity receives this same ViewModel instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[VesselContainerViewModel::class.java]
    }
    /**
     * Starts as the instance built in onCreate. It is replaced by the engine's fallback handler
     * when that handler is a CommonVesselInterface. onDestroy unregisters whichever instance ends
     * up here from EventBus.
     */
    private lateinit var commonVesselInterface: CommonVesselInterface

    /**
     * True when DimenUtils returned a Vessel web view. In that case onCreate does not call loadUrl
     * itself.
     */
    private var isVesselHandled = false

    /**
     * When true, back first walks the web view's history before the page or the activity handles
     * it.
     */
    private var allowsBackForwardNavigationGestures = false

    private var loadingView: UucLoadingView? = null

    override fun getVesselPager(): Pager = pager

    override fun getHostActivity(): AppCompatActivity = this

    /**
     * Falls back to "vessel" while pagePath is still null.
     */
    override fun getPagePath(): String = pagePath ?: "vessel"

    override fun getPageUrl(): String? = pageUrl

    override fun getEngine(): VesselEngine = vesselWebView.engine

    /**
     * Takes the base theme and overlays the environment theme with force = true, so the overlay's
     * attributes replace the base ones. For example, transparentBackground = true applies
     * EnvManager.translucentTheme.
     */
    override fun getTheme(): Resources.Theme {

        val newTheme: Int = if (transparentBackground) {
            EnvManager.translucentTheme
        } else {
            EnvManager.appTheme
        }

        val defaultTheme: Resources.Theme = getSuperTheme()

        defaultTheme.applyStyle(newTheme, true)

        return defaultTheme
    }

    /**
     * Runs on the main dispatcher. With gestures allowed and history present, it only goes back in
     * the web view. Otherwise it asks the page through dsBridge whether "onEvent" exists. If the
     * answer is true, the page receives "onBackButtonClick" and decides what to do; any other
     * answer finishes the activity.
     */
    override fun onBackPressed() {

        CoroutineScope(EmptyCoroutineContext).launch {
            withContext(Dispatchers.Main) {
                if (allowsBackForwardNavigationGestures) {
                    if (getEngine().webView.canGoBack()) {
                        getEngine().webView.goBack()
                        return@withContext
                    }
                }
                val bridge = getEngine().dsBridge
                bridge.callHandler("_hasJavascriptMethod", arrayOf<Any>("onEvent")) { hasMethod: Any? ->
                    if (hasMethod == true) {
                        bridge.callHandler("onEvent", arrayOf<Any>("onBackButtonClick")) { _: Any? -> }
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Returns true for both the down and up events of the back key while forbidBack is set, which
     * consumes them.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (event.keyCode == KeyEvent.KEYCODE_BACK && forbidBack) {
            true
        } else super.dispatchKeyEvent(event)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        this.vesselUrl = intent.getStringExtra("vessel_url")
        pagePath = "vessel"

        // Android requires super.onCreate before returning from onCreate, even when the activity
        // finishes at once for a null or empty URL.
        if (TextUtils.isEmpty(vesselUrl)) {
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        try {
            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. A failure to set it is ignored so
            // creation continues.
            this.requestedOrientation = 1
        } catch (e: Exception) {
        }
        // Prefers the router's original URL for the pager and keeps vesselUrl as the URL to load.
        pageUrl = intent.getStringExtra("router_origin_url") ?: vesselUrl
        pager.setEncodedUrl(pageUrl)
        val uri = Uri.parse(vesselUrl)
        // Uri.getQueryParameter throws UnsupportedOperationException for opaque URIs; this read
        // logs the error and keeps false.
        try {
            transparentBackground =
                uri.getQueryParameter("transparentBackground")?.toBoolean() ?: false
        } catch (e: UnsupportedOperationException) {
            e.printStackTrace()
        }
        forbidBack = uri.getQueryParameter("forbidBack")?.toBoolean() ?: false
        // Changes the flag only when the parameter is present. toBoolean gives true only for
        // "true", ignoring case.
        uri.getQueryParameter("allowsBackForwardNavigationGestures")?.let {
            allowsBackForwardNavigationGestures = it.toBoolean()
        }
        if (transparentBackground) {
            this.overridePendingTransition(
                R.anim.popup_window_anim_enter,
                R.anim.popup_window_anim_exit
            )
        }

        // activity本身启动的时候不一定会有domain, 需要直接获取一次
        if (uri.authority == null) {
            // A relative URL keeps its path, query and fragment but takes its scheme and authority
            // from the current country's prod vAppDomain. When no domain is configured, the empty
            // string gives a URI without scheme or authority.
            val domainList = SiteConfigHolder.instance.domainMap[CountryManager.currentCountry]

            val vMobDomain = domainList?.prod?.vAppDomain ?: ""
            val domainUrl = vMobDomain.toUri()
            vesselUrl = Uri.Builder()
                .scheme(domainUrl.scheme)
                .authority(domainUrl.authority)
                .path(uri.path)
                .encodedQuery(uri.encodedQuery)
                .fragment(uri.fragment)
                .toString()
        }

        vesselUrl = DimenUtils.formatUrl(vesselUrl)

        // The page name comes from the path of the URL as received, not the rewritten one.
        uri.path?.let {
            pager.pageName = it
            pagePath = pager.pageName
        }

        val startPageData = NbPerfBean.newPagePerf(
            "vessel_page_create_start",
            pager.pageName,
            pager.pageSessionId,
            vesselUrl
        )
        NBConfigHolder.getInstance().trackPerf(startPageData)

        // It is registered with EventBus right away. If the Vessel engine brings a different
        // CommonVesselInterface, this one is unregistered, so only the instance kept in
        // commonVesselInterface stays registered.
        val initVesselInterface = CommonVesselInterface(
            this,
            VesselJobCenter(this, viewModel),
            this,
        )
        EventBus.getDefault().register(initVesselInterface)
        commonVesselInterface = initVesselInterface
        webClient = PageLoadListener(this)
        val vesselUri = Uri.parse(vesselUrl)
        // Returns null when the URL is not handled as a Vessel app. The else branch then builds a
        // plain web view whose bridges default to new CommonJSInterface objects given the
        // "vessel_params" JSON as a map.
        val vesselWeb = DimenUtils.createVesselWebView(
            vesselUri,
            this,
            this,
            webClient
        )
        val webController = if (vesselWeb != null) {
            isVesselHandled = true
            val handler = vesselWeb.engine.fallbackHandler
            if (handler is CommonVesselInterface) {
                if (handler !== initVesselInterface) {
                    EventBus.getDefault().unregister(initVesselInterface)
                }
                commonVesselInterface = handler
            }
            vesselWeb
        } else {
            DimenUtils.createWebView(
                this,
                loadBridge<VInterface>(
                    CommonJSInterface(
                        this,
                        intent.getStringExtra("vessel_params")?.let { LinkedHashMap<String, Any?>(JSONObject(it).toMap()) },
                        VesselJobCenter(this, viewModel),
                        this
                    )
                ),
                loadBridge<WebChromeHandler>(
                    CommonJSInterface(
                        this,
                        intent.getStringExtra("vessel_params")?.let { LinkedHashMap<String, Any?>(JSONObject(it).toMap()) },
                        VesselJobCenter(this, viewModel),
                        this
                    )
                ),
                loadBridge<JsBridgeApi>(commonVesselInterface)
            )
        }

        // The flag is read from the rewritten URL. If it is "true", the page is drawn under a
        // transparent status bar. Otherwise a separate view above the web view fills the status
        // bar area. Either way the choice is passed to the page through webViewClient.params.
        if ("true" == vesselUri.getQueryParameter("statusBarTransparent")) {
            ImmersionBar.with(this).run {
                transparentStatusBar()
                statusBarDarkFont(true)
                keyboardEnable(true)
                statusBarDarkFont(true)
                navigationBarColor(CommonR.color.common_black).init()
            }
            webController.engine.webViewClient.params["statusBarTransparent"] = true
        } else {
            statusBarView = View(this)
            if (transparentBackground) {
                applyStatusBarColor(android.R.color.transparent)
            } else {
                applyStatusBarColor(android.R.color.white)
            }
            webController.engine.webViewClient.params["statusBarTransparent"] = false
        }

        // Converts the status bar height from pixels to scaled dp and rounds half up. For example,
        // 72 px at a scale of 3.0 gives 72 / 3 + 0.5 = 24.5, which becomes 24.
        val statusBarHeight =
            (ScreenUtils.getStatusBarHeight() / resources.displayMetrics.scaledDensity + 0.5f).toInt() //状态栏高度
        webController.engine.webViewClient.params["statusBarHeight"] = statusBarHeight
        vesselWebView = webController

        // Created before showLoading, which adds the loading view to it as an overlay.
        container = FrameLayout(this)

        super.onCreate(savedInstanceState);
        val webView = vesselWebView.engine.webView
        // The optional status bar view sits above the web view in a vertical layout. The layout is
        // wrapped in the FrameLayout so the loading view can be centered on top.
        with(LinearLayout(this)) {
            orientation = LinearLayout.VERTICAL
            statusBarView?.let {
                addView(it)
            }
            addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            container.addView(
                this,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
        }
        if (transparentBackground) {
            webView.setBackgroundColor(Color.TRANSPARENT)
        }

        setContentView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showLoading()

        val webView2 = getEngine().webView

        // The token bridge is added to the page's JavaScript under that name unless the
        // "shouldInject" bridge method is disabled.
        if (!com.bumptech.glide.FloatViewAndBridgeState.isBridgeMethodDisabled("shouldInject")) {
            webView2.addJavascriptInterface(WebTokenBridge(), "ftr__mob")
        }

        val webPreStartData = NbPerfBean.newPagePerf(
            "webview_load_url_start",
            pager.pageName,
            pager.pageSessionId,
            vesselUrl
        )
        NBConfigHolder.getInstance().trackPerf(webPreStartData)

        // Both branches hand the same extra params, including the parent page name as pre_path, to
        // the web view client. Only the plain web view path loads the URL here, before those
        // params are added.
        val extendInfo = DimenUtils.newExtendInfo()
        extendInfo["pre_path"] = pager.parentPager?.pageName
        if (!isVesselHandled) {
            loadUrl(vesselUrl!!)
            vesselWebView.engine.webViewClient.addParams(extendInfo as LinkedHashMap<String, Any>)
        } else {
            vesselWebView.engine.webViewClient.addParams(extendInfo as LinkedHashMap<String, Any>)
        }
        // Asks for dark status and navigation bar icons on light bars, then paints the navigation
        // bar black.
        val controller = ViewCompat.getWindowInsetsController(window.decorView)
        controller?.isAppearanceLightNavigationBars = true
        controller?.isAppearanceLightStatusBars = true
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.black)

        // DownloadStarter handles downloads the page starts, and the receiver gets DownloadManager
        // completion broadcasts. The three-argument form with an export flag exists only from
        // Android 13, so older versions use the two-argument call.
        getEngine().webView.setDownloadListener(DownloadStarter(this))
        downloadCompleteReceiver = DownloadCompleteReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                downloadCompleteReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(downloadCompleteReceiver, intentFilter)
        }
    }

    /**
     * Returns early when onCreate finished before building the web view, because nothing was
     * registered then. The engine is destroyed last, after the bridge and receiver are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!::vesselWebView.isInitialized) return
        downloadCompleteReceiver?.let {
            unregisterReceiver(it)
        }
        commonVesselInterface.run {
            thirdLoginHelper?.let {
                it.release()
                thirdLoginHelper = null
            }
            EventBus.getDefault().unregister(commonVesselInterface)
        }
        hideLoading()
        // With no vessel packages loaded, their manifest is loaded again for the current country.
        if (VesselCache.manifest?.appMeta.isNullOrEmpty()) {
            val context = applicationContext
            // Loads on the RxJava io scheduler. It uses the application context so the work does
            // not need the destroyed activity. The country code is lowercased with the default
            // locale.
            Schedulers.io().scheduleDirect {
                val manifestDomain = SiteConfigHolder.instance.domainMap[CountryManager.getCurrentCountry()]
                    ?.prod?.vAppManifestDomain ?: ""
                VesselCache.startLoad(
                    context, manifestDomain, CountryManager.getCurrentCountry().lowercase(Locale.getDefault()), "env_pro"
                )
            }
        }

        getEngine().destroy()
    }

    override fun loadUrl(url: String) {
        // Passes webClient so page load callbacks reach the same PageLoadListener used at
        // creation.
        vesselWebView.loadPage(url, webClient)
    }

    /**
     * Creates one wrap_content loading view (-2 is WRAP_CONTENT) centered in the container on
     * first use. Later calls only make the existing view visible again.
     */
    override fun showLoading() {
        if (loadingView == null) {
            val view = UucLoadingView(this, null)
            view.mode = 2
            loadingView = view
            container.addView(
                loadingView,
                FrameLayout.LayoutParams(-2, -2, Gravity.CENTER)
            )
        }
        if (loadingView?.isGone == true) {
            loadingView?.isGone = false
        }
    }

    /**
     * Setting isVisible to false makes the view GONE, which is the state showLoading checks to
     * show it again.
     */
    override fun hideLoading() {
        if (loadingView?.isVisible == true) {
            loadingView?.isVisible = false
        }
    }


    /**
     * Takes the URL the web view currently shows. For Vessel hosts the page name drops the
     * non-numeric prefix of a final "name-123" segment, so "/a/item-123" becomes "/a/123".
     */
    override fun onPause() {
        super.onPause()
        pageUrl = getEngine().webView.url
        pageUrl?.let {
            pager.setEncodedUrl(it)
            val uri = it.toUri()
            uri.path?.let { filePath ->
                val pageName =
                    if (DimenUtils.isVesselHost(uri.host)) filePath.replaceMinus() else filePath
                pagePath = pageName
                pager.pageName = pageName
            }
        }
        DimenUtils.onPagePause(this)
    }

    override fun onResume() {
        super.onResume()
        DimenUtils.onPageResumeStart(this)
        if (appearReported.not()) {
            val pageData = NbPerfBean.newPagePerf(
                "webview_view_did_appear",
                pager.pageName,
                pager.pageSessionId,
                vesselUrl
            )
            NBConfigHolder.getInstance().trackPerf(pageData)
            appearReported = true
            NBConfigHolder.getInstance().trackEvent(
                pager, NbEventBean(eventType = "show", targetType = "vessel:init", code = "app-b4c7ae8b")
            )
        }
        DimenUtils.onPageResumeEnd(this)
    }

    override fun finishActivity() {
        finish()
    }

    override fun reload() {
        // reload is posted to the web view's queue, so it runs on the UI thread whatever thread
        // calls it.
        val webView = vesselWebView.engine.webView;
        webView.post { webView.reload() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10001 is handled as a file chooser result. Without a pending callback the
        // method returns here, so thirdLoginHelper does not receive this result.
        if (requestCode == 10001) {
            // 如果没有监听的回调者直接返回
            FileChooserHolder.filePathCallback ?: return
            handleFileChooserResult(requestCode, resultCode, data)
        }
        commonVesselInterface.thirdLoginHelper?.onActivityResult2(requestCode, resultCode, data)
    }

    /**
     * The camera URI is used only when the result is OK and the intent carries no data URI.
     * Otherwise WebChromeClient.FileChooserParams.parseResult decides, and on cancel it gives
     * null. Both holder fields are cleared so each chooser request is answered once.
     */
    private fun handleFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var cameraUri: Uri? = FileChooserHolder.cameraImageUri

        // 确认数据是否返回
        val hasDataBack = data != null && data.data != null

        if (hasDataBack || resultCode != Activity.RESULT_OK) cameraUri = null

        if (cameraUri != null) {
            FileChooserHolder.filePathCallback?.onReceiveValue(arrayOf(cameraUri))
        } else {
            FileChooserHolder.filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
            )
        }

        FileChooserHolder.filePathCallback = null
        FileChooserHolder.cameraImageUri = null
    }


    /**
     * ImmersionBar paints the activity's own statusBarView with the given color instead of the
     * window's status bar.
     */
    private fun applyStatusBarColor(@ColorRes statusBarColorId: Int) {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            keyboardEnable(true)
            statusBarView(this@CommonWebContainerActivity.statusBarView)
            statusBarDarkFont(true)
            statusBarColor(statusBarColorId)
            navigationBarColor(CommonR.color.common_black).init()
        }
    }

    // 按 intent 中的类名反射创建桥接对象, 类型不符或创建失败时使用默认值
    private inline fun <reified T> loadBridge(default: T): T {
        // The same extra is read for all three bridge types. The isAssignableFrom filter means a
        // class that implements only one of them replaces only that bridge, and the others keep
        // their defaults.
        val className = intent.getStringExtra("ds_bridge_entity_class_name")
        if (TextUtils.isEmpty(className)) {
            return default
        }
        val clazz: Class<*>? = try {
            Class.forName(className!!, false, CommonWebContainerActivity::class.java.classLoader)
                .takeIf { T::class.java.isAssignableFrom(it) }
        } catch (e: Exception) {
            null
        } catch (e: LinkageError) {
            null
        }
        // Constructors are tried in order: (Activity, Map, VesselJobCenter), then (Activity, Map),
        // then (Activity), then (Map). The first one that exists is used.
        val constructor: Constructor<*>? =
            clazz?.let {
                try {
                    it.getConstructor(Activity::class.java, Map::class.java, VesselJobCenter::class.java)
                } catch (e: Exception) {
                    null
                }
            } ?: clazz?.let {
                try {
                    it.getConstructor(Activity::class.java, Map::class.java)
                } catch (e: Exception) {
                    null
                }
            } ?: clazz?.let {
                try {
                    it.getConstructor(Activity::class.java)
                } catch (e: Exception) {
                    null
                }
            } ?: clazz?.let {
                try {
                    it.getConstructor(Map::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        val instance: Any? = if (constructor != null) {
            try {
                // Arguments are chosen by parameter type: this activity, a new VesselJobCenter on
                // the shared ViewModel, or, for the Map parameter, the "vessel_params" JSON as a
                // map, or null when the extra is missing.
                constructor.newInstance(*constructor.parameterTypes.map { type ->
                    when (type) {
                        Activity::class.java -> this
                        VesselJobCenter::class.java -> VesselJobCenter(this, viewModel)
                        else -> intent.getStringExtra("vessel_params")?.let { LinkedHashMap<String, Any?>(JSONObject(it).toMap()) }
                    }
                }.toTypedArray())
            } catch (e: Exception) {
                try {
                    // If the chosen constructor throws, the no-argument constructor is tried. If
                    // that also fails, the result is null and the default is returned.
                    clazz?.newInstance()
                } catch (e1: Exception) {
                    null
                }
            }
        } else {
            null
        }
        // T is reified, so the as? check tests the real type and returns the default on a
        // mismatch.
        return instance as? T ?: default
    }

    // 最后一段形如 xxx-123 时只保留数字部分
    private fun String.replaceMinus(): String {
        val index = lastIndexOf("/")
        // A path with no slash or ending in a slash, such as "/a/", is returned unchanged.
        if (index < 0 || index >= length - 1) {
            return this
        }
        val lastSegment = substring(index + 1)
        val result = Regex(".*-(\\d+)$").matchEntire(lastSegment)
        // With no "-digits" match, such as "item" in "/a/item", result is null and the segment
        // stays as it is. "/a/x-y-42" becomes "/a/42" because the greedy ".*" consumes up to the
        // last hyphen.
        val id = runCatching { result?.groupValues?.get(1) }.getOrDefault(lastSegment) ?: lastSegment
        return substring(0, index) + "/" + id
    }

    /**
     * Converts JSON to Kotlin values recursively: nested objects become maps and JSONObject.NULL
     * becomes null. An array is first rewritten as an object keyed "0", "1" and so on, so that its
     * elements are converted by the same code before their values are taken as a list.
     */
    private fun JSONObject.toMap(): Map<String, *> {
        return keys().asSequence().associateWith {
            val value = this[it]
            when (value) {
                is JSONArray -> {
                    val map = (0 until value.length()).associate { index ->
                        index.toString() to value[index]
                    }
                    JSONObject(map).toMap().values.toList()
                }
                is JSONObject -> value.toMap()
                JSONObject.NULL -> null
                else -> value
            }
        }
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }

}
