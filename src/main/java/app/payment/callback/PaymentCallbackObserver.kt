package app.payment.callback

import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber
import callback.PaymentResultCallback
import com.renvovia.payment.model.response.CodResponseBody
import com.renvovia.payment.model.response.DortarixPaymentPageResponseBody
import com.renvovia.payment.model.response.PaytmTokenResponseBody
import com.renvovia.payment.viewmodel.PaymentViewModel
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A payment-specific observer that handles different payment result types.
 *
 * This class can handle various response types from different payment APIs
 * by passing them to the appropriate success/failure methods in the PaymentResultCallback.
 *
 */
class PaymentCallbackObserver(
    private val callbackType: Int,
    private val callback: PaymentResultCallback?,
    config: ErrorHandlerConfig,
    private val paymentViewModel: PaymentViewModel
) : ErrorSubscriber<Any?>(config) {

    /**
     * Every type takes the same path; the view model then owns the disposable.
     */
    override fun onSubscribe(disposable: Disposable) {
        when (callbackType) {
            0 -> super.onSubscribe(disposable)
            1 -> super.onSubscribe(disposable)
            2 -> super.onSubscribe(disposable)
            else -> super.onSubscribe(disposable)
        }
        paymentViewModel.addDisposable(disposable)
    }

    /**
     * callbackType picks the expected body: 1 Paytm token, 2 COD, any other Dortarix payment page. A
     * result of another type throws ClassCastException.
     */
    override fun onNext(result: Any?) {
        when (callbackType) {
            0 -> {
                val r = result as DortarixPaymentPageResponseBody
                callback?.onSuccess(r)
            }

            1 -> {
                // A null result also throws here, because the cast target is non-null.
                val r = result as PaytmTokenResponseBody
                callback?.onSuccess(r)
            }

            2 -> {
                val r = result as CodResponseBody
                callback?.onSuccess(r)
            }

            else -> {
                val r = result as DortarixPaymentPageResponseBody
                callback?.onSuccess(r)
            }
        }
    }

    /**
     * Every type runs the shared error handling, then the callback gets the message, which may be
     * null.
     */
    override fun onError(throwable: Throwable) {
        when (callbackType) {
            0 -> super.onError(throwable)
            1 -> super.onError(throwable)
            2 -> super.onError(throwable)
            else -> super.onError(throwable)
        }
        callback?.onFailure(throwable.message)
    }
}
