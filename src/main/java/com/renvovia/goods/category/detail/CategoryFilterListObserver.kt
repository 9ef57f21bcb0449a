/*
 * Suspending task that collects the view model's screenListState, wrapped first in SwitchingFlow
 * with 20 and then passed through q0_2, and hands each value to a CategoryDetailUiCollector
 * created with 2.
 */
package com.renvovia.goods.category.detail

import com.renvovia.android.domain.goods.impl.SwitchingFlow
import com.renvovia.goods.category.detail.viewmodel.CategoryDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.q0_2

internal class CategoryFilterListObserver(private val activity: CategoryDetailActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the activity's viewModel is any other type.
        q0_2(SwitchingFlow((activity.viewModel as CategoryDetailViewModel).screenListState, 20)).collect(CategoryDetailUiCollector(activity, 2))
    }
}
