package common

import org.json.JSONObject

/**
 * The image-processing settings from remote config (a JSON object). update() replaces them; an
 * empty or malformed value clears them.
 */
object ImageProcessConfig {
    @JvmField
    var config: JSONObject? = null

    @JvmStatic
    fun update(content: String?) {
        config = if (content.isNullOrEmpty()) null else runCatching { JSONObject(content) }.getOrNull()
    }
}
