/*
 * Routes the outcome of one login-related request into the view model, with the integer type,
 * fixed at construction, choosing the target for every callback. onSubscribe hands each
 * subscription to both the base subscriber and the view model. onNext casts the item to a response
 * class tied to the type and stores it in one view-model holder. onError always runs the base
 * error handling before a reaction tied to the type. Types 1 and 2 deliver lists and pass through
 * publishList, which branches on the same type again.
 */
package app.login.brand

import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber
import ui.DimenUtils
import com.renvovia.android.domain.user.body.AuthInfoResponseBody
import com.renvovia.business.body.login.LoginByOtpResponseBody
import com.renvovia.business.body.login.LoginByPasswordResponseBody
import com.renvovia.business.body.login.LoginByThirdAuthResponseBody
import com.renvovia.business.body.login.LoginRelationBindResponseBody
import com.renvovia.business.body.login.LoginThirdAuthCheckResponseBody
import com.renvovia.business.body.login.LoginThirdAuthClickResponse
import com.renvovia.business.body.login.OtpSendCodeResponseBody
import com.renvovia.business.body.login.RegisterCheckResponseBody
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import io.reactivex.rxjava3.disposables.Disposable

// type selects which view-model result this observer delivers to
class LoginBrandObserver(
    private val viewModel: LoginBrandViewModel,
    errorHandlerConfig: ErrorHandlerConfig,
    private val type: Int
) : ErrorSubscriber<Any>(errorHandlerConfig) {

    /**
     * Every branch, else included, does the same two steps in the same order: the base subscriber
     * records the disposable first, then the view model keeps it alongside its other
     * subscriptions.
     */
    override fun onSubscribe(disposable: Disposable) {
        when (type) {
            0 -> {
                super.onSubscribe(disposable)
                viewModel.addDisposable(disposable)
            }
            2 -> {
                super.onSubscribe(disposable)
                viewModel.addDisposable(disposable)
            }

            3 -> {
                super.onSubscribe(disposable)
                viewModel.addDisposable(disposable)
            }

            4 -> {
                super.onSubscribe(disposable)
                viewModel.addDisposable(disposable)
            }

            5 -> {
                super.onSubscribe(disposable)
                viewModel.addDisposable(disposable)
            }

            6 -> {
                super.onSubscribe(disposable)
                viewModel.addDisposable(disposable)
            }

            7 -> {
                super.onSubscribe(disposable)
                viewModel.addDisposable(disposable)
            }

            8 -> {
                super.onSubscribe(disposable)
                viewModel.addDisposable(disposable)
            }

            9 -> {
                super.onSubscribe(disposable)
                viewModel.addDisposable(disposable)
            }

            10 -> {
                super.onSubscribe(disposable)
                viewModel.addDisposable(disposable)
            }

            else -> {
                super.onSubscribe(disposable)
                viewModel.addDisposable(disposable)
            }
        }
    }

    /**
     * Each type casts the item to one fixed response class, so an item of another class throws
     * ClassCastException here instead of reaching the holder. Types without their own branch, such
     * as 11, fall to else and feed otpLoginResult.
     */
    override fun onNext(o: Any) {
        when (type) {
            0 -> {
                viewModel.relationBindCheckResult.postValue(o as AuthInfoResponseBody)
            }

            1 -> {
                publishList(o as List<*>)
            }

            2 -> {
                publishList(o as List<*>)
            }

            3 -> {
                // The OTP login's reply; loginResult holds the registration's (SwitchObserver).
                viewModel.thirdAuthResult.setValue(o as LoginByOtpResponseBody)

            }

            4 -> {
                viewModel.relationBindResult.setValue(o as LoginByPasswordResponseBody)

            }

            5 -> {
                viewModel.otpSendResult.setValue(o as LoginByThirdAuthResponseBody)

            }

            6 -> {
                viewModel.registerResult.setValue(o as LoginRelationBindResponseBody)
            }

            7 -> {
                val clickResponse =  o as LoginThirdAuthClickResponse
            }

            8 -> {
                viewModel.registerCheckResult.setValue(o as OtpSendCodeResponseBody)
            }

            9 -> {
                viewModel.initConfigResult.setValue(o as RegisterCheckResponseBody)
            }

            // The received value is not forwarded; null is posted, so observers of
            // thirdAuthClickResult learn only that a reply arrived.
            10 -> {
                viewModel.thirdAuthClickResult.postValue(null)

            }

            else -> {
                viewModel.otpLoginResult.postValue(o as LoginThirdAuthCheckResponseBody)
            }
        }
    }

    /**
     * Type 1 fills thirdLoginResult, and any other type, which from onNext can only be 2, fills
     * resetPasswordResult. The unchecked cast checks nothing beyond the list itself, so a wrong
     * element type surfaces only where an observer reads it.
     */
    private fun publishList(o: List<*>) {
        when (type) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.thirdLoginResult.setValue(o as List<Nothing>)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.resetPasswordResult.setValue(o as List<Nothing>)
            }
        }
    }

    /**
     * Types 1 and 2 write null into the same holders onNext fills, so their observers see null as
     * failure. Types 3 to 6, 9 and 11 show the error's localized message. Types 0, 7 and 10, and
     * any type without a branch, rely on the base handler alone.
     */
    override fun onError(e: Throwable) {
        when (type) {
            1 -> {
                super.onError(e)
                viewModel.thirdLoginResult.setValue(null)
            }

            2 -> {
                super.onError(e)
                viewModel.resetPasswordResult.setValue(null)
            }

            3 -> {
                super.onError(e)
                DimenUtils.showMessage(e.localizedMessage)
            }

            4 -> {
                super.onError(e)
                DimenUtils.showMessage(e.localizedMessage)
            }

            5 -> {
                super.onError(e)
                DimenUtils.showMessage(e.localizedMessage)
            }

            6 -> {
                super.onError(e)
                DimenUtils.showMessage(e.localizedMessage)
            }

            7 -> {
                super.onError(e)
            }

            8 -> {
                super.onError(e)
                // Failure reaches the same holder as success, as a body built from false and the
                // error text, so one observer of registerCheckResult handles both outcomes.
                viewModel.registerCheckResult.setValue(OtpSendCodeResponseBody(false, e.localizedMessage))
            }

            9 -> {
                super.onError(e)
                DimenUtils.showMessage(e.localizedMessage)
            }

            11 ->{
                super.onError(e)
                DimenUtils.showMessage(e.localizedMessage)
            }

            else -> {
                super.onError(e)
            }
        }
    }
}
