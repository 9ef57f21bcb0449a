/*
 * Turns a COD callback response into a PayCallBackResultBean and reports it to the payment
 * callback. onSubscribe hands the subscription to the PaymentViewModel. onNext fills the bean and
 * attaches it to the same response. It may also override payStatus before calling onSuccess.
 * onError lets ErrorSubscriber handle the error first, then calls onFailure with the throwable's
 * message.
 */
package app.payment.callback

import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber
import app.integration.SdkCallbackAdapter
import callback.PaymentResultCallback
import com.renvovia.business.bean.payment.PayCallBackResultBean
import com.renvovia.payment.model.response.CodCallbackResponseBody
import com.renvovia.payment.viewmodel.PaymentViewModel
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Callback observer for Cash on Delivery payments.
 *
 * Builds the pay result bean from the COD callback response and forwards
 * the response or the error message to the callback.
 */
class CodCallbackObserver(
    private val mPayStatus: Int,
    callback: SdkCallbackAdapter?,
    config: ErrorHandlerConfig,
    private val paymentViewModel: PaymentViewModel
) : ErrorSubscriber<CodCallbackResponseBody>(config) {

    /**
     * Stored as PaymentResultCallback. A null callback means results and errors are dropped after
     * the base handling.
     */
    private val mCallback: PaymentResultCallback? = callback

    override fun onSubscribe(disposable: Disposable) {
        super.onSubscribe(disposable)
        // Registering the disposable with the view model lets the view model dispose this request
        // along with its other requests.
        paymentViewModel.addDisposable(disposable)
    }

    override fun onNext(responseBody: CodCallbackResponseBody) {
        val bean = PayCallBackResultBean().apply {
            codOrder = true
            content = responseBody.content
            orderId = responseBody.orderId
            // Only a flag of exactly 1 marks a split order; 0, 2 or any other value gives false.
            splitOrder = responseBody.splitOderFlag == 1
            this.orderInfoList = responseBody.subOrders
            firstText = responseBody.firstText
            twoText = responseBody.twoText
            notificationSettingResponseBody = responseBody.pushSettingsVO
        }
        // The bean is attached to the response, so the callback gets the raw fields and the built
        // bean in one object.
        responseBody.payCallBackResultBean = bean
        // Only a positive status overrides the response. For example, mPayStatus 0 keeps the
        // payStatus the server sent.
        if (mPayStatus > 0) {
            responseBody.payStatus = this.mPayStatus
        }

        mCallback?.onSuccess(responseBody)
    }

    override fun onError(throwable: Throwable) {
        // Base error handling runs before the callback. The message passed to onFailure can be
        // null.
        super.onError(throwable)
        mCallback?.onFailure(throwable.message)
    }
}
