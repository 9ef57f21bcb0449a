/*
 * Declares the Retrofit endpoints for one after-sales record. They read its details by id, post
 * return shipping info, update the refund bank card and fetch the banks that can take a refund.
 */
package com.renvovia.order.cancel.detail.api;

import com.renvovia.business.bean.order.cancel.OrderCancelAddShippingRequestBody;
import com.renvovia.business.bean.order.cancel.OrderCancelDetailBean;
import com.renvovia.business.bean.order.cancel.OrderCancelPreviewBeanV1;
import com.renvovia.business.bean.order.cancel.UpdateRefundBankCardRequestBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Endpoints for an after-sales record. Each call returns an Observable of the server's
 * HttpResponse envelope.
 */
public interface OrderCancelDetailApi {

    /**
     * The id goes in the afterSalesId query parameter.
     */
    @GET("/api/v2/shop/aftersales/returnInfo")
    Observable<HttpResponse<OrderCancelDetailBean>> getOrderCancelDetail(@Query("afterSalesId") String afterSalesId);


    /**
     * 填写物流信息
     */
    @POST("/api/v2/shop/aftersales/addLogisticsInfo")
    Observable<HttpResponse> addShippingInfo(@Body OrderCancelAddShippingRequestBody body);

    /**
     * The response is typed as Object because no specific payload is read from it.
     */
    @POST("/api/v2/shop/aftersales/updateRefundBankCard")
    Observable<HttpResponse<Object>> updateRefundBankCard(@Body UpdateRefundBankCardRequestBody body);

    /**
     * Takes no parameters and returns a list of the nested BankBean type from the preview bean.
     */
    @GET("/api/v2/shop/aftersales/getRefundBankList")
    Observable<HttpResponse<List<OrderCancelPreviewBeanV1.BankBean>>> getRefundBankList();

}
