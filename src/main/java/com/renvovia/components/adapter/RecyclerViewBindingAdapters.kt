/*
 * Binds the simpleAdapter and orientation attributes together, giving the RecyclerView a
 * non-reversed LinearLayoutManager in that orientation and a fresh SimpleAdapter over the rows.
 */
package com.renvovia.components.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.loki.lopt.component.DomBlock

/**
 * Both attributes must be set in the layout for this adapter to apply.
 */
@BindingAdapter("simpleAdapter","orientation")
fun buildSimpleRecyclerView(view: RecyclerView, data: List<Map<String, DomBlock>>?, orientation: Int) {
    view.layoutManager =
        LinearLayoutManager(view.context, orientation, false)
    view.adapter = SimpleAdapter(view.context,data)
}
