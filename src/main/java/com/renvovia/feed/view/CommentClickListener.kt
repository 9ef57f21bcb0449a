package com.renvovia.feed.view

import com.chad.library.adapter.base.BaseQuickAdapter

/** Load more of the details list (off on this page): requests the look's details again from the first page. */
class CommentClickListener(private val activity: FeedDetailsActivity) : BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
        activity.viewModel.loadFeedDetails(1, activity.feedId)
    }
}
