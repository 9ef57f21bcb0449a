/*
 * Supplies the category detail list's grid span sizes, load-more requests and refresh action. It
 * reads the adapter, ids and view model from CategoryDetailActivity.
 */
package com.renvovia.goods.category.detail

import androidx.recyclerview.widget.GridLayoutManager
import app.item.MultiItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvovia.goods.category.detail.viewmodel.CategoryDetailViewModel
import listener.CheckedChangeListener

class CategoryDetailListListener(
    val activity: CategoryDetailActivity
) : BaseQuickAdapter.SpanSizeLookup, BaseQuickAdapter.RequestLoadMoreListener, CheckedChangeListener {
    override fun getSpanSize(manager: GridLayoutManager?, i: Int): Int {
        // The adapter must be non-null and every item must be a MultiItemBean, or this throws.
        return (activity.adapter!!.data[i] as MultiItemBean).spanSize
    }

    override fun onLoadMoreRequested() {
        // A missing view model counts as false, so loadMoreEnd is called at once.
        val loadMore = (activity.viewModel as CategoryDetailViewModel?)?.loadMore() ?: false
        if (!loadMore) {
            activity.adapter?.loadMoreEnd()
        }
    }

    override fun onRefresh() {
        (activity.viewModel as CategoryDetailViewModel?)?.let { viewModel ->
            val categoryId = activity.categoryId!!
            val topGoodsIds = activity.topGoodsIds
            activity.selectedQuickOption?.quickOption?.id
            viewModel.refresh(categoryId, topGoodsIds)
        }
    }
}
