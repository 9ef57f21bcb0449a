package com.renvovia.user.password;

import com.renvovia.business.body.password.ResetPasswordRequestBody;
import com.renvovia.common.net.model.HttpResponse;

import reactive.HttpObservable;

import http.Body;
import http.Post;

/**
 * Password reset endpoint. The payload is typed Object, so no field of the reply is read into a
 * model.
 */
public interface PassWordApi {

    @Post("/api/v4/shop/account/resetPassword")
    HttpObservable<HttpResponse<Object>> resetPassword(@Body ResetPasswordRequestBody requestBody);
}
