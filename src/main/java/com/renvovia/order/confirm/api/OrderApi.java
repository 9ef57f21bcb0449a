/*
 * Declares the Retrofit endpoints for order confirmation. They preview an order, place it, and
 * look up the phone number tied to an order number. They also request and verify a confirmation
 * code, change that phone, and work out points spending and point-to-currency conversion. Each
 * method maps one request body or query to one call that returns an Observable of HttpResponse.
 * Methods that return a raw HttpResponse read no typed payload.
 */
package com.renvovia.order.confirm.api;

import com.renvovia.business.body.order.CalculatePointCurrencyReqBean;
import com.renvovia.business.body.order.CalculatePointCurrencyRespBean;
import com.renvovia.business.body.order.ChangePhoneRequestBody;
import com.renvovia.business.body.order.CustomSpendRespBody;
import com.renvovia.business.body.order.GenerateOrderRequestBody;
import com.renvovia.business.body.order.GenerateOrderResponseBody;
import com.renvovia.business.body.order.GetCodeRequestBody;
import com.renvovia.business.body.order.GetPhoneByOrderNoResponseBody;
import com.renvovia.business.body.order.OrderPreviewRequestBody;
import com.renvovia.business.body.order.OrderPreviewResponseBody;
import com.renvovia.business.body.order.VerifyCodeRequestBody;
import com.renvovia.business.body.order.VerifyCodeResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.confirm.model.PointsParamsBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Order-confirmation endpoints. Each returns an Observable of the server's HttpResponse
 * envelope.
 */
public interface OrderApi {

    /**
     * /api/v4/shop/order/preview
     * 获取订单预览数据
     */
    @POST("/api/v4/shop/order/preview")
    Observable<HttpResponse<OrderPreviewResponseBody>> orderPreview(@Body OrderPreviewRequestBody requestBody);

    /**
     * /api/v4/shop/order/place
     * 下单
     */
    @POST("/api/v4/shop/order/place")
    Observable<HttpResponse<GenerateOrderResponseBody>> generateOrder(@Body GenerateOrderRequestBody requestBody);

    /**
     * /api/v1/shop/order/getPhoneByOrderNo
     * 获取下单手机号
     */
    @GET("/api/v1/shop/order/getPhoneByOrderNo")
    Observable<HttpResponse<GetPhoneByOrderNoResponseBody>> getPhoneByOrderNo(@Query("orderNo") String orderNo);

    /**
     * api/v1/shop/order/confirmation/getcode
     * 获取验证码
     */
    @POST("/api/v1/shop/order/confirmation/getcode")
    Observable<HttpResponse> getCode(@Body GetCodeRequestBody requestBody);

    /**
     * api/v1/shop/order/confirmation/verifycode
     * 验证验证码
     */
    @POST("/api/v1/shop/order/confirmation/verifycode")
    Observable<HttpResponse<VerifyCodeResponseBody>> verifyCode(@Body VerifyCodeRequestBody requestBody);

    /**
     * api/v1/shop/order/confirmation/changephone
     * 修改下单手机号
     */
    @POST("/api/v1/shop/order/confirmation/changephone")
    Observable<HttpResponse> changePhone(@Body ChangePhoneRequestBody requestBody);

    /**
     * Unlike the other paths, this one has no leading slash. Retrofit therefore resolves it
     * against the base URL's path rather than the host root. The body is PointsParamsBean from the
     * confirm model package.
     */
    @POST("api/v1/shop/point/customSpend")
    Observable<HttpResponse<CustomSpendRespBody>> customSpend(@Body PointsParamsBean pointsParamsBean);

    /**
     * Also a relative path without a leading slash. It sends a request bean and returns the
     * converted result bean, both from the business body package.
     */
    @POST("api/v1/shop/point/calculatePointCurrency")
    Observable<HttpResponse<CalculatePointCurrencyRespBean>> calculatePointCurrency(@Body CalculatePointCurrencyReqBean calculatePointCurrencyReqBean);

}
