/*
 * On every move, decides whether its ancestors may intercept the gesture, based on its direction
 * from the down point. Down records the start point; up and cancel reset it to zero, and zero also
 * marks it as unset.
 */
package com.renvovia.android.infrastructure.component.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ParentNestedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f
    var canRequestDisallow = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                if (downX == 0f) downX = ev.x
                if (downY == 0f) downY = ev.y

                val x = ev.x
                val y = ev.y

                val disX = abs(x - downX)
                val disY = abs(y - downY)
                // Ancestors are blocked unless vertical travel is at least three times horizontal:
                // dx 10, dy 20 gives 2, blocked; dx 5, dy 30 gives 6, allowed. dx 0 yields
                // Infinity or NaN, and both allow interception.
                if (canRequestDisallow) {
                    requestDisallowInterceptTouchEvent(disY / disX < 3)
                }
            }

            MotionEvent.ACTION_UP -> {
                downX = 0f
                downY = 0f
            }

            MotionEvent.ACTION_CANCEL -> {
                downX = 0f
                downY = 0f
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
