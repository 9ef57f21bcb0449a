/*
 * Sends a list of goods id bodies through the shared search model and returns the matching goods
 * items.
 */
package com.renvovia.android.domain.search.impl

import com.renvovia.business.body.goods.GoodsIdResponseBody
import com.renvovia.business.body.goods.GoodsItemResponseBody
import com.renvovia.common.net.model.HttpResponseException

internal suspend fun fetchSearchGoodsInfo(
    requestBodyList: List<GoodsIdResponseBody>,
): List<GoodsItemResponseBody> {
    val response = SearchDomainApiImpl.getSearchModel().getSearchGoodsInfo(requestBodyList)
    return if (response.isSuccess) {
        response.data!!
    } else {
        // Any unsuccessful response becomes an HttpResponseException wrapping that response, so
        // callers catch failures rather than check a flag.
        throw HttpResponseException(response)
    }
}
