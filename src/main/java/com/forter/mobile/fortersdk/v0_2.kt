package com.forter.mobile.fortersdk

import android.content.Context
import appcontext.AppContextProvider
import com.paytm.pgsdk.g_2
import java.util.UUID

/**
 * The app's device-id helper that its shrinker gathered under this name.
 */
object v0_2 {

    private const val PREFS = "device_uid_prefs"
    private const val KEY = "device_uid"

    /**
     * The advertising id stored once it is known (AdIdStartup saves it under "ad_id"), or "" while
     * it is not.
     */
    @JvmStatic
    fun b(): String = g_2.S(AppContextProvider.getApplication(), "ad_id", "") ?: ""

    /** The user agent of the app's requests: the system's HTTP agent, then the app's package and version. */
    @JvmStatic
    fun e(): String {
        val app = AppContextProvider.getApplication()
        return "${System.getProperty("http.agent").orEmpty()} ${app.packageName}/${AppContextProvider.versionName.orEmpty()}".trim()
    }

    @Volatile
    private var deviceUid: String? = null

    /**
     * The install's device id (sent as device_uid / x-forter-token, and the ad id's fallback):
     * made once per install and kept in preferences, so every later call returns the same id.
     */
    @JvmStatic
    @Synchronized
    fun c(): String {
        deviceUid?.let { return it }
        val prefs = AppContextProvider.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val id = prefs.getString(KEY, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY, it).apply()
        }
        deviceUid = id
        return id
    }
}
