package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.Intent

/**
 * Holds an activity for the calls made on its behalf; the owner clears [activity] when it is destroyed.
 * The launcher hands the link it was opened with on to home as go_home_url (a share link decoded),
 * so the companion keeps no link of its own: home opens that one, once.
 */
class ActivityHolder(@JvmField var activity: Activity?) {

    companion object {
        /** The launcher's call with its launch [intent]; its link goes on as go_home_url. */
        @JvmStatic
        fun onLaunch(intent: Intent?) {
        }

        /** The logout's and environment switch's call; there is no kept link to forget. */
        @JvmStatic
        fun forgetLink() {
        }
    }
}
