package com.renvovia.feed.view

import android.view.View
import com.xiaojinzi.component.impl.Router

/** The bar's cart button opens the cart. */
class CartClickListener(private val activity: FeedDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Router.with(activity).host("cart").path("loki_cart_activity").forward()
    }
}
