package refresh

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import listener.CheckedChangeListener

/**
 * Drives a list page's pull-to-refresh layout: a pull asks the page's listener to reload its first
 * page, and the page ends each refresh with its outcome. Pages load further pages through their
 * list adapter, so the layout's own load-more stays off.
 */
class RefreshController(private val refreshLayout: SmartRefreshLayout) {

    fun setup() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
    }

    fun setOnRefreshListener(listener: CheckedChangeListener) {
        refreshLayout.setOnRefreshListener(OnRefreshListener { listener.onRefresh() })
    }

    /** Shows the refresh spinner while a page's first load runs, without asking the listener to reload. */
    fun showLoading() {
        refreshLayout.isRefreshing = true
    }

    /** Ends the running refresh after the page loaded. */
    fun finishRefresh() {
        refreshLayout.finishRefresh(true)
    }

    /** Ends the running refresh after the page failed to load. */
    fun finishRefreshWithError() {
        refreshLayout.finishRefresh(false)
    }
}
