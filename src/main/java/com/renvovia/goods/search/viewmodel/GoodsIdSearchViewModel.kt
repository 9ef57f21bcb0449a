/*
 * Turns the text written into searchQuery into lists of goods result items. Each collector of
 * searchResults starts its own collection of the query flow, which runs until that collector is
 * cancelled. mapLatest abandons a lookup still in progress when a newer query arrives, and
 * SearchResultCollector converts each outcome into the list that is emitted.
 */
package com.renvovia.goods.search.viewmodel

import android.app.Application
import app.item.MultiItemBean
import com.renvovia.android.domain.search.impl.SearchDomainApiImpl
import com.renvovia.business.body.goods.GoodsItemResponseBody
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

/**
 * ViewModel for GoodsIdSearchActivity
 */
class GoodsIdSearchViewModel(application: Application) : MvvmBaseViewModel<BaseViewModel>(application) {

    private val searchDomain by lazy { SearchDomainApiImpl }
    val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    val searchResults = flow<List<MultiItemBean>?> {
        searchQuery.mapLatest { querySearchResults(it) }.collect(SearchResultCollector(this, this@GoodsIdSearchViewModel))
    }

    // Queries shorter than five characters produce no result; a failed lookup yields an empty list
    private suspend fun querySearchResults(query: String): Pair<String, List<GoodsItemResponseBody>?>? {
        // For example, "1234" gives null and "12345" is looked up. A null outcome reaches
        // collectors as a null result list.
        if (query.length < 5) return null
        return Pair(
            query,
            kotlin.runCatching { searchDomain.getGoodsById(query).goods }.getOrDefault(emptyList())
        )
    }

}
