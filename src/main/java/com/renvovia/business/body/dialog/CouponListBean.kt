package com.renvovia.business.body.dialog

/**
 * Both fields are nullable; getCouponIdList skips entries whose id is null. The older coupon
 * dialog builds its row from the other fields when popupMsgList does not hold the four lines.
 */
data class CouponListBean(val id: Int?, val popupMsgList: List<String>?) {
    var title: String? = null
    var rule: RuleBean? = null
    /** 1: the validity is shown as effectiveDesc; otherwise as start - end. */
    var effectiveType: Int = 0
    var effectiveDesc: String? = null
    var effectiveStartTime: Long = 0
    var effectiveEndTime: Long = 0

    /** The coupon's rule: its condition text and its discount (type 1: a percentage off). */
    class RuleBean {
        var condition: String? = null
        var discountType: Int = 0
        var discountValue: String? = null
    }
}
