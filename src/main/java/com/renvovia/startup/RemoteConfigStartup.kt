/*
 * Sets up Firebase Remote Config on a background startup thread after MainStartup, but only in the
 * main process. It applies settings and XML defaults, registers an update listener and starts
 * fetchAndActivate, then pushes current values into ImageProcessConfig and VesselScriptLoader.
 */
package com.renvovia.startup

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.rousetime.android_startup.AndroidStartup
import com.renvovia.base.MainApplication
import com.renvovia.business.R
import app.remoteconfig.ListenerRegistry
import app.remoteconfig.RemoteConfigListener
import common.ImageProcessConfig
import app.vessel.VesselScriptLoader

class RemoteConfigStartup : AndroidStartup<Boolean>() {
    private val isMainProcess = MainApplication.isMainProcess

    override fun dependenciesByName(): List<String> {
        // Falls back to the literal class name when canonicalName is null.
        return listOf(MainStartup::class.java.canonicalName?:"com.renvovia.startup.MainStartup")
    }

    override fun create(context: Context): Boolean {
        initRemoteConfig()
        return true
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    private fun initRemoteConfig() {
        if (!isMainProcess) return
        ListenerRegistry.listeners
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(1200).build()

        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)

        FirebaseRemoteConfig.getInstance().addOnConfigUpdateListener(RemoteConfigListener())
        // fetchAndActivate is asynchronous, so the reads below see the values active now (defaults
        // or values activated earlier), not this fetch.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        val imageProcessConfig = FirebaseRemoteConfig.getInstance().getString("com_renvovia_image_process_config")
        ImageProcessConfig.update(imageProcessConfig)

        val script = VesselScriptLoader.script
        // Stores the inverted disable flag as text, so a flag of false gives "true".
        val defaultStringValue = (!FirebaseRemoteConfig.getInstance().getBoolean("com_renvovia_android_vessel_offline_disable")).toString()
        VesselScriptLoader.loadedScripts.put("prefs_redirect_to_disk_cache", defaultStringValue)
    }
}
