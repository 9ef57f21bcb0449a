/*
 * Hosts a web page inside a tab fragment. When the view is created, it reads the address from the
 * companion's brandVesselUrl. A relative address gets its scheme and host from the current
 * country's domain. It then gets a web view, either one DimenUtils hands back or a new one wired
 * to three JS interface objects. That web view sits below a status bar view in a vertical
 * container with a loading overlay, and the page is loaded only when the web view is new.
 * onDestroy unregisters the engine's fallback handler from EventBus when it is a
 * CommonVesselInterface, then destroys the engine.
 */
package com.renvovia.vessel

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import brand.PageCallback
import com.google.common.base.RouteResponseHelpers
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.android.infrastructure.component.ui.loading.UucLoadingView
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.site.bean.Domain
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.base.RenvoviaBizTabFragment
import com.renvovia.business.job.VesselJobCenter
import com.renvovia.business.jsbridge.CommonJSInterface
import com.renvovia.business.jsbridge.CommonVesselInterface
import com.renvovia.business.jsbridge.VesselHost
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.viewmodel.VesselContainerViewModel
import com.renvovia.common.R
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.databinding.FragmentBrandVesselBinding
import com.xiaojinzi.component.anno.FragmentAnno
import vessel.Marker
import vessel.VesselEngine
import org.greenrobot.eventbus.EventBus
import tab.TabKey
import app.telemetry.WebTokenBridge
import vesselkit.DimenUtils
import vessel.VesselWebView as AccountSelectCallback
import app.vessel2.VesselPageListener
import app.vessel2.WebViewController

/**
 * Acts as its own VesselHost, so every JS interface built in getWebViewByUrl receives this
 * fragment as its host.
 */
