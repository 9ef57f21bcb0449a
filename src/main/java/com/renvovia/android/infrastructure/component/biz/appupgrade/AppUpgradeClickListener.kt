/*
 * Handles clicks on both upgrade-screen buttons, choosing the action from the mode fixed at
 * construction.
 */
package com.renvovia.android.infrastructure.component.biz.appupgrade

import android.view.View
import app.env.EnvManager
import link.LinkOpener

// Mode 0 closes the screen, any other mode opens the upgrade link
internal class AppUpgradeClickListener(
    private val activity: AppUpgradeActivity,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.finish();
                return
            }

            else -> {
                // The link comes from the build config's url when one is set. Otherwise an empty
                // string is passed.
                LinkOpener.open(
                    activity,
                    if (EnvManager.buildConfig != null) EnvManager.requireBuildConfig().url else "",
                )
            }
        }
    }

}
