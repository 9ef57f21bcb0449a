package wishlist

import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.goods.list.viewmodel.AddWishListViewModel
import predicate.Predicate

/**
 * The wish list's response checks; `kind` picks one. 0: the first page's answer must be a success,
 * else the page shows the data error (3). 1: that answer must carry a page, else the page shows
 * empty (5). 2: a later page's answer must be a success with a page, else load-more fails (3).
 * 3: adding a goods must succeed, else its message is shown as a toast.
 */
class WishListResponseMapper(
    val viewModel: AddWishListViewModel,
    val kind: Int,
) : Predicate<Any?> {

    override fun test(value: Any?): Boolean {
        val response = value as HttpResponse<*>
        return when (kind) {
            0 -> {
                if (!MvvmBaseViewModel.isSuccessResponse(response)) {
                    viewModel.postLoadingState(3)
                    false
                } else {
                    true
                }
            }

            1 -> {
                if (response.data == null) {
                    viewModel.postLoadingState(5)
                    false
                } else {
                    true
                }
            }

            2 -> {
                if (!MvvmBaseViewModel.isSuccessResponse(response) || response.data == null) {
                    viewModel.postPageState(3)
                    false
                } else {
                    true
                }
            }

            else -> MvvmBaseViewModel.isSuccessOrToast(response)
        }
    }
}
