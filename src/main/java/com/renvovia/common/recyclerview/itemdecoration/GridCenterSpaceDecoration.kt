/*
 * Spaces grid items evenly and centres a row that is not full. Each column gets a share of the
 * horizontal gap so that every item loses the same width. Every row after the first gets a top
 * gap. Items in a short row shift by half the width of the missing cells.
 */
package com.renvovia.common.recyclerview.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class GridCenterSpaceDecoration(
    private val mHorizontalSpacing: Int,
    private val mVerticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The value 1 equals RecyclerView.VERTICAL, so the vertical branch is the one taken.
     */
    private val orientation = 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // The cast throws if the RecyclerView has no GridLayoutManager.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val columnCount =
            layoutManager.spanCount
        val itemPosition = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: 0

        when (orientation) {
            RecyclerView.VERTICAL -> {
                val column = itemPosition % columnCount // 计算列数
                val row = itemPosition / columnCount // 计算行数
                // 如果是第一行，则不设置顶部间距
                if (itemPosition >= columnCount) {
                    outRect.top = mVerticalSpacing
                }

                // A row is full when more full rows exist past it. For 7 items in 3 columns, rows
                // 0 and 1 are full and row 2 holds 7 % 3 = 1 item.
                val lastRowCount = if (itemCount / columnCount > row) columnCount else itemCount % columnCount
                var offset = 0
                if (lastRowCount != columnCount) {
                    val rowWidth = parent.measuredWidth - (columnCount - 1) * mHorizontalSpacing
                    val everyWidth = (rowWidth / columnCount.toFloat()).roundToInt()
                    // Offset is half the width of the empty cells plus their gaps. Take width 330,
                    // spacing 30 and 3 columns: rowWidth = 270 and everyWidth = 90. One item in
                    // the row gives (2 * 120) / 2 = 120, which centres it.
                    offset = ((columnCount - lastRowCount) * (mHorizontalSpacing + everyWidth)) / 2
                }
                // Left plus right is the same for every column. With 3 columns and spacing 30, the
                // column insets are (0,20), (10,10) and (20,0), so each item gives up 20 px.
                outRect.right = mHorizontalSpacing - (column + 1) * mHorizontalSpacing / columnCount - offset
                outRect.left = column * mHorizontalSpacing / columnCount + offset
            }
            // Mirrors the vertical case with rows and columns swapped, using height and vertical
            // spacing.
            RecyclerView.HORIZONTAL -> {
                val row = itemPosition % columnCount
                val column = itemPosition / columnCount
                // 如果是第1列，则不设置左侧间距
                if (itemPosition >= columnCount) {
                    outRect.left = mHorizontalSpacing
                }

                val lastColumnCount = if (itemCount / columnCount > column) columnCount else itemCount % columnCount
                var offset = 0
                if (lastColumnCount != columnCount) {
                    val rowWidth = parent.measuredHeight - (columnCount - 1) * mVerticalSpacing
                    val everyWidth = (rowWidth / columnCount.toFloat()).roundToInt()
                    offset = ((columnCount - lastColumnCount) * (mVerticalSpacing + everyWidth)) / 2
                }
                outRect.right = mVerticalSpacing - (row + 1) * mVerticalSpacing / columnCount - offset
                outRect.left = row * mVerticalSpacing / columnCount + offset
            }
        }
    }
}
