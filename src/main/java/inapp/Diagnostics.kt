/*
 * Writes messages to the Android log at debug or info level, always under one fixed tag.
 */
package inapp

import android.util.Log

/** In-app messaging's log. */
object Diagnostics {
    private const val TAG = "FIAM.Headless"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }
}
