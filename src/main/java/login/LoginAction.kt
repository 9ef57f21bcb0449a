package login

import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.user.login.viewmodel.LoginViewModel
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

/**
 * The start and the answer check of the phone-binding page's requests ([kind] 0: sending the
 * code, 1: binding the phone): the start shows the loading dialog; only a successful answer
 * passes, a failed one shows the server's message.
 */
class LoginAction(private val viewModel: LoginViewModel, private val kind: Int) : Consumer<Any>, Predicate<Any> {

    override fun accept(t: Any) {
        viewModel.postLoadingState(6)
    }

    override fun test(t: Any): Boolean = MvvmBaseViewModel.isSuccessOrToast(t as HttpResponse<*>)
}
