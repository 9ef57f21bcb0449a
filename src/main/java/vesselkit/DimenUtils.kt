package vesselkit

import android.content.Context
import android.content.MutableContextWrapper
import android.net.Uri
import android.webkit.CookieManager
import androidx.core.net.toUri
import app.util.resolveUrl
import app.vessel.VesselScriptLoader
import app.vessel2.VesselPageListener
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.jsbridge.CommonVesselInterface
import com.renvovia.business.jsbridge.VesselHost
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.widget.webview.PageUrlCallback
import com.renvovia.vessel.cache.VesselCache
import org.json.JSONObject
import utils.getBaseParams
import app.jsbridge.JsBridgeApi
import app.jsbridge.WebChromeHandler
import app.vessel2.WebViewController
import com.renvovia.vessel.component.bridge.vbridge.VInterface
import com.renvovia.vessel.view.SystemWebView
import vessel.VesselEngine

object DimenUtils {

    /**
     * Whether this device has a usable WebView: CookieManager throws when the WebView provider is
     * missing or being updated, and then [fallback] is the answer.
     */
    @JvmStatic
    fun isWebViewAvailable(fallback: Boolean): Boolean =
        try {
            CookieManager.getInstance()
            true
        } catch (e: Throwable) {
            fallback
        }

    /** The container's url, made absolute against the site's base url when it is relative. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : String?> formatUrl(url: T): T = url?.resolveUrl() as T

    /** Whether [host] is the current country's vessel app domain. */
    @JvmStatic
    fun isVesselHost(host: String?): Boolean {
        val vAppDomain = SiteConfigHolder.instance.domainMap[CountryManager.getCurrentCountry()]?.prod?.vAppDomain
        return host != null && !vAppDomain.isNullOrEmpty() && vAppDomain.toUri().host == host
    }

    /** A new map of the page values that a container hands its web client: the base ones to start with. */
    @JvmStatic
    fun newExtendInfo(): LinkedHashMap<String, Any?> = getBaseParams()

    /**
     * The preloaded web view whose preload item matches [uri]'s path, taken out of the preloads for
     * [context]'s page: its bridge answers to [host], and the page is asked to switch to [uri]
     * (setPageUrl); when it can't, the url is loaded. Null when no preload matches.
     */
    @JvmStatic
    fun createVesselWebView(
        uri: Uri,
        context: Context,
        host: VesselHost,
        pageListener: VesselPageListener?
    ): WebViewController? {
        val headers = VesselScriptLoader.headers ?: return null
        val path = uri.path ?: return null
        val item = headers.keys.firstOrNull { preload ->
            preload.matchPath?.any { VesselCache.matchesRule(it, path) } == true
        } ?: return null
        val webView = headers.remove(item) as WebViewController? ?: return null
        (webView.engine.webView.context as? MutableContextWrapper)?.baseContext = context
        (webView.engine.fallbackHandler as? CommonVesselInterface)?.host = host
        val url = uri.toString()
        webView.engine.webView.evaluateJavascript(
            "window.setPageUrl(${JSONObject.quote(url)})",
            PageUrlCallback(url, webView, pageListener)
        )
        return webView
    }

    /** A vessel web view whose engine carries the given bridges. */
    @JvmStatic
    fun createWebView(
        context: Context,
        jsInterface: VInterface?,
        defaultHandler: WebChromeHandler?,
        fallbackHandler: JsBridgeApi?
    ): WebViewController =
        WebViewController(context, VesselEngine(context, jsInterface, defaultHandler, fallbackHandler, SystemWebView(context, null)))

    /** The host page went to the back: its web view pauses and the page hears onPageDisappear. */
    @JvmStatic
    fun onPagePause(host: VesselHost) {
        val engine = host.engine as VesselEngine? ?: return
        engine.webView.onPause()
        engine.webView.evaluateJavascript("try {_dsf.onPageDisappear()} catch(e){}", null)
    }

    /** The host page starts to resume: its web view runs again. */
    @JvmStatic
    fun onPageResumeStart(host: VesselHost) {
        (host.engine as VesselEngine?)?.webView?.onResume()
    }

    /** The host page has resumed: the page hears onPageAppear. */
    @JvmStatic
    fun onPageResumeEnd(host: VesselHost) {
        (host.engine as VesselEngine?)?.webView?.evaluateJavascript("try {_dsf.onPageAppear()} catch(e){}", null)
    }

    /** A page shown in a tab came into view: resumed and told so, as an activity's resume does. */
    @JvmStatic
    fun onPageAppear(host: VesselHost) {
        onPageResumeStart(host)
        onPageResumeEnd(host)
    }

    /** A page shown in a tab left the view: paused and told so, as an activity's pause does. */
    @JvmStatic
    fun onPageDisappear(host: VesselHost) {
        onPagePause(host)
    }
}
