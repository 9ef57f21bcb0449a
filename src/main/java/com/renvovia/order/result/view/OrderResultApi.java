/*
 * Retrofit declarations for push-notification settings. A GET reads the current settings, and a
 * POST saves a phone number and push code. Each call emits an HttpResponse wrapper through an
 * RxJava Observable.
 */
package com.renvovia.order.result.view;

import com.renvovia.business.body.user.NotificationSaveRequestBody;
import com.renvovia.business.body.user.NotificationSettingResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface OrderResultApi {

    @GET("/api/v1/shop/push/findPushSettingsByUserId")
    Observable<HttpResponse<NotificationSettingResponseBody>> getNotificationData();

    @POST("/api/v1/shop/push/updatePushSettings")
    Observable<HttpResponse<Object>> saveNotificationData(@Body NotificationSaveRequestBody body);
}
