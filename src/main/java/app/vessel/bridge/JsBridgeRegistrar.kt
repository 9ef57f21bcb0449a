package app.vessel.bridge

import android.util.Log
import com.renvovia.vessel.component.bridge.vbridge.VInterface
import vessel.Marker
import vessel.VesselEngine

/**
 * Registers [bridge] on the engine's web view as the "vbridge" JavaScript interface.
 * Failures while registering are logged, not thrown.
 */
class JsBridgeRegistrar(
    engine: Marker,
    val bridge: VInterface?,
) {
    init {
        if (bridge != null) {
            try {
                // The cast throws ClassCastException, a RuntimeException, when engine is not a
                // VesselEngine; that is logged below and nothing gets registered.
                val webView = (engine as VesselEngine).webView
                webView.addJavascriptInterface(bridge, "vbridge")
            } catch (exception: RuntimeException) {
                Log.e("Vessel", "registerJavascriptInterface: ", exception)
            }
        }
    }
}
