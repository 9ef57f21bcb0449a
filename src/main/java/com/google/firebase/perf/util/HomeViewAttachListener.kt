package com.google.firebase.perf.util

import android.view.View
import app.env.EnvManager
import com.renvovia.android.infrastructure.component.ui.widget.UucVideoView
import com.renvovia.home.VideoPlayerManagerImpl

/**
 * Attach-state listener of a home view, shared by the owners that put one on their views; [kind]
 * picks the owner: 2, the home feed's VideoPlayerManagerImpl for one of its video views (a player
 * is prepared while the view is attached and handed back when it leaves the window); 3, the
 * Runnable that refreshes a countdown label (it runs on the main thread while the label is
 * attached and stops when it leaves).
 */
class HomeViewAttachListener(private val owner: Any, private val kind: Int) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            2 -> (owner as VideoPlayerManagerImpl).preparePlayer(v as UucVideoView)
            else -> {
                val runnable = owner as Runnable
                EnvManager.mainHandler.removeCallbacks(runnable)
                EnvManager.mainHandler.post(runnable)
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            2 -> (owner as VideoPlayerManagerImpl).releasePlayer(v as UucVideoView)
            else -> EnvManager.mainHandler.removeCallbacks(owner as Runnable)
        }
    }
}
