/*
 * Holds the payment-page reply that payDortarix wraps in an HttpResponse, with every field
 * nullable.
 */
package com.renvovia.payment.model.response

/**
 * totalAmount is an Int while the shipping and tax amounts are Strings, and confirmationToken and
 * pushSettingsVO are untyped Any?, so callers must convert or cast them.
 */
data class DortarixPaymentPageResponseBody(
    val billNo: String?,
    val confirmationToken: Any?,
    val content: String?,
    val email: String?,
    val firstText: String?,
    val orderId: String?,
    val orderNo: String?,
    val payStatus: String?,
    val paymentType: String?,
    val paymentTypeId: String?,
    val phone: String?,
    val pushSettingsVO: Any?,
    val shippingAmount: String?,
    val skus: List<Sku>?,
    val taxAmount: String?,
    val tipsImageUrl: String?,
    val totalAmount: Int?,
    val transactionUrl: String?,
    val twoText: String?,
    val confirmationUrl:String?,
    val sdk_payload:Payloads?,
    val handleType :String?,
)
