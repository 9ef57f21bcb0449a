/*
 * Exposes the payment flow as a singleton PaymentService that forwards every call to
 * PaymentManager, so all state, including the single registered callback, lives in that shared
 * object.
 */
package com.renvovia.payment

import callback.PaymentCallback
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import payment.IDortaRixApiHelper as DortaRixApiHelper
import payment.PaymentService
import com.renvovia.payment.manager.PaymentManager
import com.xiaojinzi.component.anno.ServiceAnno

@ServiceAnno(PaymentService::class, singleTon = true)
class PaymentIndia : PaymentService {
    override fun getPaymentInstance(
        context: FragmentActivity,
        orderNo: String?,
        paymentCode: String
    ): PaymentService? {
        // Passes the order to PaymentManager.getPaymentInstance and discards its result, then
        // returns the PaymentManager object itself as the service instead of this wrapper.
        PaymentManager.getPaymentInstance(context, orderNo, paymentCode)
        return PaymentManager
    }

    override fun getPaymentResult(orderId: String?, paymentCode: String) {
        return PaymentManager.getPaymentResult(orderId, paymentCode)
    }

    /**
     * Only one callback is held: a new registration replaces the previous one, and
     * unRegisterPaymentCallback sets it back to null.
     */
    override fun registerPaymentCallback(callback: PaymentCallback?) {
        PaymentManager.paymentCallback = callback
    }

    override fun unRegisterPaymentCallback() {
        PaymentManager.paymentCallback = null
    }

    override fun buy(channel: Int, viaWeb: Boolean) {
        PaymentManager.buy(channel, viaWeb)
    }

    override fun justBuy() {
        PaymentManager.justBuy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PaymentManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * This is not part of PaymentService, so callers need a PaymentIndia reference to reach it.
     */
    fun payViaWeb(webPaymentPath: String?) {
        PaymentManager.payViaWeb(webPaymentPath)
    }

    override fun setPaymentInfo(
        handleType: String?,
        upiMode: String?,
        scheme: String?,
        upiVpa: String?,
        orderId: String?,
        iDortaRixApiHelper: DortaRixApiHelper?
    ) {
        PaymentManager.setPaymentInfo(handleType, upiMode, scheme, upiVpa, orderId, iDortaRixApiHelper)
    }

}
