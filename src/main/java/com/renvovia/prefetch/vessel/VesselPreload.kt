/*
 * Warms up WebViews for the vessel web app ahead of use, gated by the
 * "event_vessel_preload_enabled" remote config flag. startPreloadVapp loads one shared preload
 * page, replays URL lists that sendPreloadMessage queued earlier, and two seconds later reads a
 * path list from remote config. addPreloadItem then loads one WebView per listed path, and
 * finished pages are collected in the map published as VesselScriptLoader.headers.
 * resetPreloadStatus clears both flags and the queue, unregisters each engine's fallbackHandler
 * from EventBus and destroys the engines, so the next start builds everything again.
 */
package com.renvovia.prefetch.vessel

import android.annotation.SuppressLint
import android.content.MutableContextWrapper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.env.EnvManager
import app.vessel.VesselScriptLoader
import app.vessel2.VesselPageListener
import app.vessel2.WebViewController
import vessel.VesselWebView
import app.vessel3.VesselMessage
import vesselkit.DimenUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.job.VesselJobCenter
import com.renvovia.business.jsbridge.CommonJSInterface
import com.renvovia.business.jsbridge.CommonVesselInterface
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.msg.MessageId
import com.renvovia.business.viewmodel.VesselContainerViewModel
import com.renvovia.library.bean.NbEventBean
import com.renvovia.vessel.bean.VesselPreloadBean
import com.renvovia.vessel.bean.VesselPreloadItem
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * The singleton keeps WebViews built on an activity context, hence the lint suppression; its state
 * lasts until resetPreloadStatus runs.
 */
@SuppressLint("StaticFieldLeak")
object VesselPreload {

    /**
     * Job name carried by each VesselMessage posted from sendPreloadMessage.
     */
    private const val prefetch_name = "notice_prefetch-api"

    /**
     * While false, sendPreloadMessage queues URL lists instead of posting them.
     */
    @Volatile
    private var hasPreload = false
    /**
     * Limits processPreloadConfig to one run per reset; addPreloadItem also checks it to detect a
     * reset that happened while a page was loading.
     */
    @Volatile
    private var hasPreloadConfig = false

    /**
     * Shared WebView for the preload page, built lazily by startPreloadVapp.
     */
    private var vesselWebView: VesselWebView? = null

    private var webViewAvailableChecked = false

    /**
     * Uses the same bridge wiring as startPreloadVapp, but around a MutableContextWrapper; returns
     * null only while availability has never succeeded and the current check fails.
     */
    private fun createVesselWebView(
        activity: AppCompatActivity,
        pager: Pager
    ): VesselWebView? {
        // WebView availability is re-checked until it has succeeded once.
        if (!webViewAvailableChecked && !DimenUtils.isWebViewAvailable(false)) {
            return null
        }
        webViewAvailableChecked = true
        val vesselContainerViewModel =
            ViewModelProvider(activity).get(VesselContainerViewModel::class.java)
        val commonVesselInterface = CommonVesselInterface(
            activity,
            vesselContainerViewModel?.let { VesselJobCenter(activity, it) },
            null
        )
        // The interface must be registered to receive posted VesselMessages; resetPreloadStatus
        // unregisters it through engine.fallbackHandler.
        EventBus.getDefault().register(commonVesselInterface)
        commonVesselInterface.listenerCallback = { }
        val contextWrapper = MutableContextWrapper(activity)
        val vesselWebView = DimenUtils.createWebView(
            contextWrapper,
            CommonJSInterface(activity, null, vesselContainerViewModel?.let { VesselJobCenter(activity, it) }, null),
            CommonJSInterface(activity, null, vesselContainerViewModel?.let { VesselJobCenter(activity, it) }, null),
            commonVesselInterface
        )
        // The bridge needs the engine for fallback handling, and the engine exists only once
        // createWebView has returned.
        commonVesselInterface.fallbackEngine = vesselWebView.engine
        return vesselWebView


    }

    /**
     * URL lists received before hasPreload became true, replayed in order by startPreloadVapp.
     */
    private var  messages: MutableList<List<String>> = mutableListOf()

