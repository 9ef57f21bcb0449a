/*
 * Order-preview request where only token is required; redemption and point fields are var so
 * callers can change them after construction.
 */
package com.renvovia.business.body.order

data class NewOrderPreviewRequestBody(
    val token: String,
    val payModel: String?,
    val removeSkus: List<TradeInSkuBean>?,
    var redemptionSkuId: String?,
    var userPointAmount: Int?,
    var userPointType: String?,
    val viewMore: Boolean?
)
