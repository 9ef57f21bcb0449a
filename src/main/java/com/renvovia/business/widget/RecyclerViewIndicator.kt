/*
 * Draws one dot per page of a ViewPager2 and darkens the dot of the selected page. bindViewPager2
 * stores the pager and page count, then registers pageCallback, which maps each selected adapter
 * position to a dot index in current. onMeasure sizes the row from count, and onDraw centres it.
 * Rebinding moves the callback from the old pager to the new one, so only the last bound pager
 * drives the dots.
 */
package com.renvovia.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots under a pager: one per page, the current page's dot dark. bindViewPager2 follows a
 * ViewPager2 whose adapter may loop (a banner adds a copy of the last page before the first and of
 * the first after the last).
 */
class RecyclerViewIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val dotRadius = 3 * density
    private val dotGap = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var current = 0
    private var boundPager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val total = boundPager?.adapter?.itemCount ?: 0
            val looped = total > count
            // When the adapter has more items than count, the first item is treated as an extra.
            // With count 3 and 5 items, positions 0, 1 and 4 give dots 2, 0 and 0. Otherwise
            // position modulo count is used.
            current = if (count == 0) 0 else if (looped) (position - 1 + count) % count else position % count
            invalidate()
        }
    }

    fun bindViewPager2(viewPager2: ViewPager2, count: Int) {
        boundPager?.unregisterOnPageChangeCallback(pageCallback)
        boundPager = viewPager2
        this.count = count
        // The first dot is dark for the new pager until the callback reports a page.
        current = 0
        viewPager2.registerOnPageChangeCallback(pageCallback)
        // The measured width depends on count, so a new count needs a new layout as well as a
        // redraw.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2 (radius 6 px, gap 12 px), three dots need 3×12 + 2×12 = 60 px before
        // padding.
        val width = if (count == 0) 0 else (count * dotRadius * 2 + (count - 1) * dotGap).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((dotRadius * 2).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = count * dotRadius * 2 + (count - 1).coerceAtLeast(0) * dotGap
        // x starts at the centre of the first dot, which keeps the row centred in whatever width
        // the parent gave.
        var x = (width - contentWidth) / 2 + dotRadius
        val y = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == current) Color.parseColor("#333333") else Color.parseColor("#CCCCCC")
            canvas.drawCircle(x, y, dotRadius, paint)
            x += dotRadius * 2 + dotGap
        }
    }
}
