/*
 * Retrofit interface with two POST endpoints for meeting place data. Each request object is sent
 * as the HTTP body, and each result comes back as an RxJava Observable of an HttpResponse wrapper.
 */
package com.renvovia.goods.action.api;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.business.body.action.MeetingPlacePageRequestBody;
import com.renvovia.business.body.action.MeetingPlacePageResponseBody;
import com.renvovia.business.body.action.MeetingPlaceRequestBody;
import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MeetingPlaceApi extends BaseGoodsApi {
    /**
     * Fetches one meeting place's details. The Observable sends the request only when it is
     * subscribed.
     */
    @POST("/api/v1/shop/meetingPlace")
    Observable<HttpResponse<MeetingPlaceResponseBody>> getMeetingPlaceInfo(@Body MeetingPlaceRequestBody meetingPlaceRequestBody);

    /**
     * Pages through the meeting place's components. The paging values travel inside the request
     * body, not as query parameters.
     */
    @POST("/api/v1/shop/meetingPlace/component")
    Observable<HttpResponse<MeetingPlacePageResponseBody>> pageMeetingPlace(@Body MeetingPlacePageRequestBody meetingPlacePageRequestBody);
}
