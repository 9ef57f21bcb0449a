package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.Inet4Address

/**
 * Device network state for pages that tell "no network" apart from a failed request.
 */
object FileChooserHolder {

    /** Whether the device has a network that reaches the internet. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Whether videos may start by themselves: the device is on a network that is not metered (Wi-Fi). */
    @JvmStatic
    fun isAutoPlayAllowed(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return isNetworkAvailable(context) && !manager.isActiveNetworkMetered
    }

    /** The device's IPv4 address on its active network, or null without one. */
    @JvmStatic
    fun getIpAddress(context: Context): String? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        val links = manager.getLinkProperties(manager.activeNetwork) ?: return null
        return links.linkAddresses.map { it.address }.firstOrNull { it is Inet4Address }?.hostAddress
    }
}
