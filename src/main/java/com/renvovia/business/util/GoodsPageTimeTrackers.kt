/*
 * Keeps one tracker per page id, in insertion order, and ends them together. getOrCreate builds a
 * tracker on first request, which also registers that tracker's foreground listener.
 * releaseTracker removes the entry and unregisters the same listener. finishAll sends END to every
 * tracker that has started and has not yet ended.
 */
package com.renvovia.business.util

import appcontext.AppContextProvider
import com.google.android.play.core.internal.ForegroundState

object GoodsPageTimeTrackers {

    val trackers = linkedMapOf<Int, GoodsPageTimeTracker>()

    /**
     * The tracker of another page than pageId: the page below a SKU popup (FilterPopupCallback).
     */
    fun findTracker(pageId: Int) = trackers.values.firstOrNull { it.pageId != pageId }

    fun getOrCreate(pageId: Int): GoodsPageTimeTracker {
        if (trackers[pageId] == null) {
            trackers[pageId] = GoodsPageTimeTracker(pageId)
        }
        return trackers[pageId]!!
    }

    fun releaseTracker(spmB: Int) {
        trackers.remove(spmB)?.run {
            ForegroundState.tracker(AppContextProvider.getApplication()).removeListener(foregroundListener)
        }
    }

    fun finishAll(noUserInteraction: Boolean) {
        for (value in trackers.values) {
            val state = value.currentState
            // Trackers still in INITIALIZE have never entered a state, and those in END have
            // already reported, so both are skipped.
            if (state == GoodsPageTimeTracker.State.END || state == GoodsPageTimeTracker.State.INITIALIZE) {
                continue
            }
            // lastActiveState is set before END is sent, and onStateChange clears it only for
            // states other than END, so it keeps the state that was ended.
            value.lastActiveState = state
            value.onStateChange(
                GoodsPageTimeTracker.State.END,
                System.currentTimeMillis(),
                noUserInteraction
            )
        }
    }
}
