/*
 * Listens for changes to the deeplink preference key and opens its value as a linkWakeUp page once
 * the launcher activity has finished startup.
 */
package com.renvovia

import android.content.SharedPreferences

import util.StringUtils

class DeeplinkPrefsListener(val activity: MyLauncherActivity) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "deeplink") {
            val deeplink = sharedPreferences.getString(key, null)
            // Changes that arrive before runStartup sets initialized, or whose value is null or
            // empty, are dropped and not retried.
            if (activity.initialized && !StringUtils.isEmpty(deeplink))
                activity.openPage(deeplink, "linkWakeUp")
        }
    }

}
