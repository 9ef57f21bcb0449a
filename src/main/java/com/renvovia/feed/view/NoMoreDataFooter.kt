package com.renvovia.feed.view

import android.content.Context
import android.view.View
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.renvovia.feed.R
import qa.i_2

class NoMoreDataFooter(context: Context) : ClassicsFooter(context) {

    /**
     * Holds one listener; setOnStateChangeListener replaces any previous one.
     */
    var stateChangeListener: OnStateChangeListener? = null

    init {
        w = context.getString(R.string.no_more_content)
    }

    interface OnStateChangeListener {
        fun onStateChanged(oldState: RefreshState, newState: RefreshState)
    }

    override fun c(layout: i_2, oldState: RefreshState, newState: RefreshState) {
        super.c(layout, oldState, newState)
        when (newState) {
            // 正在加载更多
            RefreshState.Loading -> {
                // While loading, these views are hidden and the image is cleared; resource 0
                // clears the image.
                d.visibility = View.GONE
                f.visibility = View.GONE
                i = null
                f.setImageResource(0)
            }
            // 加载完成
            RefreshState.LoadFinish -> {
                d.visibility = View.VISIBLE
            }

            else -> {}
        }
        // Called for every state, after super and the changes above, so listeners see the final
        // view state.
        stateChangeListener?.onStateChanged(oldState, newState)
    }

    fun setOnStateChangeListener(listener: OnStateChangeListener) {
        this.stateChangeListener = listener
    }
}
