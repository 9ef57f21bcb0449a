package loginbrand

import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

/**
 * The brand login's request steps: on subscribe it shows the loading state (6); as a filter it lets
 * a reply through only when it succeeded. The login config (index 0) loads quietly and needs data;
 * the other replies show the server's message when they fail.
 */
class LoginBrandConsumer(private val viewModel: LoginBrandViewModel, private val index: Int) :
    Consumer<Any>, Predicate<Any> {

    override fun accept(t: Any) {
        viewModel.postLoadingState(6)
    }

    override fun test(t: Any): Boolean {
        return when (index) {
            0 -> MvvmBaseViewModel.isUsableResponse(t as HttpResponse<*>)
            else -> MvvmBaseViewModel.isSuccessOrToast(t as HttpResponse<*>)
        }
    }
}
