package com.renvovia.feed.view

import android.view.View
import androidx.lifecycle.Observer

/** The toolbar's wish badge is a marker only: visible for any count above zero, with no number. */
class WishCountObserver(private val fragment: FeedFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        fragment.binding.rToolbar.mToolbarBinding.ivWishNum.visibility = if (value > 0) View.VISIBLE else View.GONE
    }
}
