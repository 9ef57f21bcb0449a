/*
 * Suspending task that collects quickOptionsState from the activity's CategoryDetailViewModel and
 * sends each value to a CategoryDetailUiCollector created with 4. It suspends while that
 * collection runs.
 */
package com.renvovia.goods.category.detail

import com.renvovia.goods.category.detail.viewmodel.CategoryDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class CategoryQuickOptionsObserver(private val activity: CategoryDetailActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel as CategoryDetailViewModel).quickOptionsState.collect(CategoryDetailUiCollector(activity, 4))
    }
}
