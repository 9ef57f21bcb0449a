/*
 * A subscriber for the category page's hot-word request: its subscription is filed with the view
 * model, and each answer reaches the page through hotWordData.
 */
package request

import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber
import com.renvovia.business.body.home.SearchHotWordResponseBody
import com.renvovia.goods.category.viewmodel.CategoryViewModel
import io.reactivex.rxjava3.disposables.Disposable

/** Hands the toolbar's hot words to the category page. */
class HotWordObserver(val viewModel: CategoryViewModel, config: ErrorHandlerConfig) :
    ErrorSubscriber<SearchHotWordResponseBody>(config) {
    override fun onSubscribe(d: Disposable) {
        viewModel.addDisposable(d)
    }

    override fun onNext(hotWord: SearchHotWordResponseBody) {
        // postValue lets the answer arrive off the main thread; observers still receive it on the
        // main thread.
        viewModel.hotWordData.postValue(hotWord)
    }
}
