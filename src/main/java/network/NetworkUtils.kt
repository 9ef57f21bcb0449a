package network

/**
 * The type of the network the app uses now ("WIFI", "MOBILE", "NONE"), as last reported by
 * [NetworkStateCallback]; "UNKNOWN" until the first report.
 */
object NetworkUtils {
    @Volatile
    private var current: String = "UNKNOWN"

    @JvmStatic
    fun getNetworkType(): String = current

    internal fun update(type: String) {
        current = type
    }
}
