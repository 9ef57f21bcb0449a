package com.renvovia.android.library.bee

import foreground.AppState

/**
 * NBConfigHolder's foreground listener: when the app goes to the background the tracking records
 * still held in memory are flushed, so a process killed there loses none.
 */
class AppIndexingManager : AppState.Listener {

    override fun onForeground() {
    }

    override fun onBackground() {
        NBClient.listener?.flush()
    }
}
