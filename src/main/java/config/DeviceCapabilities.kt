package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.renvovia.business.remoteconfig.RemoteDortarixConfig

/**
 * The payment SDK's merchant and client ids, from the remote config's payment entry (a
 * [RemoteDortarixConfig] in JSON). Read on each call, so a new remote value makes the payment
 * helpers rebuild; a missing or unreadable entry gives empty ids.
 * Also the log switches the start reads from the remote config.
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

    /** The bee log is open where the remote config lists the countries it is open in. */
    @JvmStatic
    fun isBeeLogSupported(): Boolean =
        FirebaseRemoteConfig.getInstance().getString("event_switch_log_open_country").isNotEmpty()

    /** Bee events and performance are logged when the remote switch event_switch_bee_log_event is on. */
    @JvmStatic
    fun isBeeLogEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("event_switch_bee_log_event")

    /** Tracking reports are sent when the remote config names a ulog channel. */
    @JvmStatic
    fun isTrackingEnabled(): Boolean =
        FirebaseRemoteConfig.getInstance().getString("event_switch_ulog_channel").isNotEmpty()
}
