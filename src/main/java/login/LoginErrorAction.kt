package login

import com.renvovia.user.login.viewmodel.LoginViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * The end of a phone-binding request, whatever its outcome ([kind] 0/2 when it terminates, 1/3
 * when it is over or dropped): the loading dialog closes.
 */
class LoginErrorAction(private val viewModel: LoginViewModel, private val kind: Int) : Action {

    override fun run() {
        viewModel.postLoadingState(7)
    }
}
