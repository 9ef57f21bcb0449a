package com.renvovia.common.recyclerview.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the icon matrix of a filter sheet, laid out by a GridLayoutManager: [horizontalSpace] px
 * between columns, shared out so every cell keeps the same width, and [verticalSpace] px above
 * every row but the first.
 */
class FilterMenuMatrixIconGridLayoutItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val column = position % spanCount
        // Column c gives away c/n of the gap on its left and (n-1-c)/n on its right.
        val left = column * horizontalSpace / spanCount
        val right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        val top = if (position >= spanCount) verticalSpace else 0
        outRect.set(left, top, right, 0)
    }
}
