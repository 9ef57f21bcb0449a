package app.vessel

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

object VesselScriptLoader {

    var script: String? = null
    var primarySet: Set<*>? = null
    var secondarySet: Set<*>? = null
    var configMap: Map<*, *>? = null
    val cache = ConcurrentHashMap<Any, Any>()

    /**
     * Loads the vessel JavaScript from assets
     */
    fun loadScript(context: Context) {
        // Reads the whole asset as text and closes the stream; a missing asset throws IOException.
        script = context.assets.open("vessel.js").bufferedReader().use { it.readText() }
    }
}
