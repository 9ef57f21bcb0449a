/*
 * Fetches one page of a category's goods flow from the goods list model on
 * GoodsDomainImpl.instance, each instance carrying a single page request.
 */
package com.renvovia.android.domain.goods.impl

import com.renvovia.android.domain.goods.dto.GoodsFlowListDto
import com.renvovia.common.net.model.HttpResponse
import kotlinx.coroutines.CoroutineScope

class CategoryDetailGoodsListCall(
    private val flowId: String,
    private val pageIndex: Int,
    private val quickOptionId: String?,
    private val screenParam: Map<Int, String>?,
    private val topGoodsIdList : List<String>?,
    private val visitedGoodsIdList : List<String>?,
) {
    suspend operator fun invoke(scope: CoroutineScope): HttpResponse<GoodsFlowListDto> {
        // Nullable values are defaulted before the call: tab id to an empty string, filters to an
        // empty map, visited ids to an empty list, and top ids to a list with one empty string.
        return GoodsDomainImpl.instance.goodsListModel.value.loadCategoryGoodsFlow(
            flowId = flowId,
            tabId = quickOptionId ?: "",
            pageIndex = pageIndex,
            attrIds = screenParam ?: emptyMap(),
            topGoodsIdList = topGoodsIdList ?: listOf(""),
            visitedGoodsIdList = visitedGoodsIdList ?: emptyList(),
        )
    }
}
