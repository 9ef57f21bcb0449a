package com.renvovia.feed.view

import android.view.View
import com.xiaojinzi.component.impl.Router

/** The toolbar's wish entrance opens the wish list. */
class WishClickListener(private val fragment: FeedFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        Router.with(fragment).host("goods").path("add_wish_list_activity").forward()
    }
}
