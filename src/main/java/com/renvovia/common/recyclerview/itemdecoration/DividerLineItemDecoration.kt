/*
 * getItemOffsets reserves lineHeight pixels under each item, and onDraw paints the line into that
 * space. Both skip the same items: a position with no adapter slot and the last position. So a
 * line is drawn only where room was left, and it is drawn beneath the items.
 */
package com.renvovia.common.recyclerview.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of [color] below every item but the last, [heightDp] thick, and leaves room for
 * it under the item. Without a height the line is 1 dp.
 */
class DividerLineItemDecoration(
    context: Context,
    heightDp: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    constructor(context: Context, color: Int) : this(context, 1, color)

    /**
     * The dp height becomes whole pixels once, e.g. 1 dp at density 2.75 is 2.75 px, rounded to 3.
     */
    private val lineHeight: Int = Math.round(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            heightDp.toFloat(),
            context.resources.displayMetrics
        )
    )

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // this.color is the Paint's colour; the bare color is the constructor argument.
        this.color = color
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter the count is 0, so count - 1 is -1 and no item gets room.
        val count = parent.adapter?.itemCount ?: 0
        // The last item gets no line, so the list ends flush.
        outRect.set(0, 0, 0, if (position != RecyclerView.NO_POSITION && position < count - 1) lineHeight else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue
            }
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts below the bottom margin and follows translationY, so it moves with
            // an item while it animates.
            val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
            canvas.drawRect(
                child.left.toFloat(),
                top.toFloat(),
                child.right.toFloat(),
                (top + lineHeight).toFloat(),
                paint
            )
        }
    }
}
