/*
 * Holds the library config and context, and init wires process-wide hooks. It registers the shared
 * AppState lifecycle tracker once, adds an AppIndexingManager to its listeners and, on API 23 and
 * later, registers a network callback for Wi-Fi and cellular. NBClient reads config on its
 * tracking paths, so init has to run before them. The isDebug and logEnable getters are the
 * exception: they can be read at any time.
 */
package com.renvovia.android.library.bee

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import foreground.AppState
import network.NetworkStateCallback

object NBConfigHolder {
    val gson: Gson by lazy {
        GsonBuilder()
            .create()
    }

    lateinit var config: NewBeeConfig
    lateinit var context: Context
    var initialized = false
    /**
     * Renaming the getter keeps it from clashing on the JVM with the explicit getInstance
     * function; both throw until init assigns the field.
     */
    @get:JvmName("instanceValue")
    lateinit var instance: NBClient

    @JvmStatic
    fun getInstance(): NBClient = instance


    val pendingParams = mutableMapOf<String, Any>()

    /**
     * Checking initialized first avoids reading the lateinit config before init, which would throw
     * UninitializedPropertyAccessException.
     */
    val isDebug: Boolean
        get() = initialized && config.debug

    val logEnable: Boolean
        get() = initialized && config.enableLog
    fun init(context: Context, config: NewBeeConfig) {
        this.context = context
        this.config = config

        // Registers the shared foreground tracker once per process.
        val application = this.context.applicationContext as Application
        if (AppState.instance == null) {
            val created = AppState()
            AppState.instance = created
            application.registerActivityLifecycleCallbacks(created)
        }
        val foregroundListener = AppIndexingManager()
        val appState = AppState.instance
        if (appState == null) {
            val appContext = this.context.applicationContext
            if (appContext is Application && AppState.instance == null) {
                val created = AppState()
                AppState.instance = created
                appContext.registerActivityLifecycleCallbacks(created)
            }
            throw IllegalStateException("Foreground is not initialised and cannot obtain the Application object")
        }
        appState.listeners.add(foregroundListener)

        // Registers only on API 23 and later; with both transports added, the request matches a
        // network that uses either Wi-Fi or cellular.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val callback = NetworkStateCallback()
            val request = NetworkRequest.Builder()
            request.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            request.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            val manager = this.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                manager.registerNetworkCallback(request.build(), callback)
            } catch (e: Exception) {
                // Network monitoring is optional; registration failures are ignored.
            }
        }

        // Set last, so if an earlier step throws, initialized stays false and isDebug and
        // logEnable keep returning false.
        instance = NBClient
        initialized = true
    }


}
