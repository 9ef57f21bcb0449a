package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.Intent

/**
 * Holds an activity for the calls made on its behalf; the owner clears [a_2] when it is destroyed.
 * The companion keeps the link the app was opened with until the home screen opens it.
 */
class f(@JvmField var a_2: Activity?) {

    companion object {
        /** The launch intent's link, not opened yet; null when there is none. */
        @JvmField
        var pendingLink: String? = null

        /** Remembers the link of the launch [intent], when it carries one. */
        @JvmStatic
        fun d(intent: Intent?) {
            intent?.dataString?.takeIf { it.isNotEmpty() }?.let { pendingLink = it }
        }

        /** Forgets the pending link (logout, environment switch). */
        @JvmStatic
        fun c() {
            pendingLink = null
        }
    }
}
