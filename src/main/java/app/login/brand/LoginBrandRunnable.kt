/*
 * Posts the final loading state when run: types 0, 1, 4 and 5 post state 7, and every other type
 * marks registerOtpResult as loadedPageEnd.
 */
package app.login.brand

import com.renvovia.android.libray.paging.LoadState
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import io.reactivex.rxjava3.functions.Action

class LoginBrandRunnable(
    private val loginBrandViewModel: LoginBrandViewModel,
    private val type: Int
) : Action {
    override fun run() {
        if (type != 0 && type != 1 && type != 4 && type != 5) {
            loginBrandViewModel.registerOtpResult.postValue(LoadState.loadedPageEnd)
            return
        }
        loginBrandViewModel.postLoadingState(7)
    }
}