    /**
     * Nothing is loaded or added when no WebView can be created.
     */
    fun addPreloadItem(
        activity: AppCompatActivity,
        pager: Pager,
        preloadItem: VesselPreloadItem,
        map: MutableMap<VesselPreloadItem, VesselWebView>
    ) {
        val vesselWebView = createVesselWebView(activity, pager) ?: return

        val domain =
            SiteConfigHolder.instance.domainMap[CountryManager.getCurrentCountry()]
        // With no domain for the current country the base is empty, so a preloadPath of "/a" loads
        // as "/a" alone.
        val baseDomain = domain?.prod?.vAppDomain ?: ""
        val fullPath = "$baseDomain${preloadItem.preloadPath}"

        (vesselWebView as WebViewController).engine.webViewClient.addParams(DimenUtils.newExtendInfo() as LinkedHashMap<String, Any>)
        vesselWebView.loadPage(fullPath, object : VesselPageListener {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The page finishes asynchronously, after processPreloadConfig has published map.
                // If a reset cleared the flag or a newer map replaced headers, this view is stale,
                // so its listener is dropped, its handler unregistered and its engine destroyed
                // instead of being stored.
                if (!hasPreloadConfig || VesselScriptLoader.headers !== map) {
                    (vesselWebView as WebViewController).engine.webViewClient.pageListener = null
                    EventBus.getDefault().unregister((vesselWebView as WebViewController).engine.fallbackHandler)
                    (vesselWebView as WebViewController).engine.destroy()
                    return
                }
                map[preloadItem] = vesselWebView
                (vesselWebView as WebViewController).engine.webViewClient.pageListener = null
            }
        })

    }

    /**
     * Returns early for a null, disabled or empty config, and for any repeat call before a reset.
     */
    fun processPreloadConfig(preloadBean: VesselPreloadBean?, activity: AppCompatActivity, pager: Pager) {
        if (preloadBean == null || !preloadBean.enable || preloadBean.preloadList.isNullOrEmpty()) {
            return
        }
        if (hasPreloadConfig) {
            return
        }
        hasPreloadConfig = true
        // Page callbacks fill this map later, so it is usually still empty when assigned to
        // VesselScriptLoader.headers.
        val headers = mutableMapOf<VesselPreloadItem, VesselWebView>()
        preloadBean.preloadList!!.forEach {
            addPreloadItem(activity, pager, it, headers)
        }
        VesselScriptLoader.headers = headers
    }


    /**
     * Each fallbackHandler is unregistered before its engine is destroyed, so EventBus stops
     * delivering messages to a destroyed view.
     */
    fun resetPreloadStatus() {
        hasPreload = false
        hasPreloadConfig = false

        messages.clear()

        vesselWebView?.let {
            EventBus.getDefault().unregister((it as WebViewController).engine.fallbackHandler)
            it.engine.destroy()
            vesselWebView = null
        }

        // A null or empty map means there are no per-path views, and only the shared view needed
        // cleanup.
        if (VesselScriptLoader.headers.isNullOrEmpty()) return
        VesselScriptLoader.headers!!.forEach {
            EventBus.getDefault().unregister((it.value as WebViewController).engine.fallbackHandler)
            (it.value as WebViewController).engine.destroy()
        }
        VesselScriptLoader.headers!!.clear()
    }


    /**
     * Sends the URLs both to the web side and as a tracking event. It does nothing while the flag
     * is off and only queues the list before the shared page has started.
     */
    fun sendPreloadMessage(
        urls: List<String>
    ) {
        if (!FirebaseRemoteConfig.getInstance().getBoolean("event_vessel_preload_enabled")) {
            return
        }

        if (!hasPreload) {
            messages.add(urls)
            return
        }

        // For ["a","b"] this builds {"url":["a","b"]}.
        val jsObject =JSONObject().apply {
            put("url",  JSONArray().apply {
                urls.forEach { put(it) }
            })
        }
        //通过 eventbus 交给web进行业务的回调
        EventBus.getDefault()
            .post(
                VesselMessage(
                    MessageId.MSG_JOB,
                    prefetch_name,
                    CommonVesselInterface.serializer.toJsonTree(jsObject)
                )
            )
        //使用埋点交给客户端进行业务回调
        val payload = mapOf("url" to  jsObject.getString("url"))
        // The payload above takes the array as JSON text, so the event carries "url" ->
        // "[\"a\",\"b\"]".
        val bean = NbEventBean(
            eventType = "callback",
            targetType = "notification",
            scene = "vapp:preload",
            code  = "app-3f74f0ef",
            extend = payload
        )
        NBConfigHolder.getInstance().trackEvent(PagerHolder.defaultPager, bean)

    }

    /**
     * Returns without effect when already started, when the remote flag is off or when no WebView
     * is available.
     */
    fun startPreloadVapp(activity: AppCompatActivity, pager: Pager) {
        if (hasPreload || !FirebaseRemoteConfig.getInstance().getBoolean("event_vessel_preload_enabled") || !DimenUtils.isWebViewAvailable(false)) {
            return
        }
        val vesselContainerViewModel =
            ViewModelProvider(activity).get(VesselContainerViewModel::class.java)
        if (vesselWebView == null) {
            val commonVesselInterface = CommonVesselInterface(
                activity,
                vesselContainerViewModel?.let { VesselJobCenter(activity, it) },
                null
            )
            EventBus.getDefault().register(commonVesselInterface)
            commonVesselInterface.listenerCallback = { }
            val webView: WebViewController = DimenUtils.createWebView(
                activity,
                CommonJSInterface(activity, null, vesselContainerViewModel?.let { VesselJobCenter(activity, it) }, null),
                CommonJSInterface(activity, null, vesselContainerViewModel?.let { VesselJobCenter(activity, it) }, null),
                commonVesselInterface
            )
            vesselWebView = webView
            commonVesselInterface.fallbackEngine = webView.engine
        }

        val domain =
                SiteConfigHolder.instance.domainMap[CountryManager.getCurrentCountry()]
        val baseDomain = domain?.prod?.vAppDomain ?: ""
        (vesselWebView!! as WebViewController).loadPage("$baseDomain/_vapp_preload_/app", null)
        // The flag is set before the replay so that the replayed sendPreloadMessage calls post
        // their messages instead of queuing them again.
        hasPreload = true
        // The queue is copied and emptied first, so each queued list is sent exactly once.
        val pending = messages.toList()
        messages.clear()
        pending.forEach { sendPreloadMessage(it) }

        // The per-path config is read 2000 ms later on the main handler, using the same activity.
        EnvManager.mainHandler.postDelayed({ processPreloadConfig(activity, pager) }, 2000)

    }

    /**
     * Gson parse errors are caught and become a null bean, which the public overload ignores.
     */
    internal fun processPreloadConfig(activity: AppCompatActivity, pager: Pager) {
        val json = FirebaseRemoteConfig.getInstance().getString("event_vessel_preload_path_config")
        val bean = runCatching { Gson().fromJson(json, VesselPreloadBean::class.java) }
        VesselPreload.processPreloadConfig(bean.getOrNull(), activity, pager)
    }

    /**
     * 5 * 60 * 1000 = 300,000 ms, or five minutes.
     */
    const val REFRESH_INTERVAL = 5 * 60 * 1000
}
