package com.renvovia.feed.view

import android.view.View

/** The network-unavailable view's retry: the view hides and the look's details load again. */
class NetworkRetryListener(private val errorView: View, private val activity: FeedDetailsActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        errorView.visibility = View.GONE
        activity.refreshHelper?.showLoading()
        activity.viewModel.loadFeedDetails(1, activity.feedId)
    }
}
