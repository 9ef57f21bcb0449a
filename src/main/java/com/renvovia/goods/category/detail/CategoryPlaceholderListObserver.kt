/*
 * Suspending task that collects placeholderListState from the activity's CategoryDetailViewModel
 * and passes every value to a CategoryDetailUiCollector created with 6. It suspends until that
 * collection ends.
 */
package com.renvovia.goods.category.detail

import com.renvovia.goods.category.detail.viewmodel.CategoryDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class CategoryPlaceholderListObserver(private val activity: CategoryDetailActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel as CategoryDetailViewModel).placeholderListState.collect(CategoryDetailUiCollector(activity, 6))
    }
}
