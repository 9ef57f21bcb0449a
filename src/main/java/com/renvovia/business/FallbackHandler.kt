/*
 * Loads FallbackConfig from Firebase Remote Config under a country-specific key and reloads it
 * whenever ListenerRegistry fires. fallbackCallback checks each response, and a matching status
 * code queues message 12345 on the main-thread handler. FallbackMessageCallback then handles that
 * message.
 */
package com.renvovia.business

import android.os.Handler
import android.os.Looper
import app.remoteconfig.ListenerRegistry
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.renvovia.business.locale.CountryManager
import java.util.Locale
import okhttp3.Response

object FallbackHandler {

    var config: FallbackConfig? = null

    private val handler = Handler(Looper.getMainLooper(), FallbackMessageCallback())

    /**
     * The object loads the config on first access, and each registered listener call runs
     * loadConfig again.
     */
    init {
        loadConfig()
        ListenerRegistry.listeners.add {
            loadConfig()
        }
    }

    /**
     * With code "500,503", a 503 response matches. While message 12345 is still pending, later
     * matches add nothing, so responses within one second cause one navigation attempt.
     */
    val fallbackCallback: (Response) -> Unit = { response ->
        val shouldJump = config?.code?.split(",")?.contains(response.code.toString()) == true
        if (shouldJump) {
            if (handler.hasMessages(12345).not()) {
                handler.sendEmptyMessageDelayed(12345, 1000)
            }
        }
    }

    /**
     * Locale.ROOT keeps the lowercasing the same on every device locale, so a country code "US"
     * gives the key suffix "us".
     */
    private fun getConfigKey(): String {
        return "com_renvovia_app_shutdown_info_" + CountryManager.getCountryCode().lowercase(Locale.ROOT)
    }

    private fun loadConfig() {
        val json = FirebaseRemoteConfig.getInstance()
            .getString(getConfigKey())
        this.config = Gson().fromJson(json, FallbackConfig::class.java)
    }
}
