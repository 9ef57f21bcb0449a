package io.grpc

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The app's context helper that its shrinker gathered under this name.
 */
object ContextHelpers {

    /**
     * The task that MainStartup's foreground listener (ForegroundBackgroundListener kind 1) posts one
     * second after the app comes to the foreground and withdraws when it goes to the background. It
     * has no body and is named nowhere else, so it does nothing.
     */
    @JvmField
    val foregroundTask = Runnable { }

    /** The activity behind a context, unwrapping context wrappers; null when there is none. */
    @JvmStatic
    fun activityOf(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
