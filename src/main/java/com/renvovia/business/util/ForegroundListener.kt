/*
 * Passes app foreground and background changes to one tracker. Going to the background saves the
 * tracker's current state as its resume state and then ends it, which sends the report. Coming
 * back replays that saved state with the current time.
 */
package com.renvovia.business.util

import foreground.AppState.Listener as AppInfoListener

class ForegroundListener(private val tracker: GoodsPageTimeTracker): AppInfoListener {
    override fun onForeground() {
        tracker.onStateChange(
            GoodsPageTimeTrackers.getOrCreate(tracker.pageId).resumeState,
            System.currentTimeMillis()
        )
    }

    override fun onBackground() {
        GoodsPageTimeTrackers.getOrCreate(tracker.pageId).resumeState =
            GoodsPageTimeTrackers.getOrCreate(tracker.pageId).currentState
        tracker.onStateChange(GoodsPageTimeTracker.State.END)
    }
}
