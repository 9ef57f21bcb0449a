/*
 * Repository the return form calls into. Each method obtains an OrderCancelApplicationApi through
 * the inherited apiClient and hands back that call's Observable unchanged. Threading, retries and
 * error handling are therefore left to whoever subscribes. Nothing is cached or combined here, so
 * each call made through this class goes out as its own request.
 */
package com.renvovia.order.cancel.application.model;

import com.renvovia.business.bean.order.cancel.OrderCancelApplicationV1RequestBody;
import com.renvovia.business.bean.order.cancel.OrderCancelApplicationV2RequestBody;
import com.renvovia.business.bean.order.cancel.OrderCancelPreviewBeanV2;
import com.renvovia.business.bean.order.cancel.UploadImageResult;
import com.renvovia.business.body.address.AddressByIdResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.cancel.application.api.OrderCancelApplicationApi;

import nd.GoodsDataSource;

import okhttp3.MultipartBody;

import kb.BaseRepository;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Part;

/**
 * The return form's calls: the V2 preview of an order line, the address lookup, the photo upload
 * and the submits.
 */
public class OrderCancelApplicationModel extends BaseRepository<GoodsDataSource> {

    /**
     * The data source is handed to BaseRepository; apiClient, used by every method below, is
     * inherited from that base rather than set here.
     */
    public OrderCancelApplicationModel(GoodsDataSource goodsDataSource) {
        super(goodsDataSource);
    }

    public Observable<HttpResponse<String>> applyCancelV1(@Body OrderCancelApplicationV1RequestBody requestBody) {
        return apiClient.create(OrderCancelApplicationApi.class).applyCancelV1(requestBody);
    }

    public Observable<HttpResponse<String>> applyCancelV2(@Body OrderCancelApplicationV2RequestBody requestBody) {
        return apiClient.create(OrderCancelApplicationApi.class).applyCancelV2(requestBody);
    }

    /**
     * Passes orderId and skuId through in that order; since both are String, swapping them at a
     * call site still compiles.
     */
    public Observable<HttpResponse<OrderCancelPreviewBeanV2>> getCancelPreviewV2(String orderId, String skuId) {
        return apiClient.create(OrderCancelApplicationApi.class).getCancelPreviewV2(orderId, skuId);
    }

    public Observable<HttpResponse<AddressByIdResponseBody>> getAddressById(int addressId) {
        return apiClient.create(OrderCancelApplicationApi.class).getAddressById(addressId);
    }

    /**
     * One part per call: uploading several photos takes several calls, each with its own
     * UploadImageResult.
     */
    public Observable<HttpResponse<UploadImageResult>> uploadPhoto(@Part MultipartBody.Part imagePart) {
        return apiClient.create(OrderCancelApplicationApi.class).uploadPhoto(imagePart);
    }
}
