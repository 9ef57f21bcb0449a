package login

import android.content.Context
import android.util.Pair
import app.error.ErrorSubscriber
import appcontext.AppContextProvider
import com.renvovia.user.login.viewmodel.LoginViewModel

/**
 * The successful answers of the phone-binding page: [kind] 0, the code was sent (errorMessage,
 * which starts the resend countdown); 1, the phone is bound (loading true, which closes the page).
 */
class LoginSubscriber(
    private val viewModel: LoginViewModel,
    val context: Context,
    private val kind: Int,
) : ErrorSubscriber<Any>(AppContextProvider.getErrorHandlerConfig()) {

    override fun onSubscribe(disposable: io.reactivex.rxjava3.disposables.Disposable) {
        super.onSubscribe(disposable)
        viewModel.addDisposable(disposable)
    }

    override fun onNext(t: Any) {
        if (kind == 0) {
            viewModel.errorMessage.postValue(Pair(true, true))
        } else {
            viewModel.loading.postValue(true)
        }
    }
}
