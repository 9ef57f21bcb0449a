/*
 * Retrofit service for the feed screens, extending BaseGoodsApi. Each call returns an RxJava3
 * Observable of the shared HttpResponse wrapper, and the Retrofit and Rx annotations are imported
 * under short aliases. Paths with a leading slash resolve from the host root. Paths without one
 * resolve relative to the base URL's path. Paged calls take pageIndex and pageSize as query
 * parameters.
 */
package com.renvovia.feed.api

import com.renvovia.basemodule.goods.BaseGoodsApi
import com.renvovia.business.bean.details.AddCartRequestBody
import com.renvovia.business.bean.details.CartCountResult
import com.renvovia.business.bean.feed.FeedDetailsListRespBody
import com.renvovia.business.bean.feed.FeedLikeReqBody
import com.renvovia.business.bean.feed.FeedListRespBody
import com.renvovia.business.body.cart.BagCountResponseBody
import com.renvovia.business.body.details.GetRecommendResponseBody
import com.renvovia.business.body.home.SearchHotWordResponseBody
import com.renvovia.business.body.share.ShareDialogClickBean
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.core.Observable as l_2
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.Headers as h_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2
import retrofit2.http.Url as y_2

interface FeedApi : BaseGoodsApi {

    /**
     * 获取购物车数量
     */
    @f_2("/api/v1/shop/cart/getCount")
    fun getBagCount(): l_2<HttpResponse<BagCountResponseBody?>>?


    @f_2("/api/v1/shop/config/chat/show")
    fun showIm():l_2<HttpResponse<Boolean>>

    /**
     * The toolbar's rolling hot words and its default word.
     */
    @h_2("DomainName: domain_name_new_api")
    @f_2("/n/api/buyer/sr/item/shadeWord")
    fun getSearchHotWord(): l_2<HttpResponse<SearchHotWordResponseBody>>

    /**
     * Every argument becomes a query parameter, for example
     * ?type=1&id=5&firstDetail=0&pageIndex=1&pageSize=20. The plateId argument is sent under the
     * name "id".
     */
    @f_2("api/v1/shop/goods/plateListById")
    fun getFeedDetailsList(
        @t_2("type") type: Int,
        @t_2("id") plateId: Int,
        @t_2("firstDetail") firstDetail: Int,
        @t_2("pageIndex") pageIndex: Int,
        @t_2("pageSize") pageSize: Int,
    ): l_2<HttpResponse<FeedDetailsListRespBody>>

    @f_2("api/v1/shop/goods/plateList")
    fun getFeedList(
        @t_2("type") type: Int,
        @t_2("pageIndex") pageIndex: Int,
        @t_2("pageSize") pageSize: Int,
    ): l_2<HttpResponse<FeedListRespBody>>

    /**
     * Sends the goods id as the "id" query parameter and gets back a Boolean result.
     */
    @f_2("/api/v1/shop/goods/shareCount")
    fun countSharing(
        @t_2("id") goodsId: Int,
    ): l_2<HttpResponse<Boolean>>

    /**
     * 获取分享配置
     */
    @f_2("api/v1/shop/goods/share")
    fun share(
        @t_2("id") feedId: Int,
        @t_2("link") feedLink: String,
        @t_2("type") type: Int,
    ): l_2<HttpResponse<ShareDialogClickBean>>


    /**
     * Sends reqBody as the POST body, and the response carries an Int.
     */
    @o_2("api/v1/shop/goods/like")
    fun like(
        @a_2 reqBody: FeedLikeReqBody,
    ): l_2<HttpResponse<Int>>

    @f_2
    fun getRecommendText(
        @y_2 url: String?,
        @t_2("goodsId") goodsId: Int,
    ): l_2<HttpResponse<GetRecommendResponseBody?>>

    /**
     * Posts the request body to the cart endpoint and returns the updated cart count result.
     */
    @o_2("/api/v1/shop/cart/addCartItem")
    fun addCartItem(@a_2 addCartRequestBody: AddCartRequestBody?): l_2<HttpResponse<CartCountResult?>>

}
