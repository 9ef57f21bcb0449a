package com.renvovia.feed.view

import android.view.View
import androidx.lifecycle.Observer

/** Shows the toolbar's IM entrance when the IM switch (FeedViewModel.showIm) is on, and hides it otherwise. */
class FeedStateObserver(private val fragment: FeedFragment, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding.rToolbar.mToolbarBinding.flIm.visibility = if (value) View.VISIBLE else View.GONE
    }
}
