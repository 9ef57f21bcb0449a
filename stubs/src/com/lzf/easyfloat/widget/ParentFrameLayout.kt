// Stand-in for EasyFloat (com.lzf.easyfloat; not served by Maven Central):
// the frame that holds a float's view over an activity; it lets the user drag it and, when let
// go, moves it to the edge that the side pattern asks for.
package com.lzf.easyfloat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.SidePattern
import kotlin.math.abs

@SuppressLint("ViewConstructor")
class ParentFrameLayout(context: Context, val config: FloatConfig) : FrameLayout(context) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX; downY = ev.rawY; dragging = false
            }
            MotionEvent.ACTION_MOVE ->
                dragging = dragging || abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                translationX += event.rawX - downX
                translationY += event.rawY - downY
                downX = event.rawX; downY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                stickToSide()
            }
        }
        return true
    }

    private fun stickToSide() {
        val parent = parent as? View ?: return
        val minX = translationX - left
        val maxX = minX + parent.width - width
        val minY = translationY - top
        val maxY = minY + parent.height - height
        val toLeft = translationX - minX < maxX - translationX
        val toTop = translationY - minY < maxY - translationY
        when (config.sidePattern) {
            SidePattern.LEFT, SidePattern.RESULT_LEFT -> translationX = minX
            SidePattern.RIGHT, SidePattern.RESULT_RIGHT -> translationX = maxX
            SidePattern.TOP, SidePattern.RESULT_TOP -> translationY = minY
            SidePattern.BOTTOM, SidePattern.RESULT_BOTTOM -> translationY = maxY
            SidePattern.AUTO_HORIZONTAL, SidePattern.RESULT_HORIZONTAL -> translationX = if (toLeft) minX else maxX
            SidePattern.AUTO_VERTICAL, SidePattern.RESULT_VERTICAL -> translationY = if (toTop) minY else maxY
            SidePattern.AUTO_SIDE, SidePattern.RESULT_SIDE -> {
                val dx = minOf(translationX - minX, maxX - translationX)
                val dy = minOf(translationY - minY, maxY - translationY)
                if (dx <= dy) translationX = if (toLeft) minX else maxX else translationY = if (toTop) minY else maxY
            }
            SidePattern.DEFAULT -> {}
        }
    }
}
