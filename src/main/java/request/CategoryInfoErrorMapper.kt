package request

import com.renvovia.goods.category.viewmodel.CategoryViewModel
import if_.CategoryInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import util.FileChooserHolder

/**
 * A failed category request shows the data error (3) on the page, or the network error (4) when
 * there is no network, and ends without content.
 */
class CategoryInfoErrorMapper(val viewModel: CategoryViewModel) : Function<Throwable, ObservableSource<CategoryInfo>> {
    override fun apply(error: Throwable): ObservableSource<CategoryInfo> {
        error.printStackTrace()
        viewModel.postLoadingState(if (FileChooserHolder.isNetworkAvailable(viewModel.getApplication())) 3 else 4)
        return Observable.empty()
    }
}
