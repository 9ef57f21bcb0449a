package com.renvovia.home.view

import android.os.MessageQueue
import com.renvovia.prefetch.vessel.VesselPreload

// Starts the vessel app preload once the main queue is idle.
class PreloadIdleHandler(
    private val activity: NewBrandHomeActivity
) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        VesselPreload.startPreloadVapp(activity, activity.pager)
        // Returning false removes this handler after its first idle pass, so the preload starts
        // once.
        return false
    }
}
