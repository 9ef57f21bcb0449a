/*
 * Routes grid span sizing, load-more and refresh callbacks from the activity page list to the
 * activity's adapter and view model.
 */
package com.renvovia.goods.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvovia.goods.activity.viewmodel.ActivityViewModel
import app.item.MultiItemBean
import listener.CheckedChangeListener

class ActivityPageCallbacks(val activity: ActivityPageActivity) :
    BaseQuickAdapter.SpanSizeLookup,
    BaseQuickAdapter.RequestLoadMoreListener,
    CheckedChangeListener {
    /**
     * Requires the adapter to be set and every item to be a MultiItemBean, or this throws.
     */
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        val adapter = activity.adapter!!
        val multiItemBean = adapter.getData().get(position) as MultiItemBean
        val spanSize = multiItemBean.spanSize
        return spanSize
    }

    override fun onLoadMoreRequested() {
        val isMore = (activity.viewModel as ActivityViewModel?)?.loadMore()
        // A null view model counts the same as false, so both end load-more.
        if (isMore != true) {
            activity.adapter?.loadMoreEnd()
        }
    }

    /**
     * pageKeyword must be non-null by the time a refresh is triggered.
     */
    override fun onRefresh() {
        (activity.viewModel as ActivityViewModel?)?.refresh(
            activity.pageKeyword!!, activity.pageFlag
        )
    }
}
