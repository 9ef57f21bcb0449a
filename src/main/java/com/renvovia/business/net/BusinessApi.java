/*
 * Retrofit service with one call that fetches the buyer's main "me" info, wrapped in HttpResponse
 * and emitted through an RxJava Observable.
 */
package com.renvovia.business.net;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import com.renvovia.android.domain.me.dto.UserMainInfoDto;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

public interface BusinessApi {

    @Headers("DomainName: domain_name_new_api")
    @GET("/n/api/buyer/mk/me/getMeInfo")
    Observable<HttpResponse<UserMainInfoDto>> getUserInfo();
}
