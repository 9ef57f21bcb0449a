package feedrequest

import com.renvovia.common.mvvm.MvvmBaseViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Keeps the feed list request's subscription with the view model, which disposes it when cleared. */
class FeedListSubscribeAction(private val viewModel: MvvmBaseViewModel<*>) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.addDisposable(t)
    }
}
