package payment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import callback.PaymentCallback

/**
 * The country's payment service (found through the router's service table): it takes the order and
 * the payment method, starts the payment and reports its result to the registered callback.
 */
interface PaymentService {
    fun getPaymentInstance(context: FragmentActivity, orderNo: String?, paymentCode: String): PaymentService?

    fun getPaymentResult(orderId: String?, paymentCode: String)

    fun registerPaymentCallback(callback: PaymentCallback?)

    fun unRegisterPaymentCallback()

    fun buy(channel: Int, viaWeb: Boolean)

    fun justBuy()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun setPaymentInfo(
        handleType: String?,
        upiMode: String?,
        scheme: String?,
        upiVpa: String?,
        orderId: String?,
        iDortaRixApiHelper: IDortaRixApiHelper?
    )
}
