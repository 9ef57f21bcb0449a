/*
 * Fetches one page of text search results, forwarding the keyword, source, filter parameters, top
 * and visited goods ids and paging values to the search model.
 */
package com.renvovia.android.domain.search.impl

import com.renvovia.android.domain.search.dto.TextSearchResultDto
import com.renvovia.common.net.model.HttpResponseException

internal suspend fun fetchTextSearchResult(
    keyword: String,
    source: Int,
    screenParam: Map<Int, String?>,
    topGoodsIdList: List<String>,
    visitedGoodsIdList: List<String>?,
    pageIndex: Int,
    pageSize: Int,
): TextSearchResultDto {
    // Arguments are renamed on the way: topGoodsIdList goes as topGoodsId, visitedGoodsIdList as
    // referGoodsId, pageIndex as current and pageSize as size.
    val response = SearchDomainApiImpl.getSearchModel().getTextSearchResult(
        keyword = keyword,
        source = source,
        screenParam = screenParam,
        topGoodsId = topGoodsIdList,
        referGoodsId = visitedGoodsIdList,
        current = pageIndex,
        size = pageSize,
    )
    return if (response.isSuccess) {
        response.data!!
    } else {
        throw HttpResponseException(response)
    }
}
