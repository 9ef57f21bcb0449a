package listener

import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * Told when the Loki page body is pulled down to refresh; the receiver reloads the page and then
 * finishes the layout's refresh.
 */
interface BodyRefreshListener {
    fun sendDataRefreshRequest(refreshLayout: RefreshLayout)
}
