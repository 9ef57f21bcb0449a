/*
 * Retrofit interface for the user main area's HTTP calls. Each method returns an RxJava Observable
 * of an HttpResponse wrapping its body type, and the request is sent only when that Observable is
 * subscribed.
 */
package com.renvovia.user.main.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.renvovia.android.domain.me.dto.UserMainInfoDto;
import com.renvovia.business.body.rewards.RewardsResponseBody;
import com.renvovia.business.body.user.GetReturnListResponseBody;
import com.renvovia.business.body.user.NotificationSaveRequestBody;
import com.renvovia.business.body.user.NotificationSettingResponseBody;
import com.renvovia.business.body.user.VLoginResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface UserMainApi {
    /**
     * Only this call and getUserInfo add a DomainName header and use paths under /n/api. The other
     * calls send no extra header.
     */
    @GET("/n/api/buyer/basic/user/v1/vlogin")
    @Headers("DomainName: domain_name_new_api")
    Observable<HttpResponse<VLoginResponseBody>> vLogin();

    @GET("/n/api/buyer/mk/me/getMeInfo")
    @Headers("DomainName: domain_name_new_api")
    Observable<HttpResponse<UserMainInfoDto>> getUserInfo();

    /**
     * The result is typed as Object, so nothing in this interface reads a logout payload.
     */
    @GET("/api/v1/shop/user/logout")
    Observable<HttpResponse<Object>> logout();

    @GET("/api/v1/shop/push/findPushSettingsByUserId")
    Observable<HttpResponse<NotificationSettingResponseBody>> getNotificationData();

    /**
     * The body is a list of return entries, so no returns arrive as an empty list rather than a
     * missing body.
     */
    @GET("/api/v2/shop/aftersales/returnList")
    Observable<HttpResponse<List<GetReturnListResponseBody>>> getReturnList();

    /**
     * The settings object is converted by the Retrofit instance's converter and sent as the POST
     * body. The reply is typed as Object.
     */
    @POST("/api/v1/shop/push/updatePushSettings")
    Observable<HttpResponse<Object>> saveNotificationData(@Body NotificationSaveRequestBody notificationSaveRequestBody);

    /** The rewards balance and the first page of its history. */
    @GET("/api/v1/shop/rewards/getRewards")
    Observable<HttpResponse<RewardsResponseBody>> getRewardsData();

    /** The page of the rewards history after the cursor (wp) the previous page gave. */
    @GET("/api/v1/shop/rewards/pageRewards")
    Observable<HttpResponse<RewardsResponseBody>> pageRewardsData(@Query("wp") String wp);
}
