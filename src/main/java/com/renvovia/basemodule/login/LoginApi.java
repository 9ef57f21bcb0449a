/*
 * Declares two Retrofit GET calls for account email verification, each wrapped in the shared
 * HttpResponse envelope and delivered as an RxJava Observable.
 */
package com.renvovia.basemodule.login;

import retrofit2.http.GET;

import com.renvovia.business.body.verify.CheckResultResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

public interface LoginApi {

    /**
     * Takes no parameters, so the server must resolve the account from the request itself.
     */
    @GET("/api/v1/shop/user/checkAccountAuth")
    Observable<HttpResponse<CheckResultResponseBody>> checkEmailVerifyResult();

    @GET("/api/v2/shop/account/sendAccountAuth")
    Observable<HttpResponse<Boolean>> sendEmailVerify();
}
