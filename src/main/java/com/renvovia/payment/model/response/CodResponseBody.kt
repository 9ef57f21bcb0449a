package com.renvovia.payment.model.response

/**
 * Answer of a cash-on-delivery payment: its bill number and the payment status (30 is paid).
 */
data class CodResponseBody(
    val billNo: String?,
    val payStatus: Int?,
)
