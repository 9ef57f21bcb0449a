package request

import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber
import com.renvovia.goods.category.viewmodel.CategoryViewModel
import if_.CategoryInfo
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Hands the category page its rows and banners and shows them (2); a page with neither shows
 * empty (5). The banners are handed on only when there are some.
 */
class CategoryInfoObserver(val viewModel: CategoryViewModel, config: ErrorHandlerConfig) : ErrorSubscriber<CategoryInfo>(config) {
    override fun onSubscribe(d: Disposable) {
        viewModel.addDisposable(d)
    }

    override fun onNext(info: CategoryInfo) {
        if (info.tabs.isEmpty() && info.banners.isEmpty()) {
            viewModel.postLoadingState(5)
            return
        }
        viewModel.tabList.postValue(info.tabs)
        if (info.banners.isNotEmpty()) {
            viewModel.categoryInfo.postValue(info)
        }
        viewModel.postLoadingState(2)
    }
}
