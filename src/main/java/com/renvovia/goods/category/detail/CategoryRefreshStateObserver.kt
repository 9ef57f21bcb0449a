/*
 * Collects pagingFlow, wrapped in SwitchingFlow with 18 and then in FlowUtil.wrapFlow, into a
 * CategoryDetailUiCollector created with 0.
 */
package com.renvovia.goods.category.detail

import com.renvovia.android.domain.goods.impl.SwitchingFlow
import com.renvovia.goods.category.detail.viewmodel.CategoryDetailViewModel
import flowutil.FlowUtil
import kotlinx.coroutines.CoroutineScope

internal class CategoryRefreshStateObserver(private val activity: CategoryDetailActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The wrapping order is SwitchingFlow first and FlowUtil second, so wrapFlow receives the
        // switched flow rather than pagingFlow itself.
        FlowUtil.wrapFlow(SwitchingFlow((activity.viewModel as CategoryDetailViewModel).pagingFlow, 18)).collect(CategoryDetailUiCollector(activity, 0))
    }
}
