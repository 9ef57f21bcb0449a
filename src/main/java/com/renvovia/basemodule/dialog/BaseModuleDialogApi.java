/*
 * Retrofit service with two POST calls: one fetches the dialog info that popups are built from,
 * the other sends a coupon-receive request whose reply data is untyped. Each returns an RxJava
 * Observable, so a call is made only when it is subscribed.
 */
package com.renvovia.basemodule.dialog;

import com.renvovia.business.body.dialog.GetDialogInfoRequestBody;
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.business.body.dialog.ReceiveCouponRequestBody;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BaseModuleDialogApi {

    @POST("/api/v1/shop/popResource")
    Observable<HttpResponse<GetDialogInfoResponseBody>> getDialogInfo(@Body GetDialogInfoRequestBody requestBody);

    @POST("/api/v1/shop/popResource/receive")
    Observable<HttpResponse<Object>> receiveCoupon(@Body ReceiveCouponRequestBody requestBody);

}
