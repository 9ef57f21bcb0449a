/*
 * Declares login-related HTTP calls for Retrofit. Each method POSTs its argument as the request
 * body to a fixed path and returns an RxJava Observable of the server's HttpResponse.
 */
package com.renvovia.user.login.api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.renvovia.business.body.login.BindPhoneRequestBody;
import com.renvovia.business.body.login.GetVerifyCodeRequestBody;
import com.renvovia.business.body.login.GetVerifyCodeResponseBody;
import com.renvovia.business.body.login.LoginRequestBody;
import com.renvovia.business.body.login.LoginResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

public interface LoginApi {
    @POST("/api/v1/shop/user/getVerifyCode")
    Observable<HttpResponse<GetVerifyCodeResponseBody>> getVerifyCode(@Body GetVerifyCodeRequestBody getVerifyCodeRequestBody);

    @POST("/api/v4/shop/account/login")
    Observable<HttpResponse<LoginResponseBody>> login(@Body LoginRequestBody loginRequestBody);

    /**
     * Unlike the other two calls, HttpResponse here has no type argument, so no payload class is
     * declared for the result.
     */
    @POST("/api/v2/shop/account/bindAccount")
    Observable<HttpResponse> bindPhone(@Body BindPhoneRequestBody bindPhoneRequestBody);
}
