package ti

import android.content.Context
import app.error.ErrorSubscriber
import appcontext.AppContextProvider
import com.renvovia.user.main.viewmodel.FaqsViewModel
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Subscribes the FAQ entries request for the view model, which disposes it with itself; the
 * entries reach the page through DetailsDoOnNext, a failure the app's error handler.
 */
class DetailsSubscriber(private val viewModel: FaqsViewModel, context: Context) :
    ErrorSubscriber<Any>(AppContextProvider.getErrorHandlerConfig()) {

    override fun onSubscribe(disposable: Disposable) {
        viewModel.addDisposable(disposable)
    }

    override fun onNext(value: Any) {
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        viewModel.postLoadingState(7)
    }
}
