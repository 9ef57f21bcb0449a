package wishlist

import com.renvovia.goods.list.viewmodel.AddWishListViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * After goods left the wish list and few remain on screen, fetches the list again from the page
 * key wp at page.
 */
class DeleteWishItemAction(
    val viewModel: AddWishListViewModel,
    val wp: String?,
    val page: Int,
) : Action {
    override fun run() {
        viewModel.loadPage(page, wp)
    }
}
