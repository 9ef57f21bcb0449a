package com.renvovia.feed.view

import android.view.View
import androidx.lifecycle.Observer

/** The cart badge in the page's bar: the count when above zero, hidden otherwise. */
class BagCountObserver(private val activity: FeedDetailsActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        val tvCount = activity.binding?.tvCartItemCount ?: return
        if (value > 0) {
            tvCount.text = if (value > 99) "99+" else value.toString()
            tvCount.visibility = View.VISIBLE
        } else {
            tvCount.visibility = View.GONE
        }
    }
}
