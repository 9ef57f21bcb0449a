/*
 * Requests text-search recommended goods from the recommend model on GoodsDomainImpl.instance. All
 * seven constructor values are non-nullable and forwarded by name with no defaults; paging state,
 * namely pageIndex, pageSize, nextPageSign and both scroll ids, is fixed per instance, so each
 * further page needs a new call object.
 */
package com.renvovia.android.domain.goods.impl

import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.common.net.model.HttpResponse
import kotlinx.coroutines.CoroutineScope

class TextSearchRecommendGoodsCall(
    private val pageIndex: Int,
    private val pageSize: Int,
    private val goodsIds: List<Int>,
    private val nextPageSign: String,
    private val scrollIdDifferent: String,
    private val scrollIdSimilar: String,
    private val visitedGoodsIdList: List<Int>,
) {
    suspend operator fun invoke(scope: CoroutineScope): HttpResponse<ListRecommendResponseBody> {
        return GoodsDomainImpl.instance.recommendGoodsModel.value.loadTextSearchRecommendGoods(
            pageIndex = pageIndex,
            pageSize = pageSize,
            goodsIds = goodsIds,
            nextPageSign = nextPageSign,
            scrollIdDifferent = scrollIdDifferent,
            scrollIdSimilar = scrollIdSimilar,
            visitedGoodsIdList = visitedGoodsIdList,
        )
    }
}
