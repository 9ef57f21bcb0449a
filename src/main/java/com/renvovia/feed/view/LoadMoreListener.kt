package com.renvovia.feed.view

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/** Reaching the end of the video feed loads its next page. */
class LoadMoreListener(private val fragment: FeedVideoFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadFeeds(fragment.viewModel.currentPage)
    }
}
