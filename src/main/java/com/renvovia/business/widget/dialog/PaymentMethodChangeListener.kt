package com.renvovia.business.widget.dialog

/** Hears which payment method the user picked in the payment method list, by its code. */
interface PaymentMethodChangeListener {
    fun onPaymentMethodSelected(paymentMethodCode: String)
}
