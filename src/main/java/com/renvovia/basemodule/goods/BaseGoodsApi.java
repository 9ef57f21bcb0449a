/*
 * Retrofit declarations for the goods endpoints: adding, removing and counting wish-list entries,
 * and fetching item details for a list of goods IDs. Each call returns an RxJava Observable
 * wrapping the server's HttpResponse, so the request runs when the caller subscribes.
 */
package com.renvovia.basemodule.goods;

import retrofit2.http.DELETE;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.business.body.goods.GoodsItemResponseBody;
import com.renvovia.business.body.list.GoodsIdBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface BaseGoodsApi {
    /**
     * Shares its path with removeWishList: a POST with the ID in the body adds an entry, while a
     * DELETE with a goodsId query parameter removes one.
     */
    @POST("/api/v2/shop/item/wish")
    Observable<HttpResponse> addWishList(@Body GoodsIdBody goodsIdBody);

    /**
     * Unlike the other calls, this one sends a fixed DomainName header and uses the /n/ search
     * path; its body is the same list type as getGoodsInfo.
     */
    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/buyer/sr/search/like")
    Observable<HttpResponse<List<GoodsItemResponseBody>>> getSearchGoodsInfo(@Body List<GoodsIdResponseBody> body);

    @POST("/api/v2/shop/item/like")
    Observable<HttpResponse<List<GoodsItemResponseBody>>> getGoodsInfo(@Body List<GoodsIdResponseBody> body);

    @DELETE("/api/v2/shop/item/wish")
    Observable<HttpResponse> removeWishList(@Query("goodsId") int goodsId);

    /**
     * The response data is the count as an Integer.
     */
    @GET("/api/v2/shop/item/wish/count")
    Observable<HttpResponse<Integer>> getWishListCount();
}
