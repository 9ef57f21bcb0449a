/*
 * Connects adapter and refresh-layout callbacks to NewBrandHomeFragment. Span sizes come from each
 * MultiItemBean in the adapter data, and refresh and load-more requests are forwarded to the
 * fragment's home methods.
 */
package com.renvovia.home

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.item.MultiItemBean
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as RefreshListener

class NewBrandHomeListener(val fragment: NewBrandHomeFragment) : BaseQuickAdapter.SpanSizeLookup, BaseQuickAdapter.RequestLoadMoreListener, RefreshListener {

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        // position indexes the adapter data directly, and every item there must be a
        // MultiItemBean.
        val item = fragment.adapter.data[position] as MultiItemBean
        return item.spanSize
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        fragment.onRefreshHome(refreshLayout)
    }

    override fun onLoadMoreRequested() {
        fragment.onLoadMoreHome()
    }
}