@TabKey("x")
@FragmentAnno("brand_x_fragment")
class BrandVesselFragment : RenvoviaBizTabFragment<MvvmBaseViewModel<BaseViewModel>, FragmentBrandVesselBinding>(),
    VesselHost {

    /**
     * Stays null until onViewCreated runs with a URL, so every use below goes through a safe call
     * or a nullable cast.
     */
    private var vesselWebView: AccountSelectCallback? = null
    private var pageCallBack: VesselPageListener? = null
    /**
     * Set only when DimenUtils returns an existing web view; onViewCreated then skips loading the
     * URL and adding the client parameters.
     */
    private var isWebViewFromCache = false
    /**
     * Created on the first showLoading call and reused afterwards; hideLoading only toggles its
     * visibility.
     */
    private var loadingView: View? = null
    /**
     * Created in initStatusBar before the web view is built, so addWebView can place it above the
     * page.
     */
    private var statusBar: View? = null
    private var vesselContainerModel: VesselContainerViewModel? = null

    /**
     * 将 WebView 封装到容器中，并绑定状态栏。
     */
    private fun addWebView(webView: WebView?) {
        // The vertical order puts the status bar view first, so the page starts below it; with no
        // status bar only the web view is added.
        val container = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            statusBar?.let { addView(it) }
            addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        binding.root.addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Returns the web view DimenUtils finds for this URI when there is one; otherwise builds a new
     * one carrying three JS interfaces.
     */
    private fun getWebViewByUrl(url: String): AccountSelectCallback? {
        val uri = Uri.parse(url)
        val cached = DimenUtils.createVesselWebView(uri, requireContext(), this, this.pageCallBack)
        if (cached != null) {
            isWebViewFromCache = true
            return cached
        }

        val context = requireContext()
        // 仅当宿主为 AppCompatActivity 时取 Activity 级别的 ViewModel
        val containerModel = if (context is AppCompatActivity) {
            ViewModelProvider(context).get(VesselContainerViewModel::class.java)
        } else {
            null
        }
        // Each interface gets its own VesselJobCenter, or null when the host is not an
        // AppCompatActivity.
        val sharedJsInterface = CommonJSInterface(
            context,
            null,
            containerModel?.let { VesselJobCenter(context, it) },
            this@BrandVesselFragment
        )
        val sharedJsInterfaceCommon =
            CommonJSInterface(
                context,
                null,
                containerModel?.let { VesselJobCenter(context, it) },
                this@BrandVesselFragment
            )
        val sharedJsInterfaceVessel =
            CommonVesselInterface(
                context,
                containerModel?.let { VesselJobCenter(context, it) },
                this@BrandVesselFragment
            )

        // 确保CommonVesselInterface能接受EventBus事件
        EventBus.getDefault().register(sharedJsInterfaceVessel)
        return DimenUtils.createWebView(context, sharedJsInterface, sharedJsInterfaceCommon, sharedJsInterfaceVessel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vesselContainerModel = ViewModelProvider(this).get(VesselContainerViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before getWebViewByUrl so that addWebView finds the status bar view.
        initStatusBar()
        pageCallBack = PageCallback(this)
        // Without a URL in the companion, nothing past this point runs and no web view is added.
        val url: String = brandVesselUrl ?: return
        val uri = Uri.parse(url)
        // An address with no authority is rebuilt on the current country's vApp domain, keeping
        // its path, encoded query and fragment; for example, /a?b=1#c becomes that domain's scheme
        // and host followed by /a?b=1#c.
        val noAuthorityUrl = if (uri.authority == null) {
            val domainMap = SiteConfigHolder.instance.domainMap
            val domain: Domain? = domainMap[CountryManager.instance.getCurrentCountry()]
            val vappAuth = Uri.parse(domain?.prod?.vAppDomain ?: "")
            val finalFragment = uri.fragment
            val finalQueryParams = uri.encodedQuery
            val urlPath = uri.path
            Uri.Builder()
                .scheme(vappAuth.scheme)
                .authority(vappAuth.authority)
                .path(urlPath)
                .encodedQuery(finalQueryParams)
                .fragment(finalFragment)
                .toString()
        } else {
            url
        }

        val finalUrl = DimenUtils.formatUrl(noAuthorityUrl)

        // Sets isWebViewFromCache as a side effect, which decides below whether the page is
        // loaded.
        vesselWebView = getWebViewByUrl(finalUrl)
        addWebView((vesselWebView as WebViewController?)?.engine?.webView)

        showLoading()
        val engineWebView = (getEngine() as VesselEngine?)?.webView
        // The bridge is added to reused and new web views alike, before any load that follows.
        if (com.bumptech.glide.FloatViewAndBridgeState.isBridgeMethodDisabled("shouldInject").not()) {
            engineWebView!!.addJavascriptInterface(WebTokenBridge(), "ftr__mob")
        }
        // A reused web view skips both the load and the extra client parameters.
        if (!isWebViewFromCache) {
            loadUrl(finalUrl)

            // 为 WebViewClient 添加公共参数
            (getEngine() as VesselEngine?)?.webViewClient?.apply {
                addParams(DimenUtils.newExtendInfo() as LinkedHashMap<String, Any>)
            }
        }
    }

    override fun loadUrl(url: String) {
        // Does nothing until getWebViewByUrl has set vesselWebView.
        vesselWebView?.loadPage(url,pageCallBack)
    }

    private fun initStatusBar() {
        statusBar = View(activity)
        setStatusBarNormal(android.R.color.white)
    }

    private fun setStatusBarNormal(iconColor: Int) {
        // The argument is passed as the status bar color resource despite its name; dark font
        // keeps the icons visible on the white bar.
        val bar = ImmersionBar.with(this@BrandVesselFragment)
        bar.keyboardEnable(true)
        bar.statusBarView(statusBar)
        bar.statusBarDarkFont(true)
        bar.statusBarColor(iconColor)
        bar.navigationBarColor(R.color.common_black).init()
    }

    override fun getHostActivity(): AppCompatActivity? {
        // Returns null once the fragment is detached or when its Activity is not an
        // AppCompatActivity.
        return activity.takeIf { isAdded && it is AppCompatActivity } as? AppCompatActivity
    }

    override fun invokePageAppear() {
        super.invokePageAppear()
        DimenUtils.onPageAppear(this)
    }

    override fun invokePageDisappear() {
        super.invokePageDisappear()
        DimenUtils.onPageDisappear(this)
    }

    fun useFragment(): Boolean = false

    override fun getVesselPager(): Pager = pager

    override fun needCheckDataTimeout(): Boolean {
        return true
    }

    /**
     * 显示加载动画。
     */
    override fun showLoading() {
        // Nothing is added to the layout while the fragment is detached.
        if (!isAdded) return
        // Builds the indicator only once, at wrap-content size (-2) and centered over the page,
        // and stores it so later calls only change its visibility.
        loadingView ?: UucLoadingView(
            requireContext(),
            null
        ).apply { mode = 2 }
            .also { loadingView = it }.also { binding.root.addView(it, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER)) }

        loadingView?.apply {
            if (visibility == View.GONE) visibility = View.VISIBLE
        }
    }

    /**
     * 隐藏加载动画。
     */
    override fun hideLoading() {
        // Does nothing when showLoading never created the view.
        loadingView?.takeIf { it.visibility == View.VISIBLE }?.apply {
            visibility = View.GONE
        }
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        reload()
    }

    override fun reload() {
        // 获取当前的webview引擎
        (vesselWebView as WebViewController?)?.let { controller ->
            val currentWebView = controller.engine.webView
            // Posting runs the reload later on the WebView's message queue instead of inside the
            // retry call.
            currentWebView.post { currentWebView.reload() }
        }
    }

    override fun getEngine(): Marker? {
        // Null until a web view exists, which is why reload and onDestroy handle a missing engine.
        return (vesselWebView as WebViewController?)?.engine
    }

    override fun finishActivity() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Has no effect if the indicator was never shown.
        hideLoading()
        ((getEngine() as VesselEngine?)?.fallbackHandler as CommonVesselInterface?)?.let {
            // 释放thirdLoginHelper中待处理的callback
            it.thirdLoginHelper?.release()
            // Cleared after release so that later lookups on this interface find no helper.
            it.thirdLoginHelper = null
            EventBus.getDefault().unregister(it)
        }
        (getEngine() as VesselEngine?)?.destroy()
    }

    companion object {
        /**
         * Read once in onViewCreated, so it must be set before the fragment's view is created; it
         * is shared by every instance.
         */
        var brandVesselUrl:String? = null
    }
}
