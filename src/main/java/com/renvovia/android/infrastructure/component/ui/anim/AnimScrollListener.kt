/*
 * Turns RecyclerView scroll callbacks into calls on a ScrollFadeAnim, and both callbacks share
 * anim.bound. A drag that starts at the list top posts anim.scrollListener 16 ms later and sets
 * bound. Going idle cancels that post, clears bound and calls show(). Downward steps of 3 px or
 * more either hide the anim or pass the top of the item at startOffset to anim.onScrolled.
 */
package com.renvovia.android.infrastructure.component.ui.anim

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.env.EnvManager as MainThread
import ui.anim.ScrollFadeAnim
import kotlin.math.abs

class AnimScrollListener(val anim: ScrollFadeAnim) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // The post happens only when startOffset is 0 and the first visible position is at
                // most 0, that is, when the list is at its top.
                if (anim.startOffset != 0) {
                    // only handled while the start offset is zero
                } else if (ScrollFadeAnim.findFirstVisiblePosition(anim) > anim.startOffset) {
                    // already scrolled past the start offset
                } else {
                    // start hide anim when drag really starts
                    anim.bound = false
                    // Removing first leaves at most one pending run of scrollListener when drags
                    // start in quick succession.
                    MainThread.mainHandler.removeCallbacks(anim.scrollListener)
                    anim.bound = true
                    MainThread.mainHandler.postDelayed(anim.scrollListener, 16)
                }
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                anim.bound = false
                MainThread.mainHandler.removeCallbacks(anim.scrollListener)
                anim.show()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Steps under 3 px in either direction are ignored: dy = 2 or -2 does nothing, while dy =
        // -3 counts as scrolling up.
        if (abs(dy) < 3) return
        if (dy <= 0) {
            // scroll to up
            if (!anim.bound) {
                anim.show()
            }
        } else {
            // scroll to down
            if (!anim.fadeEnabled) {
                // fading is disabled
            } else {
                val firstVisiblePosition = ScrollFadeAnim.findFirstVisiblePosition(anim)
                if (firstVisiblePosition > anim.startOffset) {
                    anim.hide()
                } else {
                    val layoutManager = anim.recyclerView.layoutManager
                    if (layoutManager !is LinearLayoutManager) {
                        throw IllegalStateException("only support LinearLayoutManager or GridLayoutManager")
                    }
                    val itemAtOffset = layoutManager.findViewByPosition(anim.startOffset)
                    // A null view means the item at startOffset is not laid out, so nothing is
                    // passed on.
                    if (itemAtOffset != null) {
                        anim.onScrolled(itemAtOffset.top)
                    }
                }
            }
        }
    }
}
