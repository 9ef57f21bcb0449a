/*
 * Pairs activity basic info with goods info; both are mutable and nullable.
 */
package com.renvovia.business.body.list

import com.renvovia.business.body.goods.GoodsItemResponseBodyV2

data class ActionListAggregationInfoResponseBody(
    var activityInfo: GetActionListBasicInfoResponseBody?,
    var goodsInfo: GoodsItemResponseBodyV2?
)
