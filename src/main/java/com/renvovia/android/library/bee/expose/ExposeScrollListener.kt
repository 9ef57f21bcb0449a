/*
 * Each RecyclerView gets one listener, which ExposeTracker caches as a view tag. The listener is
 * shared by every tracked view in that list. On each scroll it rechecks exposure for views still
 * overlapping the list and clears the expose tag of views that no longer overlap.
 */
package com.renvovia.android.library.bee.expose

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.library.R
import app.util.clearExposeTag
import app.util.isOverlapping

class ExposeScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Insertion-ordered set. ExposeTracker.bindToWindow adds to it, and each view is removed when
     * it detaches from the window.
     */
    val exposedViews = LinkedHashSet<View>()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        exposedViews.forEach {
            if (isOverlapping(recyclerView, it)) {
                (it.getTag(R.id.tag_nb_expose_instance) as? ExposeTracker)?.checkExposure()
            } else {
                clearExposeTag(it)
            }
        }
    }
}
