/*
 * Fetches suggestions for a keyword; a thrown error, missing data or a missing suggests list all
 * end as an empty list.
 */
package com.renvovia.android.domain.search.impl

import com.renvovia.android.domain.search.dto.SearchSuggest

internal suspend fun fetchSuggestionKeyword(keyword: String): List<SearchSuggest> {
    return try {
        SearchDomainApiImpl.getSearchModel().getSuggestionKeyword(keyword).data?.suggests
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }.orEmpty()
}
