package com.renvovia.business.bean.payment

import com.renvovia.business.body.user.NotificationSettingResponseBody
import java.io.Serializable

/**
 * What the payment result page shows after paying: whether it was cash on delivery, the texts, the
 * order (and its sub-orders when the order was split) and the notice settings.
 */
class PayCallBackResultBean : Serializable {
    @get:JvmName("isCodOrder")
    var codOrder: Boolean = false
    var content: String? = null
    var orderId: String? = null
    @get:JvmName("isSplitOrder")
    var splitOrder: Boolean = false
    var orderInfoList: List<SubOrderInfo>? = null
    var firstText: String? = null
    var twoText: String? = null
    var notificationSettingResponseBody: NotificationSettingResponseBody? = null
}
