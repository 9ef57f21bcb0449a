/*
 * Footer that swaps in its own no-more-content text, hides the stock title and spinner while
 * loading more, and shows the title again when loading finishes. It then reports every state
 * change to one optional listener.
 */
package com.renvovia.feed.view

import android.content.Context
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.renvovia.feed.R

class NoMoreDataFooter(context: Context) : ClassicsFooter(context) {

    var stateChangeListener: OnStateChangeListener? = null

    init {
        mTextNothing = context.getString(R.string.no_more_content)
    }

    interface OnStateChangeListener {
        fun onStateChanged(oldState: RefreshState, newState: RefreshState)
    }

    override fun onStateChanged(layout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(layout, oldState, newState)
        when (newState) {
            // 正在加载更多
            RefreshState.Loading -> {
                mTitleText.visibility = View.GONE
                mProgressView.visibility = View.GONE
                // Clearing the drawable and image leaves no spinner, so the host shows its own
                // indicator.
                mProgressDrawable = null
                mProgressView.setImageResource(0)
            }
            // 加载完成
            RefreshState.LoadFinish -> {
                mTitleText.visibility = View.VISIBLE
            }

            else -> {}
        }
        // Runs after the base class and the branches above, for all states including unhandled
        // ones.
        stateChangeListener?.onStateChanged(oldState, newState)
    }

    fun setOnStateChangeListener(listener: OnStateChangeListener) {
        this.stateChangeListener = listener
    }
}
