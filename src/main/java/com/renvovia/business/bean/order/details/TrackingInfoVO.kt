/*
 * Immutable value holder of four nullable strings and a nullable OrderSkuBean list.
 */
package com.renvovia.business.bean.order.details

data class TrackingInfoVO(
    val shippingLinkUrl: String?,
    val shippingName: String?,
    val shippingNameImage: String?,
    val shippingNo: String?,
    val skus: List<OrderSkuBean>?
)
