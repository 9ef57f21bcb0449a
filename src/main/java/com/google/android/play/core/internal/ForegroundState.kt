package com.google.android.play.core.internal

import android.app.Application
import android.content.Context
import foreground.AppState

/**
 * The app's foreground-state helper that its shrinker gathered under this name.
 */
object ForegroundState {

    /**
     * The process's foreground tracker, made and registered with the application on first use, so
     * every caller adds its listeners to the one tracker that sees the activities start and stop.
     */
    @JvmStatic
    @Synchronized
    fun tracker(context: Context): AppState {
        AppState.instance?.let { return it }
        val tracker = AppState()
        AppState.instance = tracker
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(tracker)
        return tracker
    }
}
