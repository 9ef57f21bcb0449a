package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.renvovia.business.remoteconfig.RemoteDortarixConfig

/**
 * The payment SDK's merchant and client ids, from the remote config's payment entry (a
 * [RemoteDortarixConfig] in JSON). Read on each call, so a new remote value makes the payment
 * helpers rebuild; a missing or unreadable entry gives empty ids.
 */
object DeviceCapabilities {
    private const val KEY = "com_renvovia_dortarix_config"

    private fun config(): RemoteDortarixConfig? = runCatching {
        Gson().fromJson(FirebaseRemoteConfig.getInstance().getString(KEY), RemoteDortarixConfig::class.java)
    }.getOrNull()

    @JvmStatic
    fun clientId(): String = config()?.clientId ?: ""

    @JvmStatic
    fun merchantId(): String = config()?.merchantId ?: ""
}
