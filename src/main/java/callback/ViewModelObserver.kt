package callback

import android.app.Application
import com.renvovia.business.body.user.GetReturnListResponseBody
import com.renvovia.user.main.viewmodel.UserMainViewModel
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Receives the returns list: the list goes to [UserMainViewModel.returnOrderList] and the page
 * shows it (state 2); a failed request shows the network error page (state 4).
 */
class ViewModelObserver(
    private val viewModel: UserMainViewModel,
    val application: Application,
    private val kind: Int,
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
        viewModel.addDisposable(d)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onNext(t: Any) {
        viewModel.returnOrderList.postValue(t as List<GetReturnListResponseBody>?)
        viewModel.postLoadingState(2)
    }

    override fun onError(e: Throwable) {
        viewModel.postLoadingState(4)
    }

    override fun onComplete() {
    }
}
