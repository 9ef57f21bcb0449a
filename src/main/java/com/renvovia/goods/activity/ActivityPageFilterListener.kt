package com.renvovia.goods.activity

import com.forter.mobile.fortersdk.AppValueHelpers
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.goods.activity.viewmodel.ActivityViewModel
import com.renvovia.goods.databinding.ActivityPageBinding

class ActivityPageFilterListener(private val activity: ActivityPageActivity) : (FilterListBody) -> Unit {
    override fun invoke(body: FilterListBody) {
        val viewModel = activity.viewModel as ActivityViewModel
        // AppValueHelpers.replaceFilter receives the stored filterBody and the new body before the filter state is
        // reset.
        AppValueHelpers.replaceFilter(viewModel.filterList, body)
        activity.resetFilterState()
        (activity.binding as ActivityPageBinding).recyclerView.scrollToPosition(0)
        // showLoadingStatus(6) runs before loadGoods(..., true), and a null categoryId throws
        // there.
        activity.showLoadingStatus(6)
        (activity.binding as ActivityPageBinding).recyclerView.scrollToPosition(0)
        (activity.viewModel as ActivityViewModel).query(activity.pageKeyword!!, activity.pageFlag, activity.pageFilter, true)
    }
}
