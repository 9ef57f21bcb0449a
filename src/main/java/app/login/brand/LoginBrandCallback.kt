/*
 * Reacts to a request's subscription and response on behalf of the login view model, switching on
 * a numeric type. accept runs with the subscription's Disposable and posts a loading state. test
 * reports failed responses to the view model or a toast and decides whether the response continues
 * down the stream.
 */
package app.login.brand

import ui.DimenUtils
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.business.body.login.OtpSendCodeResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

class LoginBrandCallback(
    private val loginBrandViewModel: LoginBrandViewModel,
    private val type: Int
) : Consumer<Disposable>, Predicate<HttpResponse<*>> {

    /**
     * The Disposable is not used. Types 1 to 7 mark registerOtpResult as loaded; 0 and every other
     * type post loading state 6.
     */
    override fun accept(t: Disposable) {
        when (type) {
            in 1..7 -> {
                loginBrandViewModel.registerOtpResult.postValue(LoadState.loaded)
            }
            else -> {
                loginBrandViewModel.postLoadingState(6)
            }
        }
    }

    /**
     * Returns false for failed responses of types 0 to 3, so they are filtered out. For any other
     * type, a failure only posts its message to thirdAuthClickResult and still returns true.
     */
    override fun test(t: HttpResponse<*>): Boolean {
        when (type) {
            0, 1 -> {
                if (!t.isSuccess) {
                    loginBrandViewModel.resetPasswordResult.setValue(null)
                    return false
                }
                return true
            }
            2 -> {
                if (!t.isSuccess) {
                    loginBrandViewModel.registerCheckResult.setValue(OtpSendCodeResponseBody(false, t.message))
                    return false
                }
                return true
            }
            3 -> {
                if (!t.isSuccess) {
                    val message = t.message
                    DimenUtils.showToast(message)
                    return false
                }
                return true
            }
            else -> {
                if (!t.isSuccess) {
                    loginBrandViewModel.thirdAuthClickResult.postValue(t.message)
                }
                return true
            }

        }
    }
}
