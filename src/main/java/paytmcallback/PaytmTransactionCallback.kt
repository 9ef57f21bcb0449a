package paytmcallback

import android.os.Bundle
import callback.PaymentResultCallback
import com.paytm.pgsdk.PaytmPaymentTransactionCallback

/**
 * Hands the Paytm SDK's answer to the payment listener: a TXN_SUCCESS response as success with
 * the response bundle, any other response or a cancel as failure with its message.
 */
class PaytmTransactionCallback(private val listener: PaymentResultCallback) : PaytmPaymentTransactionCallback {
    override fun onTransactionResponse(response: Bundle) {
        if (response.getString("STATUS") == "TXN_SUCCESS") {
            listener.onSuccess(response)
        } else {
            listener.onFailure(response.getString("RESPMSG"))
        }
    }

    override fun onTransactionCancel(message: String) {
        listener.onFailure(message)
    }
}
