package com.renvovia.business.body.order

/**
 * The payment methods of an order (getPayments): one channel a row of the payment-method dialog;
 * checked is the dialog's own selection.
 */
class PaymentMethodsResponseBody(val payChannels: List<PayChannel>) {

    class PayChannel(
        val code: String,
        val name: String?,
        val icon: String?,
        val text: String?,
        val available: Boolean,
        var checked: Boolean,
    )
}
