package com.renvovia.business.bean.order.cancel

import java.io.Serializable

/**
 * A V1 return: the order line and pieces, the reason and its description, the problem text and
 * photos, the bank account the refund goes to (bank, holder, account number, IFSC code) and the
 * pickup address and time.
 */
data class OrderCancelApplicationV1RequestBody(
    val orderId: String? = null,
    val skuId: String? = null,
    val quantity: Int? = null,
    val reason: String? = null,
    val reasonDescription: String? = null,
    val description: String? = null,
    val images: List<String>? = null,
    val bankName: String? = null,
    val holderName: String? = null,
    val bankAccount: String? = null,
    val ifscCode: String? = null,
    val addressId: Int? = null,
    val pickupDay: String? = null,
    val pickupHour: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
