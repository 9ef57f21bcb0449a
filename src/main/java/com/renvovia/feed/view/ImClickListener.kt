package com.renvovia.feed.view

import android.view.View
import customer.KustomerHolder

/** The toolbar's IM entrance opens the customer-service chat. */
class ImClickListener(private val fragment: FeedFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        KustomerHolder.kustomerApi?.openCustomer()
    }
}
