/*
 * Carries payment details as nullable strings, with the amount kept as text.
 */
package com.renvovia.components.bean.details.http

data class PaymentBean(
    val amount: String?,
    val orderId: String?,
    val orderNo: String?,
    val payModel: String?
)
