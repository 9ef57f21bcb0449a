/*
 * Applies upstream emissions to CategoryDetailActivity, with the constructor's type choosing how
 * the untyped value is read. Codes 0 and 1 drive the refresh and load-more indicators from a
 * LoadState, and 2 merges filter lists into the view model. Code 3 styles the title, 4 fills the
 * quick-option row, 5 replaces the item list and any other code appends items. Each instance must
 * collect a flow whose values match its code.
 */
package com.renvovia.goods.category.detail

import android.graphics.Color
import android.view.View
import app.item.MultiItemBean
import com.forter.mobile.fortersdk.AppValueHelpers
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.LoadStateError
import com.renvovia.android.libray.paging.LoadStateMessage
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.goods.activity.LayoutUiModel
import com.renvovia.goods.category.detail.viewmodel.CategoryDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class CategoryDetailUiCollector(
    val activity: CategoryDetailActivity,
    val type: Int,
) : FlowCollector<Any?> {
    /**
     * A mismatched cast throws ClassCastException, for example a LoadState reaching code 5. The
     * List casts are unchecked, so a wrong element type fails only later.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // Only error and message states end the refresh. An error passes false, and any
                // other LoadState leaves it running.
                val state: LoadState = value as LoadState
                //下拉刷新状态
                if (state is LoadStateError) {
                    activity.binding.refreshLayout.finishRefresh(false)
                } else if (state is LoadStateMessage) {
                    activity.binding.refreshLayout.finishRefresh(true)
                }
            }
            1 -> {
                val state: LoadState = value as LoadState
                //加载更多
                if (state is LoadStateError) {
                    activity.adapter?.loadMoreFail()
                } else if (state is LoadStateMessage) {
                    // Only the exact loadedPageEnd value ends paging. Any other message just
                    // completes the current page.
                    if (state == LoadState.loadedPageEnd) activity.adapter?.loadMoreEnd()
                    else activity.adapter?.loadMoreComplete()
                }
            }
            2 -> {
                val data = value as List<FilterListBody>?
                //筛选数据
                val model = activity.viewModel as CategoryDetailViewModel
                val oldData = model.extraParams
                // Old choices are copied into the new list before extraParams is overwritten.
                // Defaults apply only when nothing is stored yet.
                if (oldData != null) AppValueHelpers.carryOverChoices(data, oldData)
                else {
                    AppValueHelpers.checkDefaultOptions(data, activity.defaultFilters)
                }
                data?.let {
                    model.extraParams = it
                    activity.updateFilterState()
                    val displayList = AppValueHelpers.filtersShownAtPage(it)
                    activity.binding.ubcFilterBar.setFilterList(
                        activity.pager, displayList ?: emptyList()
                    )
                }
            }
            3 -> {
                val t: LayoutUiModel = value as LayoutUiModel
                //数据详情，顶部
                activity.binding.toolBar.setTitle(t.title)
                // fontColor is parsed only if isColor accepts it, which keeps Color.parseColor
                // from throwing. A missing or rejected value falls back to Color.BLACK.
                activity.binding.toolBar.setTitleColor(
                    t.themeColor?.fontColor?.takeIf(AppTextHelpers::isColor)
                        ?.let(Color::parseColor) ?: Color.BLACK)
                activity.titleView?.text = t.title
                activity.titleView?.setTextColor(
                    t.themeColor?.fontColor?.takeIf(AppTextHelpers::isColor)
                        ?.let(Color::parseColor) ?: Color.BLACK)
                activity.titleView?.paint?.color =
                    t.themeColor?.fontColor?.takeIf(AppTextHelpers::isColor)
                        ?.let(Color::parseColor) ?: Color.BLACK
                activity.titleView?.startMarquee()
                activity.quickOptionAdapter?.themeColor = t.themeColor
            }
            4 -> {
                val quickOptions = value as List<QuickOptionUiModel>?
                activity.quickOptionsView?.visibility =
                    if (!quickOptions.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Selection is re-applied by matching ids against the activity's current choice.
                // Without a current choice, the flags stay as emitted.
                if (activity.selectedQuickOption != null && quickOptions != null) {
                    quickOptions.forEach {
                        it.selected = it.quickOption.id == activity.selectedQuickOption!!.quickOption.id
                    }
                }
                activity.quickOptionAdapter?.setNewData(quickOptions)
            }
            5 -> {
                val data = value as List<MultiItemBean>
                //刷新数据列表
                if (data.isEmpty()) {
                    // An empty list is ignored, so the pager is not reset and the current items
                    // stay.
                    return
                }
                activity.pager.reset()
                activity.adapter?.setNewData(data)
            }
            else -> {
                //数据列表
                val addList = value as List<MultiItemBean>
                if (addList.isEmpty()) return
                activity.adapter?.addData(addList)
            }
        }
    }
}
