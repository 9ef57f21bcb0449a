/*
 * Retrofit declarations for the return flow's HTTP calls: a V1 and a V2 preview, a V1 and a V2
 * submit, an address lookup by id and a single-image multipart upload. V1 calls post a JSON body.
 * The V2 preview sends query parameters instead. Each method returns an RxJava Observable wrapping
 * the server reply in HttpResponse, and no request goes out until something subscribes.
 */
package com.renvovia.order.cancel.application.api;

import com.renvovia.business.bean.order.cancel.OrderApplicationPreviewV1RequestBody;
import com.renvovia.business.bean.order.cancel.OrderCancelApplicationV1RequestBody;
import com.renvovia.business.bean.order.cancel.OrderCancelApplicationV2RequestBody;
import com.renvovia.business.bean.order.cancel.OrderCancelPreviewBeanV1;
import com.renvovia.business.bean.order.cancel.OrderCancelPreviewBeanV2;
import com.renvovia.business.bean.order.cancel.UploadImageResult;
import com.renvovia.business.body.address.AddressByIdResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import okhttp3.MultipartBody;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface OrderCancelApplicationApi {

    @POST("/api/v1/shop/afterSales/sales/return/preview")
    Observable<HttpResponse<OrderCancelPreviewBeanV1>> getCancelPreviewV1(
            @Body OrderApplicationPreviewV1RequestBody orderCancelPreviewRequestBody
    );

    /**
     * The V2 preview is a GET, so orderId and skuId travel as query parameters. Retrofit leaves a
     * null one out of the URL rather than sending it empty.
     */
    @GET("/api/v2/shop/aftersales/returnPreview")
    Observable<HttpResponse<OrderCancelPreviewBeanV2>> getCancelPreviewV2(
            @Query("orderId") String orderId,
            @Query("skuId") String skuId
    );

    /**
     * Both submit generations answer with a String payload, but each endpoint takes its own
     * request bean, and the two are not interchangeable.
     */
    @POST("/api/v1/shop/afterSales/applyReturn")
    Observable<HttpResponse<String>> applyCancelV1(@Body OrderCancelApplicationV1RequestBody requestBody);

    @POST("/api/v2/shop/aftersales/applyReturn")
    Observable<HttpResponse<String>> applyCancelV2(@Body OrderCancelApplicationV2RequestBody requestBody);

    /**
     * addressId is a primitive int, so a value is always sent; there is no way to omit it.
     */
    @GET("/api/v1/shop/address/findAddressById")
    Observable<HttpResponse<AddressByIdResponseBody>> getAddressById(@Query("addressId") int addressId);

    /**
     * 上传单张照片
     *
     * @param imagePart 单个图片分片
     * @return 上传结果（单图）
     */
    @Multipart
    @POST("/api/v1/shop/image/upload")
    Observable<HttpResponse<UploadImageResult>> uploadPhoto(
            @Part MultipartBody.Part imagePart
    );
}
