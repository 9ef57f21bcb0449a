/*
 * A Runnable that holds the home activity and a mode and, when run, either starts the vessel
 * preload with the activity's pager or finishes the activity currently on top.
 */
package com.renvovia.home.view

import com.renvovia.business.widget.webview.CommonWebContainerActivity
import com.renvovia.common.util.ActivityUtils
import com.renvovia.prefetch.vessel.VesselPreload

// Mode 0 preloads the vessel app; any other mode closes a web container left on top.
class HomeTaskRunnable(
    private val activity: NewBrandHomeActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                VesselPreload.startPreloadVapp(activity, activity.pager)
            }
            else -> {
                // Nothing is finished while showCookiesDialog is true; currentActivity is read
                // again before finish, and a null result there does nothing.
                if (!activity.showCookiesDialog &&
                    ActivityUtils.currentActivity() is CommonWebContainerActivity
                ) {
                    ActivityUtils.currentActivity()?.finish()
                }
            }
        }
    }
}
