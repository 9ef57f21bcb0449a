package callback

/**
 * Result of one payment request: the response body, or the server's message on failure.
 */
interface PaymentResultCallback {
    fun onFailure(s: String?)

    fun onSuccess(o: Any?)
}
