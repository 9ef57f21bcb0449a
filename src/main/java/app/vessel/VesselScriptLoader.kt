package app.vessel

import android.content.Context
import com.renvovia.vessel.bean.VesselPreloadItem
import java.util.concurrent.ConcurrentHashMap
import vessel.VesselWebView

object VesselScriptLoader {

    var script: String? = null
    var blockedHosts: Set<String>? = null
    var allowedHosts: Set<String>? = null
    var configMap: Map<*, *>? = null
    /** Values the vessel pages read by name (e.g. "web_offline_off", which the grey config sets). */
    val loadedScripts = ConcurrentHashMap<Any, Any>()
    /** The preloaded vessel web views by their preload entry, each added once its page has finished. */
    var headers: MutableMap<VesselPreloadItem, VesselWebView>? = null

    /**
     * Loads the vessel JavaScript from assets
     */
    fun loadScript(context: Context) {
        // Reads the whole asset as text and closes the stream; a missing asset throws IOException.
        script = context.assets.open("vessel.js").bufferedReader().use { it.readText() }
    }
}
