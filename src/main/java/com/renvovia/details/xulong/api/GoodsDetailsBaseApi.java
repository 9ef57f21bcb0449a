/*
 * Retrofit declarations for goods detail calls: phone lookup, stock arrival reminder, wish list
 * count, adding and removing a wish, and wear-with outfits. Each returns an RxJava Observable of
 * HttpResponse, so no request is sent until it is subscribed.
 */
package com.renvovia.details.xulong.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.renvovia.business.body.details.WearWithResponse;
import com.renvovia.business.body.list.GoodsIdBody;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

public interface GoodsDetailsBaseApi {
    @GET("/api/v1/shop/notice/getPhone")
    Observable<HttpResponse<String>> getNotifyPhoneNum();


    /**
     * All three arguments travel as query parameters on a GET, and Retrofit leaves out any query
     * parameter whose value is null.
     */
    @GET("/api/v1/shop/notice/arrivalReminder")
    Observable<HttpResponse<Object>> addGoodsStockNotify(@Query("goodsId") int i, @Query("skuId") String str, @Query("phone") String str2);

    @GET("/api/v2/shop/item/wish/count")
    Observable<HttpResponse<Integer>> getWishListCount();

    /**
     * Only this call carries the DomainName header.
     */
    @Headers("DomainName: domain_name_new_api")
    @GET("/n/api/intention/v2/item/queryAllSkcCollocations")
    Observable<HttpResponse<WearWithResponse>> getWearWithData(@Query("goodsId") int i, @Query("activeType") String str);

    @POST("/api/v2/shop/item/wish")
    Observable<HttpResponse<Object>> addWishList(@Body GoodsIdBody goodsIdBody);

    @DELETE("/api/v2/shop/item/wish")
    Observable<HttpResponse<Object>> removeWishList(@Query("goodsId") int i);
}
