/*
 * Reduces a shading-word response to a single keyword. It picks the first recommended word when
 * that list is non-empty and the default word otherwise, and emits the keyword downstream even
 * when it is null.
 */
package com.renvovia.goods.search.viewmodel

import com.renvovia.business.body.home.SearchShadingWordResponseBody
import kotlinx.coroutines.flow.FlowCollector

class ShadingWordFlowMapper(
    val downstream: FlowCollector<String?>
) : FlowCollector<SearchShadingWordResponseBody> {

    override suspend fun emit(value: SearchShadingWordResponseBody) {
        val responseBody = value
        val recommendWords = responseBody.recommendWord
        val keyword = if (!recommendWords.isNullOrEmpty()) {
            recommendWords[0].word
        } else {
            responseBody.defaultWord
        }
        downstream.emit(keyword)
    }
}
