package feedrequest

import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

/**
 * The feed list request's hook on its view model: on subscribe it keeps the subscription with the
 * view model, and it lets only successful responses go on to be unwrapped.
 */
class FeedListHook(private val viewModel: MvvmBaseViewModel<*>) : Consumer<Disposable>, Predicate<HttpResponse<*>> {
    override fun accept(t: Disposable) {
        viewModel.addDisposable(t)
    }

    override fun test(t: HttpResponse<*>): Boolean = t.isSuccess
}
