/*
 * Collects pagingFlow through a SwitchingFlow built with 19 and feeds a CategoryDetailUiCollector
 * created with 1. This gives pagingFlow a second collection next to CategoryRefreshStateObserver's
 * own.
 */
package com.renvovia.goods.category.detail

import com.renvovia.android.domain.goods.impl.SwitchingFlow
import com.renvovia.goods.category.detail.viewmodel.CategoryDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * invoke casts activity.viewModel to CategoryDetailViewModel, which fails with ClassCastException
 * for any other view model type.
 */
internal class CategoryLoadMoreStateObserver(private val activity: CategoryDetailActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Same pagingFlow as CategoryRefreshStateObserver, but without FlowUtil wrapping, using 19 and
        // collector index 1.
        SwitchingFlow((activity.viewModel as CategoryDetailViewModel).pagingFlow, 19).collect(CategoryDetailUiCollector(activity, 1))
    }
}
