package com.renvovia.business.body.dialog

import com.renvovia.business.body.common.ImageCommonBody

class GetDialogInfoResponseBody {
    var pop: Boolean = false //是否弹窗
    var popUrl: String? = null //图片弹窗 跳转链接
    var type: String? = null //弹窗图片的特殊标识。为0时是图片弹窗
    var actionType: String? = null //弹窗是否是领券弹窗标识。为0时是跳转弹窗
    var title: String? = null // 领券弹窗title

    /**
     * 领券弹窗集合,
     * 字段说明：
     * - popupMsgList: 领券弹窗文案
     * - id: 优惠券id
     */
    var couponList: List<CouponListBean?>? = null
    var popResourceId: String? = null
    var imageBO: ImageCommonBody? = null
    var thumbnailImageBO: ImageCommonBody? = null
    /** Whether this popup's coupons were received; the list pages offer the floating coupon only while false. */
    var isReceiveCouponSuccess: Boolean = false

    fun isImageType(): Boolean {
        // Exact string match, so null or any other value is not an image dialog.
        return type == "0"
    }

    fun isJumpActionType(): Boolean {
        return actionType == "0"
    }

    fun isReceiveCouponActionType(): Boolean {
        // Any actionType other than "0", including null, counts as a coupon dialog.
        return !isJumpActionType()
    }

    fun getCouponIdList(): List<Int> {
        // Never returns null; a null list, null entries and null ids are dropped.
        return couponList?.mapNotNull { it?.id } ?: emptyList()
    }
}
