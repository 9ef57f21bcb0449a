package vesselkit

import android.content.Context
import android.webkit.CookieManager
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

    /** A vessel web view whose engine carries the given bridges. */
    @JvmStatic
    fun createWebView(
        context: Context,
        jsInterface: VInterface?,
        defaultHandler: WebChromeHandler?,
        fallbackHandler: JsBridgeApi?
    ): WebViewController =
        WebViewController(context, VesselEngine(context, jsInterface, defaultHandler, fallbackHandler, SystemWebView(context, null)))
}
