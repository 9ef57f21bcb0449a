/*
 * Retrofit interface for the arrivals screens. It covers tabs, home resources, goods ids for one
 * time line and the cart item count. The fragments build it through the view model repository's
 * api client and subscribe to the returned Observables.
 */
package com.renvovia.goods.arrivals.api;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.business.body.cart.BagCountResponseBody;
import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.business.body.discover.TabsResponseBody;
import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.business.body.list.ArrivalsIdMarkRequestBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ArrivalsApi extends BaseGoodsApi {
    @GET("/api/v2/shop/home/tabs")
    Observable<HttpResponse<List<TabsResponseBody>>> getTabs(@Query("type") int i);

    @POST("/api/v2/shop/home/resources")
    Observable<HttpResponse<List<ResourcesInfoResponseBody>>> getMainInfo(@Body List<TabsResponseBody.ScenesBean> list);

    @POST("/api/v2/shop/items/timeline/mark")
    Observable<HttpResponse<List<GoodsIdResponseBody>>> getGoodsId(@Body ArrivalsIdMarkRequestBody arrivalsIdMarkRequestBody);

    @GET("/api/v1/shop/cart/getCount")
    Observable<HttpResponse<BagCountResponseBody>> getBagCount();
}
