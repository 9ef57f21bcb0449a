package paymentholder

import payment.PaymentService

/**
 * Keeps the payment service of the checkout in progress.
 */
object PaymentFactory {
    @JvmStatic
    var paymentService: PaymentService? = null
}
