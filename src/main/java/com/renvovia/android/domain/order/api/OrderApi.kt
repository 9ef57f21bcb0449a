/*
 * Declares the Retrofit endpoints for order preview, payment methods, order detail, order list and
 * order search, each returning an RxJava Observable.
 */
package com.renvovia.android.domain.order.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import com.renvovia.business.body.order.NewOrderPreviewRequestBody
import com.renvovia.business.body.order.PaymentMethodsResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse

import io.reactivex.rxjava3.core.Observable as ApiCall

interface OrderApi {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root as the other paths here do.
     */
    @Headers("DomainName: domain_name_new_api")
    @POST("n/api/trade/buy/previewOrder")
    fun getOrderPreviewLoptData(
        @Body params: NewOrderPreviewRequestBody
    ): ApiCall<LokiResponse>



    /**
     * The only endpoint here without the DomainName header, and the only one whose result is typed
     * as HttpResponse rather than LokiResponse; when orderNo is null Retrofit leaves that query
     * parameter out.
     */
    @GET("/api/v1/shop/order/getPayments")
    fun getPaymentMethods(@Query("orderNo") orderNo: String?): ApiCall<HttpResponse<PaymentMethodsResponseBody>>



    @Headers("DomainName: domain_name_new_api")
    @GET("/n/api/trade/v1/order/detail")
    fun getOrderDetailLoptData(
        @Query("orderId") orderId: String,
        @Query("shippingNo") shippingNo: String
    ): ApiCall<LokiResponse>



    @Headers("DomainName: domain_name_new_api")
    @GET("/n/api/trade/v1/order/list")
    fun getOrderListLoptData(
        @Query("orderStatus") orderStatus: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiCall<LokiResponse>


    @Headers("DomainName: domain_name_new_api")
    @GET("/n/api/trade/v1/order/search")
    fun searchOrder(@Query("keyword") keyword: String): ApiCall<LokiResponse>

}
