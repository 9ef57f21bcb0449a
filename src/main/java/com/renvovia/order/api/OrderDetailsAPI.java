/*
 * Retrofit service for order tracking. One call lists an order's packages by order id, the other
 * fetches tracking details for one package, and each Observable emits the parsed HttpResponse
 * wrapper.
 */
package com.renvovia.order.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.renvovia.business.bean.order.details.OrderDetailsPackagesListResponseBean;
import com.renvovia.business.bean.order.details.OrderDetailsTrackingInfoResponseBean;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

public interface OrderDetailsAPI {
    @GET("/api/v1/shop/order/trackingDetails")
    Observable<HttpResponse<OrderDetailsPackagesListResponseBean>> getOrderTrackingInfoList(@Query("orderId")String orderId);

    /**
     * Both arguments go out as query parameters, so type 1 and id P1 give ?type=1&id=P1.
     */
    @GET("/api/v1/shop/order/trackingDetailNew")
    Observable<HttpResponse<OrderDetailsTrackingInfoResponseBean>> getOrderTrackingDetails(@Query("type") int type , @Query("id")String packageId);
}
