/*
 * Supplies the auto-refresh threshold as a Long read from Firebase Remote Config.
 */
package com.renvovia.base

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal object AutoRefresherThreshold : () -> Long  {
    override fun invoke(): Long {
        return FirebaseRemoteConfig.getInstance().getLong("com_renvovia_app_auto_refresh_threshold")
    }

}
