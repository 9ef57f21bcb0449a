package listdata

import com.renvovia.business.body.list.AddWishListInfoResponseBody
import com.renvovia.business.body.category.CategoryListResponseBody
import com.renvovia.business.body.category.FilterItemBody
import com.renvovia.business.body.goods.GoodsIdResponseBody
import com.renvovia.business.body.list.NewArrivalsIdRequestBody
import com.renvovia.business.body.recommend.ListRecommendRequestBody
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.business.body.recommend.WishListRecommendRequestBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.goods.list.api.ListApi
import io.reactivex.rxjava3.core.Observable
import kb.BaseModel
import repository.RepositoryManager

/**
 * The list pages' requests through goods/list/api/ListApi: the user's wish list (by page key wp),
 * taking one goods out of it, and the recommendations shown under it. It is the model of every list
 * view model (ListViewModel and PushRecallViewModel); their requests go through apiClient.
 */
class ListRepository(repositoryManager: RepositoryManager) : BaseModel<RepositoryManager>(repositoryManager) {

    private val api get() = mRepositoryManager.obtainService(ListApi::class.java) as ListApi

    /** One page of the user's wish list; an empty wp asks for the first page. */
    fun getAddWishListInfo(wp: String?): Observable<HttpResponse<AddWishListInfoResponseBody>> =
        api.getAddWishListInfo(wp)

    /** Takes the goods with this id out of the wish list (deleted, or moved to the bag). */
    fun fetchWishItem(goodsId: Int) =
        api.removeWishList(goodsId)

    /** The recommendations under the wish list; the keys are the previous answer's page cursors. */
    fun getRecommendWishList(
        goodsIds: List<*>?, pageIndex: Int, nextPageSign: String?, scrollIdDifferent: String?, scrollIdSimilar: String?,
    ): Observable<HttpResponse<ListRecommendResponseBody>> {
        val body = WishListRecommendRequestBody()
        body.setGoodsIds(goodsIds)
        body.setPageIndex(pageIndex)
        body.setNextPageSign(nextPageSign)
        body.setScrollIdDifferent(scrollIdDifferent)
        body.setScrollIdSimilar(scrollIdSimilar)
        return api.getRecommendGoodsDataWishList(body)
    }

    /** A page of the recommendations under the activity (or new-arrivals tab) with this id. */
    fun getRecommendList(activityId: Int, pageIndex: Int, nextPageSign: String?): Observable<HttpResponse<ListRecommendResponseBody>> {
        val body = ListRecommendRequestBody()
        body.setActivityId(activityId)
        body.setPageIndex(pageIndex)
        body.setNextPageSign(nextPageSign)
        return api.getRecommendGoodsDataList(body)
    }

    /** The goods ids of a new-arrivals tab. */
    fun getNewArrivalsIds(body: NewArrivalsIdRequestBody): Observable<HttpResponse<List<GoodsIdResponseBody>>> =
        api.getNewArrivalsIds(body)

    /** A page of a category's goods; goodsId is put first, a null sort or filter list is not sent. */
    fun getCategoryList(
        categoryId: Int?, goodsId: String?, sortType: Int?, pageIndex: Int, filterItems: List<FilterItemBody>?,
    ): Observable<HttpResponse<CategoryListResponseBody>> {
        val body = HashMap<String, Any>()
        categoryId?.let { body["frontCategoryId"] = it }
        goodsId?.let { body["goodsId"] = it }
        sortType?.let { body["sort"] = it }
        body["pageIndex"] = pageIndex
        filterItems?.let { body["filterItems"] = it }
        return api.getCategoryList(body)
    }
}
