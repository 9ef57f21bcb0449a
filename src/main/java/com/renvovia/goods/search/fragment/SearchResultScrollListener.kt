/*
 * Connects the result adapter's callbacks to the fragment. Each item sets its own grid span, a
 * load-more request reloads the view model, and a refresh restarts the search.
 */
package com.renvovia.goods.search.fragment

import androidx.recyclerview.widget.GridLayoutManager
import app.item.MultiItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import listener.CheckedChangeListener

class SearchResultScrollListener(
    val fragment: TextSearchResultFragment,
) : BaseQuickAdapter.SpanSizeLookup, BaseQuickAdapter.RequestLoadMoreListener, CheckedChangeListener {

    /**
     * Needs a non-null adapter whose item at this position is a MultiItemBean; otherwise this
     * throws.
     */
    override fun getSpanSize(gridLayoutManager: GridLayoutManager?, position: Int): Int =
        (fragment.searchResultAdapter!!.data[position] as MultiItemBean).spanSize

    override fun onLoadMoreRequested() {
        fragment.reloadViewModel()
    }

    override fun onRefresh() {
        fragment.refreshSearch()
    }
}
