/*
 * Ties the manager's shared scroll listener to the RecyclerView's window attachment, adding it on
 * attach and removing it on detach.
 */
package com.renvovia.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class VideoAttachListener(private val recyclerView: RecyclerView, private val manager: VideoPlayerManagerImpl) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Removing first means a repeated attach, or one after attachRecyclerView already added
        // it, leaves a single registration.
        recyclerView.removeOnScrollListener(manager.scrollListener)
        recyclerView.addOnScrollListener(manager.scrollListener)
    }

    override fun onViewDetachedFromWindow(v: View) {
        recyclerView.removeOnScrollListener(manager.scrollListener)
    }
}
