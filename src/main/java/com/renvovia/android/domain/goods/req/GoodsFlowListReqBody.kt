/*
 * Request body for one page of a goods flow list: flow id and type, page index and size, plus
 * optional filters and goods id lists.
 */
package com.renvovia.android.domain.goods.req

import androidx.annotation.Keep

@Keep
data class GoodsFlowListReqBody(
    val flowId: String,
    val flowType: String,
    val pageIndex: Int,
    val pageSize: Int,
    val quickOptionId: String?,
    val screenParam: Map<Int, String>?,
    val topGoodsIdList: List<String>?,
    val visitedGoodsIdList: List<String>?
)
