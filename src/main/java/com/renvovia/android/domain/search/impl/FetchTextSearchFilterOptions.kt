/*
 * Fetches search-result filter options for a keyword and source, throwing HttpResponseException
 * when the response is not successful.
 */
package com.renvovia.android.domain.search.impl

import com.renvovia.business.body.goods.SearchResultFilterOptionsResponseBean
import com.renvovia.common.net.model.HttpResponseException

internal suspend fun fetchTextSearchFilterOptions(
    keyword: String,
    source: Int,
): SearchResultFilterOptionsResponseBean {
    // The keyword is passed to the model under the name wd.
    val response = SearchDomainApiImpl.getSearchModel().getTextSearchFilterOptions(
        source = source,
        wd = keyword,
    )
    return if (response.isSuccess) {
        response.data!!
    } else {
        throw HttpResponseException(response)
    }
}
