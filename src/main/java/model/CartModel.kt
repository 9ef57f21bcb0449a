package model

import com.renvovia.android.domain.cart.api.CartApi
import com.renvovia.business.bean.details.AddCartRequestBody
import com.renvovia.business.bean.details.CartCountResult
import com.renvovia.business.body.cart.BagCountResponseBody
import com.renvovia.business.body.list.GoodsIdBody
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.business.body.recommend.ShoppingCartRecommendRequestBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import io.reactivex.rxjava3.core.Observable
import repository.RepositoryManager2

/**
 * The bag's requests through CartApi: add to bag, bag count, wish list, the bag page (a Loki page
 * description) and the bag's recommendations.
 */
class CartModel(private val repositoryManager: RepositoryManager2) {

    private val api: CartApi
        get() = repositoryManager.obtainService(CartApi::class.java)

    suspend fun addCartItem(body: AddCartRequestBody): HttpResponse<CartCountResult> = api.addCartItem(body)

    suspend fun getBagCount(): HttpResponse<BagCountResponseBody> = api.getBagCount()

    suspend fun addWishList(goodsId: Int): HttpResponse<*> = api.addWishList(GoodsIdBody(goodsId))

    suspend fun removeWishList(goodsId: Int): HttpResponse<*> = api.removeWishList(goodsId)

    suspend fun getWishListCount(): HttpResponse<Int> = api.getWishListCount()

    /** The bag page, read fresh. */
    fun getCartInfo(): Observable<LokiResponse> = api.getLoptDataNoCache(emptyMap())

    /** The bag page requested ahead of opening it (a merged request, used once). */
    fun fetchCart(): Observable<LokiResponse> = api.getOrderDetailLoptData(emptyMap())

    fun getRecommendList(
        pageIndex: Int,
        pageSign: String,
        scrollIdDifferent: String,
        scrollIdSimilar: String,
    ): Observable<HttpResponse<ListRecommendResponseBody>>? {
        val body = ShoppingCartRecommendRequestBody()
        body.setPageIndex(pageIndex)
        body.setNextPageSign(pageSign)
        body.setScrollIdDifferent(scrollIdDifferent)
        body.setScrollIdSimilar(scrollIdSimilar)
        return api.getRecommendGoodsData(body)
    }
}
