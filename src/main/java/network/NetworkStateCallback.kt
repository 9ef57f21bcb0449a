/*
 * Turns each capability change into a transport name for NetworkUtils, with UNKNOWN for any other
 * transport and NONE once a network is lost.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Keeps [NetworkUtils] up to date with the transport of the network in use.
 */
class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        NetworkUtils.update(
            when {
                // Checked first, so a network that has both Wi-Fi and cellular transports reports
                // WIFI.
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
                else -> "UNKNOWN"
            }
        )
    }

    override fun onLost(network: Network) {
        NetworkUtils.update("NONE")
    }
}
