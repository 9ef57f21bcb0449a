/*
 * Grid span lookup that reads each item's spanSize from the LokiViewAdapter snapshot; any other
 * adapter makes the cast throw.
 */
package com.renvovia.loki

import androidx.recyclerview.widget.GridLayoutManager
import com.renvovia.loki.view.ParentNestedRecyclerView

class LokiRenderSpanSizeLookup(val view: ParentNestedRecyclerView, val manager: GridLayoutManager)
    : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = view.adapter as LokiViewAdapter
        val items = adapter.snapshot()
        val itemCount = items.size
        val spanSize = if (position < itemCount) {
            items[position].spanSize
        } else {
            manager.spanCount
        }
        // Zero or negative spans take the whole row, as do positions past the snapshot; for
        // example, spanCount 4 with spanSize 0 gives 4.
        return if (spanSize <= 0) manager.spanCount else spanSize
    }
}
