package loginbrand

import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import io.reactivex.rxjava3.functions.Action

/** Ends the loading state (7) of a brand login request, whichever way it ended. */
class LoginBrandAction(private val viewModel: LoginBrandViewModel, private val index: Int) : Action {

    override fun run() {
        viewModel.postLoadingState(7)
    }
}
