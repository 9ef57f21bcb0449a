/*
 * A four-column vertical grid layout manager that reports it cannot scroll vertically, so the grid
 * lays out its items but never scrolls itself.
 */
package com.renvovia.order.details

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SteadyGridLayoutManager(context: Context?) : GridLayoutManager(context, 4, RecyclerView.VERTICAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
