/*
 * Turns flow values into this view model's state, with the mode picking how each value is read. In
 * mode 0 it reads category home load results and writes the load state and the category list. In
 * any other mode it passes search shading word responses, together with the hot-word flow, to
 * Logger2.fillShadingWords. The view model makes one instance per collection, so each value's type
 * must match the mode or the casts fail.
 */
package com.renvovia.category.viewmodel

import com.renvovia.android.domain.goods.dto.CategoryHomeDto
import com.renvovia.android.libray.paging.LoadResult
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.LoadStateError
import com.renvovia.business.body.home.SearchShadingWordResponseBody
import com.renvovia.common.util.Logger2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import category.ui.CategoryUiModel

// Mode 0 collects category home load results, any other mode collects search shading words
class BrandCategoryCollector(private val viewModel: BrandCategoryViewModel, private val mode: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects every value to be a LoadResult. A Data result fills the state and
                // the lists, and any other result takes the error branch.
                val result = value as LoadResult<*>
                if (result is LoadResult.Data<*>) {
                    val data = result.data as CategoryHomeDto?
                    viewModel.mutableLoadState.update {
                        // A null data counts as empty too, since both safe calls then give null.
                        if ((data?.categoryList.isNullOrEmpty() && data?.brandPromotionCategoryList.isNullOrEmpty())) {
                            LoadState.loadedEmpty
                        } else {
                            LoadState.loaded
                        }
                    }
                    viewModel.mutableCategories.update {
                        // The list is built only when categoryList itself is present. The
                        // promotion list is then appended after it.
                        data?.categoryList?.let { categoryList ->
                            val allCategoryList =
                                categoryList + (data?.brandPromotionCategoryList ?: emptyList())
                            // Indices run across the joined list, so two regular categories and
                            // one promotion category get 0, 1 and 2. Each child list restarts at
                            // 0, and each child takes its parent's id. These items are changed in
                            // place before being wrapped.
                            allCategoryList.forEachIndexed { index, categoryItemInfo ->
                                val parentId = categoryItemInfo.id
                                categoryItemInfo.index = index
                                categoryItemInfo.subCategoryList?.forEachIndexed { i, categoryChildInfo ->
                                    categoryChildInfo.parentId = parentId
                                    categoryChildInfo.index = i
                                }
                            }
                            allCategoryList.map {
                                CategoryUiModel(it)
                            }.toList()
                        } ?: emptyList()
                    }
                } else {
                    // A non-Data result is read as an Error, and its throwable becomes the error
                    // carried by the load state.
                    val error = (if (result is LoadResult.Error<*>) result.throwable else null)!!
                    viewModel.mutableLoadState.update {
                        LoadStateError(error)
                    }
                }
            }
            else -> {
                // The value may be null here, because the parameter type accepts a nullable
                // response.
                Logger2.fillShadingWords(value as SearchShadingWordResponseBody?, viewModel.mutableHotWords)
            }
        }
    }
}
