package listener

import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * Told when the Loki page body is pulled past its end; the receiver loads the next page and then
 * finishes the layout's load-more.
 */
interface BodyLoadMoreListener {
    fun sendDataLoadMoreRequest(refreshLayout: RefreshLayout)
}
