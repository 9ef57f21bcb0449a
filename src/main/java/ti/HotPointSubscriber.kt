package ti

import android.content.Context
import app.error.ErrorSubscriber
import appcontext.AppContextProvider
import com.renvovia.business.body.home.HotPointResponseBody
import com.renvovia.user.main.viewmodel.UserMainViewModel
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Subscribes the old me tab's hot point request for the view model, which disposes it with
 * itself; the points reach the tab through the view model's pointsEvent, a failure the app's
 * error handler.
 */
class HotPointSubscriber(private val viewModel: UserMainViewModel, context: Context) :
    ErrorSubscriber<Any>(AppContextProvider.getErrorHandlerConfig()) {

    override fun onSubscribe(disposable: Disposable) {
        viewModel.addDisposable(disposable)
    }

    override fun onNext(value: Any) {
        viewModel.pointsEvent.postValue(value as HotPointResponseBody)
    }
}
