package request

import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber
import com.renvovia.goods.category.viewmodel.CategoryViewModel
import io.reactivex.rxjava3.disposables.Disposable

/** Hands the IM switch to the category page through isLoading (true shows the IM entrance). */
class ShowImObserver(val viewModel: CategoryViewModel, config: ErrorHandlerConfig) : ErrorSubscriber<Boolean>(config) {
    override fun onSubscribe(d: Disposable) {
        viewModel.addDisposable(d)
    }

    override fun onNext(show: Boolean) {
        viewModel.isLoading.postValue(show)
    }
}
