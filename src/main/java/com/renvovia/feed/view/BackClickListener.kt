package com.renvovia.feed.view

import android.view.View

/** The bar's back button: the page closes with its like changes, as the system back does. */
class BackClickListener(private val activity: FeedDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
