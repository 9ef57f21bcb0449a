package payflow

/** Told of an exception a payment step threw. */
interface PaymentHandler {
    fun onException(error: Throwable?)
}
