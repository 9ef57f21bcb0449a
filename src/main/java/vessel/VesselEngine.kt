/*
 * Sets up a web view's JavaScript bridges at construction and removes them on destroy. Init
 * registers the DSBridge interface as "_dsbridge", maps the default handler to the empty name and
 * the fallback handler to each bridge name, then installs a web view event listener. destroy
 * removes the interface and those names before destroying the web view.
 */
package vessel

import android.content.Context
import android.util.Log
import app.jsbridge.JsBridgeApi
import app.jsbridge.WebChromeHandler
import app.vessel.bridge.JsBridgeRegistrar
import bridgenames.BridgeNames
import com.renvovia.vessel.component.bridge.dsbridge.DSBridgeDelegate
import com.renvovia.vessel.component.bridge.vbridge.VInterface
import com.renvovia.vessel.view.SystemWebView
import engine.EngineHolder

class VesselEngine(
    val context: Context,
    val jsInterface: VInterface?,
    val defaultHandler: WebChromeHandler?,
    val fallbackHandler: JsBridgeApi?,
    val webView: SystemWebView
): Marker {

    val dsBridge: DSBridgeDelegate
    init {
        val holder = EngineHolder(this)
        JsBridgeRegistrar(this, jsInterface)
        dsBridge = DSBridgeDelegate(context, holder)
        // Without a default handler, no bridge interface is added and no names are mapped.
        if (defaultHandler != null) {
            var exception: RuntimeException? = null
            try {
                webView.addJavascriptInterface(dsBridge.bridgeInterface, "_dsbridge")
            } catch (e: RuntimeException) {
                exception = e
            }
            // Names are mapped only if the interface was added; a RuntimeException from either
            // step is logged, not thrown.
            if (exception == null) {
                try {
                    // The default handler takes the empty name, the fallback every known bridge name
                    dsBridge.interfaceMap[""] = defaultHandler
                    for (name in BridgeNames.names) {
                        if (fallbackHandler != null) {
                            // A null name maps to the empty key, where the fallback then takes the
                            // place of the default handler.
                            dsBridge.interfaceMap[name ?: ""] = fallbackHandler
                        }
                    }
                } catch (e: RuntimeException) {
                    exception = e
                }
            }
            if (exception != null) {
                Log.e("Vessel", "registerJavascriptInterface: ", exception)
            }
        }
        webView.setOnWebViewEventListener(DelegatingMarker(this))
    }

    /**
     * Read from the web view on every access, not cached.
     */
    val webViewClient: VesselWebViewClient
        get() = webView.vesselWebViewClient







    fun destroy() {
        webView.removeJavascriptInterface("_dsbridge")
       dsBridge.run {
           // Removal runs even when registration was skipped or failed.
           interfaceMap.remove("")
           for (name in BridgeNames.names) {
               interfaceMap.remove(name ?: "")
           }
       }
        webView.destroy()
    }
}
