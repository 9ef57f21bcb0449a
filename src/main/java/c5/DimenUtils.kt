package c5

import com.renvovia.business.jsbridge.VesselHost

object DimenUtils {

    /**
     * Once the account change a web page asked for (its logout) has completed, the page loads
     * again, so it shows the new sign-in state.
     */
    @JvmStatic
    fun applyVesselHost(host: VesselHost) {
        host.reload()
    }
}
