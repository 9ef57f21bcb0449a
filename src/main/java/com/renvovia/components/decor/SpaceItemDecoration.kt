/*
 * Adds a fixed gap between RecyclerView items: each item except the one at adapter position 0 gets
 * an offset on its leading side (left for horizontal lists, top for vertical ones), so gaps appear
 * only between neighbours.
 */
package com.renvovia.components.decor

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class SpaceItemDecoration(
    @JvmField val space: Float = 0f,
    @JvmField val dimensionUnit: Int = TypedValue.COMPLEX_UNIT_DIP,
    // 0 = horizontal list, 1 = vertical list
    @JvmField val direction: Int = 1
) : RecyclerView.ItemDecoration() {

    /**
     * Converts space to pixels on every call with the parent's display metrics; for example, 6 dip
     * at density 2.75 is 16.5, which roundToInt makes 17. A direction other than 0 or 1 leaves the
     * offsets as the superclass set them.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val context = parent.context
        when (direction) {
            // horizontal: gap to the left of every item but the first
            0 -> {
                val position = parent.getChildAdapterPosition(view)
                if (position != 0) {
                    outRect.left = TypedValue.applyDimension(
                        dimensionUnit,
                        space,
                        context.resources.displayMetrics
                    ).roundToInt()
                }
            }
            // vertical: gap above every item but the first
            1 -> {
                val position = parent.getChildAdapterPosition(view)
                if (position != 0) {
                    outRect.top = TypedValue.applyDimension(
                        dimensionUnit,
                        space,
                        context.resources.displayMetrics
                    ).roundToInt()
                }
            }
        }
    }
}
