package requests

import android.content.Context
import app.error.ErrorSubscriber
import appcontext.AppContextProvider
import com.renvovia.home.viewmodel.HomeViewModel
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Subscribes the old home shell's request for the web pages' host for the view model, which disposes it with
 * itself; the answer reaches the shell through the view model's webViewUrlHostData, a failure the app's
 * error handler.
 */
class WebViewUrlRequestObserver(private val viewModel: HomeViewModel, context: Context) :
    ErrorSubscriber<Any>(AppContextProvider.getErrorHandlerConfig()) {

    override fun onSubscribe(disposable: Disposable) {
        viewModel.addDisposable(disposable)
    }

    override fun onNext(value: Any) {
        viewModel.webViewUrlHostData.postValue(value as String)
    }
}
