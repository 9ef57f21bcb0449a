/*
 * Fetches hot words for a search word; any thrown error is printed and yields null instead of
 * propagating.
 */
package com.renvovia.android.domain.search.impl

import com.renvovia.android.domain.search.dto.SearchHotWordsDto

internal suspend fun fetchSearchHotWords(searchWord: String): SearchHotWordsDto? {
    return try {
        SearchDomainApiImpl.getSearchModel().getSearchHotWords(searchWord).data
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}
