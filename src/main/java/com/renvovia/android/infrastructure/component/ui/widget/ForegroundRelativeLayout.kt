/*
 * Paints one colour over the whole measured area of the layout, above its own background, with the
 * colour set by setForegroundColor.
 */
package com.renvovia.android.infrastructure.component.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout

class ForegroundRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setForegroundColor is first called, and onDraw draws nothing while it is null.
     */
    private var foregroundPaint: Paint? = null

    /**
     * onDraw runs after the background and before dispatchDraw, so the overlay covers the
     * background but the child views are still drawn on top of it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        foregroundPaint?.let {
            val w = measuredWidth.toFloat()
            val h = measuredHeight.toFloat()
            // 直接绘制一个和控件等大的矩形，颜色由Paint决定（会持有透明度）
            canvas.drawRect(0f, 0f, w, h, it)
        }
    }

    /**
     * 动态更新前景色（支持多次调用）
     */
    fun setForegroundColor(color: Int) {
        if (foregroundPaint == null) {
            // 首次使用时初始化画笔
            foregroundPaint = Paint().apply {
                style = Paint.Style.FILL // 关键：填充样式，绘制“覆盖”效果
            }
        }
        // 1. 更新画笔颜色
        foregroundPaint!!.color = color
        // 2. 控制是否绘制：颜色为0（完全透明）时不绘制，避免多余计算
        setWillNotDraw(color == 0)
        // 3. 重绘控件以更新前景
        postInvalidate()
    }
}
