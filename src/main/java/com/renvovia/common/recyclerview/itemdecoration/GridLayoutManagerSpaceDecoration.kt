package com.renvovia.common.recyclerview.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a grid of [spanCount] columns: [horizontalSpaceDp] between columns, shared out so every
 * cell keeps the same width, and [verticalSpaceDp] above every row but the first. Without
 * arguments: 4 columns, 8 dp each way.
 */
class GridLayoutManagerSpaceDecoration(
    context: Context,
    private val spanCount: Int = 4,
    horizontalSpaceDp: Int = 8,
    verticalSpaceDp: Int = 8
) : RecyclerView.ItemDecoration() {

    private val horizontalSpace = dp(context, horizontalSpaceDp)
    private val verticalSpace = dp(context, verticalSpaceDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val column = position % spanCount
        // Column c gives away c/n of the gap on its left and (n-1-c)/n on its right, so the
        // gaps add up to horizontalSpace and all cells stay equally wide.
        val left = column * horizontalSpace / spanCount
        val right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        val top = if (position >= spanCount) verticalSpace else 0
        outRect.set(left, top, right, 0)
    }

    private fun dp(context: Context, value: Int): Int = Math.round(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            context.resources.displayMetrics
        )
    )
}
