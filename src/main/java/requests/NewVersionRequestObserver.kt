package requests

import android.content.Context
import app.error.ErrorSubscriber
import appcontext.AppContextProvider
import com.renvovia.business.body.home.NewVersionResponseBody
import com.renvovia.home.viewmodel.HomeViewModel
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Subscribes the old home shell's request for the newest version, for the version check's dialog for the view model, which disposes it with
 * itself; the answer reaches the shell through the view model's checkNewVersionData, a failure the app's
 * error handler.
 */
class NewVersionRequestObserver(private val viewModel: HomeViewModel, context: Context) :
    ErrorSubscriber<Any>(AppContextProvider.getErrorHandlerConfig()) {

    override fun onSubscribe(disposable: Disposable) {
        viewModel.addDisposable(disposable)
    }

    override fun onNext(value: Any) {
        viewModel.checkNewVersionData.postValue(value as NewVersionResponseBody)
    }
}
