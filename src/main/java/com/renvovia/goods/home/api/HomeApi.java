/*
 * Retrofit service for the home screen, extending the shared goods API. Each method returns an
 * RxJava Observable of an HttpResponse wrapper, covering recommended goods, the home page detail,
 * the chat entry flag, the coupon popup and coupon receipt.
 */
package com.renvovia.goods.home.api;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.business.body.coupon.HomeCouponDialogResponseBody;
import com.renvovia.business.body.discover.HomeResourcesResponseBody;
import com.renvovia.business.body.recommend.HomeRecommendRequestBody;
import com.renvovia.business.body.recommend.HomeRecommendResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeApi extends BaseGoodsApi {

    // 请求推荐商品数据
    @POST("/n/api/buyer/sr/recommend/index")
    @Headers("DomainName: domain_name_new_api")
    Observable<HttpResponse<HomeRecommendResponseBody>> getRecommendGoodsData(@Body HomeRecommendRequestBody body);

    /**
     * Posts without a body; like the recommend request it carries the DomainName header, which the
     * GET endpoints below lack.
     */
    @POST("/n/api/buyer/guide/user/index/detail")
    @Headers("DomainName: domain_name_new_api")
    Observable<HttpResponse<HomeResourcesResponseBody>> getHomePageDetail();

    /**
     * 获取是否显示im入口
     */
    @GET("/api/v1/shop/config/chat/show")
    Observable<HttpResponse<Boolean>> showIm();

    /**
     * Both integers are sent as the query parameters packageId and source, and the result is a
     * list of coupon dialog entries.
     */
    @GET("/api/v2/shop/coupon/popup")
    Observable<HttpResponse<List<HomeCouponDialogResponseBody>>> popupCouponDialog(@Query("packageId") int packageId, @Query("source") int source);

    /**
     * The payload type is Object, so only the HttpResponse wrapper is typed and the body is left
     * for the caller to inspect.
     */
    @GET("/api/v2/shop/coupon/receive")
    Observable<HttpResponse<Object>> receiveCoupon(@Query("packageId") int packageId, @Query("type") int type);

}
