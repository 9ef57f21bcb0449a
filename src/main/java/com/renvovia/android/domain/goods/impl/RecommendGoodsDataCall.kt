/*
 * Loads a page of home recommended goods through the recommend model on GoodsDomainImpl.instance.
 * The page index and nextPageSign captured at construction are forwarded unchanged, so each
 * further page needs a new instance.
 */
package com.renvovia.android.domain.goods.impl

import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.common.net.model.HttpResponse
import kotlinx.coroutines.CoroutineScope

class RecommendGoodsDataCall(
    private val pageIndex: Int,
    private val nextPageSign: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): HttpResponse<ListRecommendResponseBody> {
        return GoodsDomainImpl.instance.recommendGoodsModel.value.loadHomeRecommendGoods(
            pageIndex = pageIndex,
            nextPageSign = nextPageSign
        )
    }
}
