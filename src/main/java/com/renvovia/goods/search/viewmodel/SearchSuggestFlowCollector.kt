/*
 * Maps each incoming search keyword, which may be null, to the hot words the search domain returns
 * for it and forwards that result downstream. The domain is cast to its implementation class, so
 * any other implementation throws.
 */
package com.renvovia.goods.search.viewmodel

import com.renvovia.android.domain.search.impl.SearchDomainApiImpl
import kotlinx.coroutines.flow.FlowCollector

class SearchSuggestFlowCollector(
    val downstream: FlowCollector<Any?>,
    val viewModel: SearchViewModel
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val searchKeyword = value
        val result = (viewModel.searchDomain as SearchDomainApiImpl).getSearchHotWords(searchKeyword)
        downstream.emit(result)
    }
}
