/*
 * Connects the load-more and pull-to-refresh gestures of a SmartRefreshLayout to event actions
 * carried on the pagination's DomBlock. Each callback first looks for a matching action:
 * "onScroll"/"loadMore" for load-more, "onRefresh"/"refresh" for refresh. If one is found, it
 * launches the pagination's doLoadMore or doRefresh in the lokiContext coroutine scope. If the
 * block has no events or no matching action, the gesture is finished at once as a success, so the
 * indicator does not wait on a load that never starts.
 */
package com.renvovia.components.order.list

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout as RefreshContainer
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener as LoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as RefreshListener
import com.renvovia.components.util.ComponentUtil
import kotlinx.coroutines.launch

class OrderListPaginationListener(private val pagination: OrderListPagination) :
    LoadMoreListener, RefreshListener {
    override fun onLoadMore(refreshLayout: RefreshContainer) {
        val domBlock = pagination.domBlock
        // A null block and an empty event list are treated the same way, since there is nothing to
        // search.
        if (domBlock == null || domBlock.eventList.isNullOrEmpty()) {
            pagination.binding.refreshLayout.finishLoadMore(true)
        } else {
            // 找到具体action
            val actionBean = ComponentUtil.findActionBean(domBlock, "onScroll", "loadMore")
            if (actionBean == null) {
                pagination.binding.refreshLayout.finishLoadMore(true)
            } else {
                // Finishing the load-more indicator is not done on this path; it is left to
                // doLoadMore. If lokiContext or its scope is null, nothing is launched.
                pagination.lokiContext?.scope?.launch { pagination.doLoadMore(actionBean) }
            }
        }
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        val domBlock = pagination.domBlock
        if (domBlock == null || domBlock.eventList.isNullOrEmpty()) {
            pagination.binding.refreshLayout.finishRefresh(true)
            return
        } else {
            // 找到具体action
            val actionBean = ComponentUtil.findActionBean(domBlock, "onRefresh", "refresh")
            if (actionBean == null) {
                pagination.binding.refreshLayout.finishRefresh(true)
            } else {
                // This mirrors onLoadMore; here doRefresh owns finishing the refresh indicator.
                pagination.lokiContext?.scope?.launch { pagination.doRefresh(actionBean) }
            }
        }
    }

}
