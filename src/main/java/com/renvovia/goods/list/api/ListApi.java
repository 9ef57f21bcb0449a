package com.renvovia.goods.list.api;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.business.body.cart.BagCountResponseBody;
import com.renvovia.business.body.list.AddWishListInfoResponseBody;
import com.renvovia.business.body.list.FlashSaleTabRequestBody;
import com.renvovia.business.body.recommend.ListRecommendResponseBody;
import com.renvovia.business.body.recommend.WishListRecommendRequestBody;
import com.renvovia.common.net.interceptor.BizRetryExt;
import com.renvovia.common.net.model.HttpResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retry.RetryPolicy;

public interface ListApi extends BaseGoodsApi {

    /**
     * Only this call carries the DomainName header and the BizRetryExt retry policy;
     * getAddWishListInfo has neither.
     */
    @Headers(value = {"DomainName: domain_name_new_api"})
    @POST("/n/api/buyer/sr/recommend/wish")
    @RetryPolicy(retryExt = BizRetryExt.class)
    Observable<HttpResponse<ListRecommendResponseBody>> getRecommendGoodsDataWishList(@Body WishListRecommendRequestBody requestBody);

    /**
     * The view model calls this only when wp is non-empty.
     */
    @GET("/api/v2/shop/item/wish")
    Observable<HttpResponse<AddWishListInfoResponseBody>> getAddWishListInfo(@Query("wp") String wp);

    /** The bag's item count, for the count on a list page's bag icon. */
    @GET("/api/v1/shop/cart/getCount")
    Observable<HttpResponse<BagCountResponseBody>> getBagCount();

    /** The flash sale's sessions (time lines), the one running now first: the flash sale list's tabs. */
    @GET("/api/v2/shop/flashSale/timeline")
    Observable<HttpResponse<List<FlashSaleTabRequestBody>>> getFlashSaleTab();

}
