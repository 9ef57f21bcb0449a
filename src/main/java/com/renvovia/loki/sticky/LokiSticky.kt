package com.renvovia.loki.sticky

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pins a copy of the last sticky item above the list's first visible row, over the list, while the
 * list scrolls past it. isSticky tells which positions are sticky.
 */
class LokiSticky(
    @JvmField val mRecyclerView: RecyclerView,
    private val isSticky: (RecyclerView, Int) -> Boolean
) {
    @JvmField val TAG = "LokiSticky"
    @JvmField var mPinnedIndex = RecyclerView.NO_POSITION
    @JvmField var mStickyView: View? = null
    @JvmField var mSyncing = false

    companion object {
        @JvmStatic
        fun calcFirstVisiblePosition(layoutManager: RecyclerView.LayoutManager?): Int =
            (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
    }

    fun attach() {
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                update(recyclerView)
            }
        })
    }

    /** The last sticky position at or above the given one, or NO_POSITION. */
    fun getStickyHolderPosition(rv: RecyclerView, position: Int): Int {
        var index = position
        while (index >= 0) {
            if (isSticky(rv, index)) return index
            index--
        }
        return RecyclerView.NO_POSITION
    }

    fun update(rv: RecyclerView) {
        val adapter = rv.adapter ?: return
        val pos = getStickyHolderPosition(rv, calcFirstVisiblePosition(rv.layoutManager))
        if (pos == mPinnedIndex) return
        mStickyView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        mStickyView = null
        mPinnedIndex = pos
        if (pos == RecyclerView.NO_POSITION) return
        // The copy goes into the nearest FrameLayout around the list, at its top.
        var container = rv.parent
        while (container != null && container !is FrameLayout) container = container.parent
        if (container !is FrameLayout) return
        Log.i(TAG, "pin: $pos")
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(pos))
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, pos)
        mStickyView = holder.itemView
        container.addView(holder.itemView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
