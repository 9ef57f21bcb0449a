/*
 * Suspending task that collects headerInfoState from the activity's CategoryDetailViewModel into a
 * CategoryDetailUiCollector created with 3. invoke stays suspended for as long as that collection
 * runs.
 */
package com.renvovia.goods.category.detail

import com.renvovia.goods.category.detail.viewmodel.CategoryDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class CategoryHeaderInfoObserver(private val activity: CategoryDetailActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel as CategoryDetailViewModel).headerInfoState.collect(CategoryDetailUiCollector(activity, 3))
    }
}
