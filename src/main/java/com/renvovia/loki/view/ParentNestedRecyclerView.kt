/*
 * RecyclerView that, while a finger moves, asks its parent not to intercept the touch unless the
 * motion is steeply vertical. The down point is stored on ACTION_DOWN and cleared on up or cancel,
 * and each move is measured from it before normal dispatch runs.
 */
package com.renvovia.loki.view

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
    /**
     * Zero means unset, so a move arriving with no recorded down point adopts its own position as
     * the start.
     */
    private var downX = 0f
    private var downY = 0f
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action){
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_CANCEL ->{
                downX =0f
                downY = 0f
            }
            MotionEvent.ACTION_UP -> {
                downX =0f
                downY = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                if (downX == 0f){
                    downX = ev.x
                }
                if (downY == 0f){
                    downY = ev.y
                }
                val moveX = ev.x
                val moveY = ev.y
                // Example: deltaX 10 and deltaY 40 give 4, so the parent may intercept, while
                // deltaY 20 gives 2 and blocks it; zero movement gives NaN and pure vertical gives
                // infinity, both comparing false.
                val deltaX = abs(moveX - downX)
                val deltaY = abs(moveY - downY)
                // keep the gesture away from the parent unless it is steeply vertical
                requestDisallowInterceptTouchEvent(deltaY / deltaX < 3)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
