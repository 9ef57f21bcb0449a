/*
 * Forwards the refresh layout's refresh and load-more callbacks to the listeners stored on the
 * render. The listeners are read at each event, so later changes apply, and a null listener drops
 * the event.
 */
package com.renvovia.loki

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as LokiRefreshListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class LoadMoreHandler(val render: LokiRender) : LokiRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        render.bodyLoadMoreListener?.sendDataLoadMoreRequest(refreshLayout)
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        render.bodyRefreshListener?.sendDataRefreshRequest(refreshLayout)
    }
}
