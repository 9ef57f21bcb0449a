/*
 * Reports a click in the camera dialog twice: once through TrackingReporter with the raw mode, and
 * once as an NbEventBean sent through the NBConfigHolder instance and tied to the held pager.
 */
package com.renvovia.goods.search.view

import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.library.bean.NbEventBean
import app.tracking.TrackingReporter

class CameraDialogTracker(
    @JvmField val pager: Pager
) {
    fun trackDialogClick(mode: Int) {
        TrackingReporter.trackClick("SEARCH:camera-dialog", "dialog:$mode")
        // Mode 1 maps to retake; every other mode, 0 included, maps to upload and the second event
        // id.
        val s = if (mode == 1) "retake" else "upload"
        val eventId = if (mode == 1) "app-c58e3e21" else "app-01e0c00d"
        val nbClient = NBConfigHolder.getInstance()
        val objDesc = "button:$s"
        val eventBean = NbEventBean(
            "click", System.currentTimeMillis(), null, objDesc, "dialog:center", null, null, null, null, null, null, null,
            mapOf("mode" to mode.toString()), eventId
        )
        nbClient.trackEvent(pager, eventBean)
    }
}
