/*
 * Checks a recommendation response before it is used. A null or failed response posts page state 3
 * and is rejected. A response with no data or an empty informationBOList posts 2 and is rejected.
 * A good response is accepted and, when showFooter is set, first appends a footer item to the
 * shared list, so test has side effects.
 */
package goods.wishlist

import app.item.ContentItemBean
import app.item.ImageWrapper
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.goods.list.viewmodel.AddWishListViewModel
import io.grpc.CollectionUtils
import predicate.Predicate

class RecommendWishListPredicate(
    val viewModel: AddWishListViewModel,
    val showFooter: Boolean,
    val recyclerViewDataList: MutableList<Any?>
) : Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        // Unchecked cast: a null value stays null, and any other type fails later.
        val response = value as HttpResponse<ListRecommendResponseBody>?
        if (response == null || !response.isSuccess) {
            // 3: request failed
            viewModel.postPageState(3)
            return false
        }
        if (response.data == null || CollectionUtils.isEmpty(
                response.data!!.informationBOList
            )
        ) {
            // 2: nothing more to load
            viewModel.postPageState(2)
            return false
        }
        if (showFooter) {
            // The footer spans 12 and gets an empty ImageWrapper as its primary image.
            val footerItem = ContentItemBean(-13)
            footerItem.primaryImage = ImageWrapper()
            footerItem.spanSize = 12
            recyclerViewDataList.add(footerItem)
        }
        return true
    }
}
