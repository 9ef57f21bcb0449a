package com.renvovia.android.domain.goods.api

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import com.renvovia.android.domain.goods.req.RecommendReqBody
import com.renvovia.business.body.recommend.HomeRecommendRequestBody
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.common.net.interceptor.BizRetryExt
import com.renvovia.common.net.model.HttpResponse

import retry.RetryPolicy

/**
 * 推荐商品
 */
interface RecommendGoodsApi {

    /**
     * 首页推荐商品
     */
    @POST("/n/api/buyer/sr/recommend/index")
    @RetryPolicy(retryExt = BizRetryExt::class)
    @Headers("DomainName: domain_name_new_api")
    suspend fun getHomeRecommendGoods(@Body reqBody: HomeRecommendRequestBody): HttpResponse<ListRecommendResponseBody>

    /**
     * 关键字推荐商品列表
     */
    @POST("/n/api/buyer/sr/recommend/search")
    @RetryPolicy(retryExt = BizRetryExt::class)
    @Headers("DomainName: domain_name_new_api")
    suspend fun getTextSearchRecommendGoods(@Body reqBody: RecommendReqBody?): HttpResponse<ListRecommendResponseBody>

}
