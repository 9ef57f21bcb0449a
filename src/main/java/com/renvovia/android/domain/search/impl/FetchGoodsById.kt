/*
 * Fetches one goods record by id through the shared search model, returning its data or throwing
 * when the response is unsuccessful.
 */
package com.renvovia.android.domain.search.impl

import com.renvovia.android.domain.search.dto.SearchGoodsIdDto
import com.renvovia.common.net.model.HttpResponseException

internal suspend fun fetchGoodsById(goodsId: String): SearchGoodsIdDto {
    val response = SearchDomainApiImpl.getSearchModel().getGoodsById(goodsId)
    return if (response.isSuccess) {
        // A successful response with null data throws NullPointerException here.
        response.data!!
    } else {
        throw HttpResponseException(response)
    }
}
