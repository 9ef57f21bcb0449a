package com.renvovia.business.body.dialog

/**
 * Both fields are nullable; getCouponIdList skips entries whose id is null.
 */
data class CouponListBean(val id: Int?, val popupMsgList: List<String>?)
