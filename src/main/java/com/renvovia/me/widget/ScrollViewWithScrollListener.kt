/*
 * NestedScrollView that reports every scroll offset and delta to a FragmentCallback and, when a
 * WidgetContract listener is set, reports changes between scrolling and idle. Scrolling is
 * reported on the first change after idle. Idle is reported by ScrollStateHandler once 200 ms pass
 * with no further change.
 */
package com.renvovia.me.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import callback.FragmentCallback

class ScrollViewWithScrollListener : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var scrollYPos = 0

    var scrollListener: FragmentCallback? = null
    var scrollStateListener: WidgetContract? = null

    val scrollHandler = ScrollStateHandler(this)

    var scrollState = ScrollState.STATE_IDLE

    override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {
        super.onScrollChanged(l, t, oldL, oldT)
        scrollYPos = t
        // The delta is t - oldT, so moving from 100 to 130 passes 30 and scrolling back up gives a
        // negative value.
        scrollListener?.updateToolBarAlpha(t, t - oldT)
        // With no state listener set, neither scrollState nor the idle timer changes.
        if (scrollStateListener != null) {
            // Only the first change after idle notifies, so one continuous scroll sends
            // STATE_SCROLL once.
            if (scrollState != ScrollState.STATE_SCROLL) {
                scrollState = ScrollState.STATE_SCROLL
                scrollStateListener?.onViewContract(ScrollState.STATE_SCROLL)
            }
            // restart the idle timeout on every scroll event
            scrollHandler.removeMessages(1)
            scrollHandler.sendEmptyMessageDelayed(1, 200)
        }
    }

    fun setOnScrollListener(onScrollListener: FragmentCallback) {
        scrollListener = onScrollListener
    }

    fun setOnScrollStateChangeListener(onScrollStateChangeListener: WidgetContract) {
        scrollStateListener = onScrollStateChangeListener
    }

    enum class ScrollState(val value: Int) {
        STATE_IDLE(0),
        STATE_SCROLL(1)
    }
}
