package callback

import payment.PaymentInfo

/**
 * Receives the outcome of a payment from the payment service.
 */
interface PaymentCallback {
    /** Called when a payment state is set up; nothing to do unless a page needs it. */
    fun onPrepare() {}

    /** The payment flow ended (paid, failed or left), so loading can stop. */
    fun onComplete()

    /** The order's payment result; returns whether it was handled as paid. */
    fun onPaymentSuccessfully(orderInfo: PaymentInfo?, billNum: String?, isActive: Boolean): Boolean

    fun onPaymentFailed(errorInfo: String?)

    fun onPaymentCancel()
}
