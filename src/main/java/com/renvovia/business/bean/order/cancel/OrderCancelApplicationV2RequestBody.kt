package com.renvovia.business.bean.order.cancel

import java.io.Serializable

/**
 * A V2 return: the order line and pieces, the reason and its description, the problem text and
 * photo addresses, the refund mode the refund is paid by, and the pickup address and time.
 */
data class OrderCancelApplicationV2RequestBody(
    val orderId: String? = null,
    val skuId: String? = null,
    val quantity: Int? = null,
    val reason: String? = null,
    val reasonDescription: String? = null,
    val description: String? = null,
    val images: List<String>? = null,
    val payModeId: String? = null,
    val addressId: Int? = null,
    val pickupDay: String? = null,
    val pickupHour: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
