package com.renvovia.feed.view

import android.view.View
import com.xiaojinzi.component.impl.Router

/** The toolbar's search box opens the search page. */
class SearchClickListener(private val fragment: FeedFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        Router.with(fragment).host("goods").path("search_activity").forward()
    }
}
