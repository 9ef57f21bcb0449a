package i1

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.Gson
import com.renvovia.common.imageloader.ImageCondition
import com.renvovia.common.imageloader.ImageRule
import common.ImageProcessConfig

/**
 * Picks the size and quality rule of an image from the remote image-process config (an
 * [ImageCondition]): its wifi scenes on a wifi connection, its default ones otherwise.
 */
object ImagePresetResolver {

    /**
     * The rule for [scene]: 0 to 3 are the 1_1 to 1_4 layouts, 4 the colour swatches. Null for any
     * other scene, or when the config holds no rule for it.
     */
    @JvmStatic
    fun resolveRule(context: Context, scene: Int?): ImageRule? {
        val config = ImageProcessConfig.config ?: return null
        val condition = runCatching { Gson().fromJson(config.toString(), ImageCondition::class.java) }.getOrNull()
            ?: return null
        // A wifi connection without wifi scenes uses the default ones.
        val scenes = (if (isWifi(context)) condition.wifi else null) ?: condition.default ?: return null
        return when (scene) {
            0 -> scenes.`1_1`
            1 -> scenes.`1_2`
            2 -> scenes.`1_3`
            3 -> scenes.`1_4`
            4 -> scenes.color
            else -> null
        }
    }

    private fun isWifi(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
