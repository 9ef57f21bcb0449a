/*
 * A linear layout manager that refuses vertical scrolling, so its RecyclerView does not scroll
 * vertically on its own.
 */
package com.renvovia.user.main.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class VerticalScrollDisabledLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
