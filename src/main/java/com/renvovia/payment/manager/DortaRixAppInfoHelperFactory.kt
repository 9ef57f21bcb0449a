/*
 * Keeps one cached DortaRixAppInfoHelper and rebuilds it when none exists or DeviceCapabilities
 * now reports a different clientId or merchantId than the ones it captured. Each rebuild gets a
 * new HyperServices, initiated with a DORTARIX_APP_INFO callback bound to that helper.
 */
package com.renvovia.payment.manager

import android.content.Context
import com.renvovia.business.payment.interfaces.IDortaRixAppInfoHelperFactory
import config.DeviceCapabilities
import `in`.dortarix.services.HyperServices
import org.json.JSONObject

/**
 * 获得 [DortaRixAppInfoHelper]
 *
 * 缓存单例，若 [DeviceCapabilities] clientId / merchantId 变化，需要重建 Dortarix SDK。
 */
object DortaRixAppInfoHelperFactory : IDortaRixAppInfoHelperFactory {
    var helper: DortaRixAppInfoHelper? = null

    @Synchronized
    override fun newDortaRixAppInfoHelper(context: Context): DortaRixAppInfoHelper? {
        // For example, if the helper captured clientId A and the current clientId is B, both the
        // helper and its SDK instance are replaced.
        if (helper == null || helper?.clientId != DeviceCapabilities.clientId() ||
            helper?.merchantId != DeviceCapabilities.merchantId()
        ) {
            helper = DortaRixAppInfoHelper()
            helper?.hyperServices = HyperServices(context.applicationContext)
            helper?.hyperServices?.initiate(
                JSONObject(helper?.initiatePayload),
                DortaRixEventCallback(helper!!, DortaRixEventCallback.DORTARIX_APP_INFO)
            )
        }
        return helper
    }

}
