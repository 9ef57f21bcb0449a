/*
 * Declares the Retrofit call that posts a feedback submission body and returns an RxJava
 * Observable of the wrapped server response, whose payload is typed Object.
 */
package com.renvovia.user.feedback;

import com.renvovia.business.body.login.FeedBackSubmitRequestBody;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Desc : Net API.
 */
public interface FeedBackApi {
    @POST("/api/v1/shop/onlineEmail/saveFeedback")
    Observable<HttpResponse<Object>> submitFeedBack(@Body FeedBackSubmitRequestBody feedBackSubmitRequestBody);
}
