/*
 * Declares the Retrofit endpoints for bag count, wish list, add-to-cart and cart recommendations.
 * The suspend methods return an HttpResponse directly and are awaited by callers such as
 * CartDomainImpl. The recommendation and intention-list methods instead return an RxJava
 * Observable, imported here under the alias ApiCall, so callers must subscribe to trigger the
 * request.
 */
package com.renvovia.android.domain.cart.api

import io.reactivex.rxjava3.core.Observable as ApiCall
import com.renvovia.android.library.http.client.merge.MergeAnno
import com.renvovia.business.bean.details.AddCartRequestBody
import com.renvovia.business.bean.details.CartCountResult
import com.renvovia.business.body.cart.BagCountResponseBody
import com.renvovia.business.body.list.GoodsIdBody
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.business.body.recommend.ShoppingCartRecommendRequestBody
import com.renvovia.common.net.interceptor.BizRetryExt
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retry.RetryPolicy

interface CartApi {

    @GET("/api/v1/shop/cart/getCount")
    suspend fun getBagCount(): HttpResponse<BagCountResponseBody>

    /**
     * The count comes back as a bare Int inside the HttpResponse wrapper, not as a response body
     * type.
     */
    @GET("/api/v2/shop/item/wish/count")
    suspend fun getWishListCount(): HttpResponse<Int>

    @POST(
        "/api/v2/shop/item/wish"
    )
    suspend fun addWishList(
        @Body data: GoodsIdBody?
    ): HttpResponse<*>

    /**
     * Removal sends goodsId as a query parameter, while addWishList sends it in a GoodsIdBody.
     */
    @DELETE(
        "/api/v2/shop/item/wish"
    )
    suspend fun removeWishList(
        @Query("goodsId") goodsId: Int
    ): HttpResponse<*>

    @POST("/api/v1/shop/cart/addCartItem")
    suspend fun addCartItem(@Body body: AddCartRequestBody): HttpResponse<CartCountResult>

    /**
     * This is the only endpoint carrying a RetryPolicy with BizRetryExt, and its Observable return
     * type is nullable.
     */
    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/buyer/sr/recommend/cart")
    @RetryPolicy(retryExt = BizRetryExt::class)
    fun getRecommendGoodsData(
        @Body data: ShoppingCartRecommendRequestBody?
    ): ApiCall<HttpResponse<ListRecommendResponseBody>>?

    @GET("/n/api/intention/cart/list")
    @Headers("DomainName: domain_name_new_api")
    fun getLoptDataNoCache(
        @QueryMap part: Map<String, String>
    ): ApiCall<LokiResponse>

    /**
     * This uses the same path, header and query map as getLoptDataNoCache and differs only in this
     * MergeAnno, which lists three headers to exclude and sets useTimes to 1.
     */
    @MergeAnno(
        excludeHeaders = [
            "trace_id",
            "app_instance_id",
            "x-forter-token"
        ],
        useTimes = 1
    )
    // loptdata
    @GET("/n/api/intention/cart/list")
    @Headers("DomainName: domain_name_new_api")
    fun getOrderDetailLoptData(
        @QueryMap part: Map<String, String>
    ): ApiCall<LokiResponse>
}
