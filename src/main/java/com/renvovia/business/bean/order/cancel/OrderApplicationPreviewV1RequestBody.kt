package com.renvovia.business.bean.order.cancel

import java.io.Serializable

/** The order line whose V1 return preview is asked for. */
data class OrderApplicationPreviewV1RequestBody(
    val orderId: String? = null,
    val skuId: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
