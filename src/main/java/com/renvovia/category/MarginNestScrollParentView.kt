/*
 * A FrameLayout that joins vertical nested scrolls from its first child and handles only downward
 * drags (negative dy). Before the child scrolls, onNestedPreScroll claims part or all of dy when
 * the child is taller than this view or has been shifted up. Afterwards, onNestedScroll uses half
 * of any leftover downward scroll to shrink the taller child's height and to move a shifted child
 * down. Accept and stop calls are passed to a NestedScrollingParentHelper. The seven-argument
 * onNestedScroll forwards to the six-argument one.
 */
package com.renvovia.category

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat

class MarginNestScrollParentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NestedScrollingParent3 {
    private val nestedScrollHelper : NestedScrollingParentHelper = NestedScrollingParentHelper(this)

    private fun getView() : View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Zero or positive dy is left entirely to the child.
        if (dy >= 0) return
        val view = getView() ?: return
        when {
            view.measuredHeight > measuredHeight -> {
                // With parent 800 and child 1000, the difference is -200. A dy of -50 passes the
                // test and all 50 px are claimed. A dy of -300 fails it and |-300 + 200| = 100 px
                // are claimed.
                if (measuredHeight - view.measuredHeight <= dy) {
                    consumed[1] = Math.abs(dy)
                } else {
                    consumed[1] = Math.abs(dy - (measuredHeight - view.measuredHeight))
                }
            }

            view.y < 0 -> {
                // With y = -120, a dy of -50 claims all 50 px. A dy of -200 claims |-200 + 120| =
                // 80 px, truncated to Int.
                if (view.y <= dy) {
                    consumed[1] = Math.abs(dy)
                } else {
                    consumed[1] = Math.abs(dy - view.y).toInt()
                }
            }

            else -> {}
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
        // The consumed array is not passed on, so this overload never reports any consumption back
        // to the child.
        onNestedScroll(
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type
        )
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        nestedScrollHelper.onNestedScrollAccepted(child, target, axes, type)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Only a scroll whose axes are exactly vertical is joined, and only while a child exists.
        // Combined axes are refused.
        return getView() != null && axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        nestedScrollHelper.onStopNestedScroll(target, type)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        if (dyUnconsumed >= 0) return
        val view = getView() ?: return
        if (view.measuredHeight > measuredHeight) {
            val lp = view.layoutParams
            // dyUnconsumed is negative, so the height shrinks by half the overscroll, with integer
            // division truncating toward zero. -30 takes 15 px off, and -1 takes nothing.
            val spec = view.height + dyUnconsumed / 2
            lp.height = spec
            view.layoutParams = lp
        }
        if (view.y < 0) {
            // This moves the child down by half the overscroll. For example, y -40 with
            // dyUnconsumed -30 becomes -25.
            view.y = view.y - dyUnconsumed / 2
        }
    }
}
