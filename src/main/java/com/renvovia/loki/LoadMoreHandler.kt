package com.renvovia.loki

import app.refresh2.RefreshLayout
import lb.LokiRefreshListener
import lb.OnLoadMoreListener

class LoadMoreHandler(val render: LokiRender) : LokiRefreshListener, OnLoadMoreListener {
    override fun handleLoadMore(refreshLayout: RefreshLayout) {
        // Does nothing when no body load-more listener is set.
        render.bodyLoadMoreListener?.sendDataLoadMoreRequest(com.bumptech.glide.c(refreshLayout))
    }
}
