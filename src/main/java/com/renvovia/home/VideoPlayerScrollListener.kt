/*
 * Debounces playback checks during scrolling. Each scroll callback cancels the pending updateTask
 * on the main handler and reposts it 60 ms later, so the task runs only after scrolling pauses for
 * that long.
 */
package com.renvovia.home

import androidx.recyclerview.widget.RecyclerView
import app.env.EnvManager

class VideoPlayerScrollListener(val playerManager: VideoPlayerManagerImpl) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Debounce the play check while the list is scrolling
        val handler = EnvManager.mainHandler
        val checkRunnable = playerManager.updateTask
        handler.removeCallbacks(checkRunnable)
        handler.postDelayed(checkRunnable, 60L)
    }
}
