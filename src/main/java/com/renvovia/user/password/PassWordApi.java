/*
 * Retrofit service with one POST call. The call sends a password reset request body and emits the
 * server's wrapped response through an RxJava Observable.
 */
package com.renvovia.user.password;

import com.renvovia.business.body.login.ResetPasswordRequestBody;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PassWordApi {

    @POST("/api/v4/shop/account/resetPassword")
    Observable<HttpResponse<Object>> resetPassword(@Body ResetPasswordRequestBody requestBody);
}
