/*
 * Keeps the brand category screen's state: load state, categories and hot words, each a read-only
 * StateFlow backed by an internal mutable flow that BrandCategoryCollector writes.
 * loadCategoryHomeData resets the load state, then collects the category home flow with a mode 0
 * collector. loadHotWord wraps one shading word fetch in a flow and collects it with a mode 1
 * collector. Both run in viewModelScope, so they stop when the view model is cleared.
 */
package com.renvovia.category.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.renvovia.android.domain.goods.impl.CategoryHomeFlowFactory
import com.renvovia.android.domain.search.impl.SearchDomainApiImpl
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.LoadStateDefault
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search.SearchDomain
import category.ui.CategoryUiModel
import hotword.HotWordModel

class BrandCategoryViewModel(application: Application) :
    MvvmBaseViewModel<BaseViewModel>(application) {
    /**
     * Resolved on first use, which only loadHotWord triggers.
     */
    private val searchDomain: SearchDomain by lazy { SearchDomainApiImpl }
    /**
     * Internal so the collector in this package can write it, while the screen sees only the
     * read-only view.
     */
    internal val mutableCategories = MutableStateFlow<List<CategoryUiModel>>(emptyList())
    val categories: StateFlow<List<CategoryUiModel>> = mutableCategories
    internal val mutableLoadState = MutableStateFlow<LoadState>(LoadState.init)
    val loadState: StateFlow<LoadState> = mutableLoadState

    internal val mutableHotWords = MutableStateFlow<List<HotWordModel>>(emptyList())
    val hotWords: StateFlow<List<HotWordModel>> = mutableHotWords
    private val categoryRepository = CategoryHomeFlowFactory()

    /**
     * Each call launches a new collection and leaves earlier ones running.
     */
    fun loadCategoryHomeData() {
        // Reset the load state before fetching the category data
        mutableLoadState.update { LoadStateDefault.instance }
        viewModelScope.launch {
            categoryRepository.createCategoryHomeFlow().collect(BrandCategoryCollector(this@BrandCategoryViewModel, 0))
        }
    }

    fun loadHotWord() {
        viewModelScope.launch {
            // A failed fetch is caught and printed, so nothing is emitted and the hot words keep
            // their previous value.
            flow {
                emit(searchDomain.getSearchShadingWord())
            }.catch {
                it.printStackTrace()
            }
                .collect(BrandCategoryCollector(this@BrandCategoryViewModel, 1))
        }
    }
}
