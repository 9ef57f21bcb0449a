package com.renvovia.feed.view

import android.view.View

/** The video feed's network-unavailable view: retry hides it and loads the current page again. */
class NetworkRetryClickListener(private val errorView: View, private val fragment: FeedVideoFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        errorView.visibility = View.GONE
        fragment.viewModel.loadFeeds(fragment.viewModel.currentPage)
    }
}
