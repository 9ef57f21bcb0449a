/*
 * Reacts to a chosen FilterListBody. It replaces the filter in the view model's extraParams,
 * resets paging, scrolls the list to its first item, shows loading status 6 and reloads with true.
 */
package com.renvovia.goods.category.detail

import com.forter.mobile.fortersdk.AppValueHelpers
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.goods.category.detail.viewmodel.CategoryDetailViewModel
import com.renvovia.goods.databinding.ActivityCategoryDetailBinding

internal class FilterListBodyHandler(private val activity: CategoryDetailActivity) : (FilterListBody) -> Unit {

    override fun invoke(it: FilterListBody) {
        // This runs before loadData, so a load that reads extraParams uses the new filter.
        AppValueHelpers.replaceFilter((activity.viewModel as CategoryDetailViewModel).extraParams, it)
        activity.resetPage()
        (activity.binding as ActivityCategoryDetailBinding).recyclerView.scrollToPosition(0)
        activity.showLoadingStatus(6)
        activity.loadData(true)
    }
}
