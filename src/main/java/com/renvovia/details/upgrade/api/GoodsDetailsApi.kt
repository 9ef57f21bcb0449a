/*
 * Declares the Retrofit endpoints for the goods details page, on top of those inherited from
 * GoodsDetailsBaseApi. Each method returns an RxJava Observable, imported as ApiCall, that wraps
 * the body in HttpResponse, so no request is sent until a caller subscribes. The recommendation
 * and review calls carry a DomainName header that the delivery call lacks.
 */
package com.renvovia.details.upgrade.api

import io.reactivex.rxjava3.core.Observable as ApiCall
import com.renvovia.business.body.details.CommentOverViewBody
import com.renvovia.business.body.details.DeliveryInfoResponseBody
import com.renvovia.business.body.recommend.DetailsRecommendRequestBody
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.common.net.interceptor.BizRetryExt
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.details.xulong.api.GoodsDetailsBaseApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retry.RetryPolicy

interface GoodsDetailsApi : GoodsDetailsBaseApi {

    /**
     * Recommend goods data
     *
     * @param detailsRecommendRequestBody [DetailsRecommendRequestBody]
     */
    @POST("/n/api/buyer/sr/recommend/itemDetail")
    @Headers(
        "DomainName: domain_name_new_api"
    )
    /**
     * Only this endpoint carries a RetryPolicy, with BizRetryExt as its retry extension; the other
     * two have none.
     */
    @RetryPolicy(retryExt = BizRetryExt::class)
    fun getRecommendGoodsData(
        @Body detailsRecommendRequestBody: DetailsRecommendRequestBody?
    ): ApiCall<HttpResponse<ListRecommendResponseBody>>

    /**
     * Get customer reviews data
     *
     * @param goodsId [Int] goods id
     * @param sortType [Int] sort type
     * @param pageNo [Int] page number
     * @param size [Int] page size
     *
     * @return [ApiCall]<[HttpResponse]<[CommentOverViewBody]>>
     */
    @GET("/n/api/trade/intention/comment/commentOverview")
    @Headers(
        "DomainName: domain_name_new_api"
    )
    /**
     * All four parameters are non-null Int, so every request sends goodsId, sortType, pageNo and
     * size.
     */
    fun getCommentData(
        @Query("goodsId") goodsId: Int,
        @Query("sortType") sortType: Int,
        @Query("pageNo") pageNo: Int,
        @Query("size") size: Int
    ): ApiCall<HttpResponse<CommentOverViewBody>>

    /**
     * skuId and pinCode are nullable, and Retrofit leaves a null query parameter out of the URL,
     * so the request can go out with only spuId.
     */
    @GET("/api/v1/shop/common/delivery/info/v2")
    fun getDeliveryInfoByPinCode(
        @Query("spuId") goodsId: Int,
        @Query("skuId") skuId: Int?,
        @Query("pinCode") pinCode: String?
    ): ApiCall<HttpResponse<DeliveryInfoResponseBody>>

}
