package wishlist

import com.renvovia.goods.list.viewmodel.AddWishListViewModel
import io.reactivex.rxjava3.functions.Consumer
import util.FileChooserHolder

/**
 * The first wish-list page's loading states; `kind` picks one. 2: on subscribe the page shows
 * loading (1). 0: an answer arrived, the page shows its content (2). 1: the request failed, the page
 * shows the data error (3) with a network, else the network error (4).
 */
class WishlistConsumer(
    val viewModel: AddWishListViewModel,
    val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.postLoadingState(2)
            1 -> {
                if (FileChooserHolder.isNetworkAvailable(viewModel.getApplication())) {
                    viewModel.postLoadingState(3)
                } else {
                    viewModel.postLoadingState(4)
                }
            }

            else -> viewModel.postLoadingState(1)
        }
    }
}
