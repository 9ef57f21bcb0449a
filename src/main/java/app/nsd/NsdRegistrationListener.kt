/*
 * Watches one network-service registration and calls the cleanup helper with its tag when
 * registration fails or the registered name differs from the expected one.
 */
package app.nsd

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.facebook.devicerequests.internal.DeviceRequestsHelper

class NsdRegistrationListener(
    val expectedServiceName: String,
    val tag: String,
) : NsdManager.RegistrationListener {
    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        DeviceRequestsHelper.cleanUpAdvertisementService(tag)
    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {}

    override fun onServiceRegistered(info: NsdServiceInfo) {
        val serviceName = info.serviceName
        // A differing name is handled the same way as a failed registration.
        if (expectedServiceName != serviceName) {
            DeviceRequestsHelper.cleanUpAdvertisementService(tag)
        }
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {}
}
