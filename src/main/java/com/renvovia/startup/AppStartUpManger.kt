package com.renvovia.startup

import android.content.Context
import com.rousetime.android_startup.StartupManager

/**
 * Runs the app's start-up tasks once per process, in the order their declared dependencies give:
 * MainStartup first, PrefetchStartup after AdIdStartup. A background launch starts them with
 * TYPE_BACKGROUND; the first activity start does it otherwise.
 */
object AppStartUpManger {

    private var appContext: Context? = null
    private var started = false

    fun initConfig(context: Context) {
        appContext = context.applicationContext
    }

    @Synchronized
    fun start(context: Context, type: StartType) {
        if (started) return
        started = true
        val startups = listOf(
            MainStartup(), AdIdStartup(), AdjustStartup(), RemoteConfigStartup(),
            ThemeConfigStartup(), PrefetchStartup(type),
        )
        StartupManager(appContext ?: context.applicationContext, startups).start().await()
    }
}
