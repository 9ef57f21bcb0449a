/*
 * Predicate telling whether the item at a position is a LokiDomComponent marked STICKY, within a
 * LokiViewAdapter-backed list.
 */
package com.renvovia.loki

import androidx.recyclerview.widget.RecyclerView
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.RenderPosition

object LokiRenderStickyCheck : (RecyclerView, Int) -> Boolean {
    override fun invoke(rv: RecyclerView, position: Int): Boolean {
        val adapter = rv.adapter
        // Any other adapter yields false, as do a position at or past the end and a non-component
        // item.
        return if (adapter !is LokiViewAdapter) false
        else {
            val itemCount = adapter.snapshot().size
            val item = if (position < itemCount) {
                adapter.snapshot()[position]
            }
            else {
                null
            }
            (item as? LokiDomComponent)?.renderPosition is RenderPosition.STICKY
        }
    }
}
