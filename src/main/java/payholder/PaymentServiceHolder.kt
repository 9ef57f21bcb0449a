package payholder

import androidx.fragment.app.FragmentActivity
import com.xiaojinzi.component.impl.service.ServiceManager
import payment.PaymentService

/**
 * Gets the payment service from the service table and sets it up for one order's payment.
 */
object PaymentServiceHolder {
    @JvmStatic
    fun getPaymentInstance(context: FragmentActivity, orderNo: String?, paymentCode: String): PaymentService? =
        ServiceManager.get(PaymentService::class.java)?.getPaymentInstance(context, orderNo, paymentCode)
}
