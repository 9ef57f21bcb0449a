/*
 * Declares the Retrofit endpoints for starting payments and checking their results; each returns
 * an RxJava Observable of HttpResponse, and no request is sent until it is subscribed.
 */
package com.renvovia.payment.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.payment.model.request.PayRequestBody
import com.renvovia.payment.model.response.CodCallbackResponseBody
import com.renvovia.payment.model.response.PaymentCallbackResponseBody
import com.renvovia.payment.model.response.CodResponseBody
import com.renvovia.payment.model.response.DortarixPaymentPageResponseBody
import com.renvovia.payment.model.response.PaytmTokenResponseBody
import io.reactivex.rxjava3.core.Observable as ApiCall

interface PayApi {

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path, while the
     * other endpoints resolve from the host root.
     */
    @POST("api/v2/shop/pay/dortarix")
    fun payDortarix(@Body
        requestBody: PayRequestBody?
    ): ApiCall<HttpResponse<DortarixPaymentPageResponseBody>>


    @GET("/api/v2/shop/pay/getOrderSendContent")
    fun getCodCallbackResult(@Query("payNo") payNo: String?): ApiCall<HttpResponse<CodCallbackResponseBody>>

    /**
     * The orderId argument is sent as the payNo query parameter.
     */
    @GET("/api/v2/shop/pay/newCallback")
    fun getPayTmCallbackResult(@Query("payNo") orderId: String?): ApiCall<HttpResponse<PaymentCallbackResponseBody>>

    /**
     * Retrofit omits a null query value, so a null orderNo or payModel leaves that parameter out
     * of the URL.
     */
    @GET("/api/v2/shop/payTm/getAllInOneToken")
    fun getPaytmToken(
        @Query("orderNo") orderNo: String?,
        @Query("payModel") payModel: String?
    ): ApiCall<HttpResponse<PaytmTokenResponseBody>>


    @POST("/api/v2/shop/pay/autoCod")
    fun payCod(
        @Body
        requestBody: PayRequestBody?
    ): ApiCall<HttpResponse<CodResponseBody>>
}
