package com.renvovia.common.recyclerview.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spaceDp] between neighbouring items of a linear list: to the right of each item in a
 * horizontal list (orientation 0), below it in a vertical one (orientation 1). The last item gets
 * no space. Without arguments: 8 dp in a horizontal list.
 */
class LinearLayoutManagerSpaceDecoration(
    context: Context,
    spaceDp: Int = 8,
    private val orientation: Int = RecyclerView.HORIZONTAL
) : RecyclerView.ItemDecoration() {

    private val space: Int = Math.round(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            spaceDp.toFloat(),
            context.resources.displayMetrics
        )
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, space, 0)
        } else {
            outRect.set(0, 0, 0, space)
        }
    }
}
