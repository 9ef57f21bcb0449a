package com.renvovia.business.bean.payment

import com.renvovia.business.body.user.NotificationSettingResponseBody

/**
 * What the payment result page shows after paying: whether it was cash on delivery, the texts, the
 * order (and its sub-orders when the order was split) and the notice settings.
 */
class PayCallBackResultBean {
    var codOrder: Boolean = false
    var content: String? = null
    var orderId: String? = null
    var splitOrder: Boolean = false
    var orderInfoList: List<Any?>? = null
    var firstText: String? = null
    var twoText: String? = null
    var notificationSettingResponseBody: NotificationSettingResponseBody? = null
}
