/*
 * Suspending task that forwards each value of the view model's goodsListState to a
 * CategoryDetailUiCollector created with 5. The observers here pass distinct values from 0 to 6.
 */
package com.renvovia.goods.category.detail

import com.renvovia.goods.category.detail.viewmodel.CategoryDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class CategoryGoodsListObserver(private val activity: CategoryDetailActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel as CategoryDetailViewModel).goodsListState.collect(CategoryDetailUiCollector(activity, 5))
    }
}
