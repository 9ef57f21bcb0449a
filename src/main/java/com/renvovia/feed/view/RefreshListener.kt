package com.renvovia.feed.view

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/** A pull on the video feed reloads it from the first page. */
class RefreshListener(private val fragment: FeedVideoFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        fragment.viewModel.currentPage = 1
        fragment.viewModel.loadFeeds(fragment.viewModel.currentPage)
    }
}
