/*
 * A CoordinatorLayout that is also a nested-scrolling child, so scrolls from its own scrolling
 * children are passed on to an outer nested-scrolling parent. On pre-scroll the outer parent gets
 * first claim and the behaviours get what is left. On scroll the behaviours act first and the same
 * figures are then reported upward. The child-side state lives in NestedScrollingChildHelper:
 * onNestedScrollAccepted starts the upward scroll, and onStopNestedScroll ends it.
 */
package com.renvovia.android.infrastructure.component.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

class NestedCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CoordinatorLayout(context, attrs), NestedScrollingChild {
    private val scrollingChildHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this)
    /**
     * Buffer passed as offsetInWindow to dispatchNestedScroll and reused on each call; its values
     * are never read here.
     */
    private val windowOffset = IntArray(2)
    init {
        this.isNestedScrollingEnabled = true
    }
    /**
     * The amounts are added to what is already in consumed. E.g. dy 30 with the parent taking 10
     * offers 20 to the behaviours; if they take 20, consumed[1] grows by 30.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val offsets = IntArray(2)
        if (this.dispatchNestedPreScroll(dx, dy, offsets, null)) {
            consumed[0] = consumed[0] + offsets[0]
            consumed[1] = consumed[1] + offsets[1]
        }
        // The behaviours run only if the outer parent left some of the scroll.
        if (consumed[0] != dx || consumed[1] != dy) {
            val behaviorConsumed = IntArray(2)
            super.onNestedPreScroll(target, dx - offsets[0], dy - offsets[1], behaviorConsumed, type)
            consumed[0] = consumed[0] + behaviorConsumed[0]
            consumed[1] = consumed[1] + behaviorConsumed[1]
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, this.windowOffset)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        super.onNestedScrollAccepted(child, target, axes, type)
        // Starts the upward scroll only on the vertical axis (bit value 2), so a horizontal-only
        // scroll starts with no axes.
        startNestedScroll(axes and 2)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        stopNestedScroll()
    }

    /**
     * Flings are only passed up through the helper; this layout itself does nothing with them.
     */
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return this.scrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return this.scrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return this.scrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return this.scrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return this.scrollingChildHelper.hasNestedScrollingParent()
    }

    /**
     * The enabled flag is kept in the helper, which the init block turns on.
     */
    override fun isNestedScrollingEnabled(): Boolean {
        return this.scrollingChildHelper.isNestedScrollingEnabled
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        this.scrollingChildHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return this.scrollingChildHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        this.scrollingChildHelper.stopNestedScroll()
    }

}
