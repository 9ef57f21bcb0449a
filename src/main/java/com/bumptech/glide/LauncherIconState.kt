package com.bumptech.glide

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

/**
 * The app's launcher-icon check that its shrinker gathered under this name.
 */
object LauncherIconState {

    /**
     * Whether the default launcher entry (NewStyleLauncherActivity) is the enabled one: true until
     * the icon switch disables it in favour of the NewIconLauncherActivity alias.
     */
    @JvmStatic
    fun isDefaultLauncherEnabled(context: Context): Boolean {
        val state = context.packageManager.getComponentEnabledSetting(
            ComponentName(context.packageName, "com.renvovia.NewStyleLauncherActivity")
        )
        return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    }
}
