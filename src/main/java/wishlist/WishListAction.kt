package wishlist

import com.renvovia.goods.list.viewmodel.AddWishListViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * Loads the next page of the recommendations under the wish list into dataList. It runs on an io
 * thread, where the request answers before run returns. kind 0 is the only kind.
 */
class WishListAction(
    val kind: Int,
    val viewModel: AddWishListViewModel,
    val dataList: MutableList<Any?>,
) : Action {
    override fun run() {
        viewModel.loadWishList(dataList, false)
    }
}
