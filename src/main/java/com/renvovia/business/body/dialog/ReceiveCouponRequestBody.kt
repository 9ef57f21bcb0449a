/*
 * Holds the popup's coupon ids, action type and resource id, all nullable.
 */
package com.renvovia.business.body.dialog

data class ReceiveCouponRequestBody(
    val ids: List<Int>?, // 领券弹窗优惠券id
    val actionType: String?, // 弹窗是否为领券弹窗标识
    val popResourceId: String? // 弹窗数据id
)
