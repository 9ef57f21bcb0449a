package wishlist

import callback.ActionCallback
import com.renvovia.goods.list.viewmodel.AddWishListViewModel
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The end of the wish list's background loads; `kind` picks one. 0: the list was fetched again,
 * target (an ActionCallback) is told. 1: a recommendations page was loaded into target (the list),
 * which is handed to the screen to append; a failure fails load-more (3).
 */
class WishListCompletableObserver(
    val viewModel: AddWishListViewModel,
    val target: Any?,
    val kind: Int,
) : CompletableObserver {

    override fun onSubscribe(d: Disposable) {
        viewModel.addDisposable(d)
    }

    override fun onComplete() {
        when (kind) {
            0 -> (target as ActionCallback).onAction()
            else -> {
                val dataList = target as List<*>
                if (dataList.isNotEmpty()) {
                    viewModel.deleteResultData.postValue(dataList)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        if (kind != 0) {
            viewModel.postPageState(3)
        }
    }
}
