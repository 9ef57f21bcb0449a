/*
 * Declares two Retrofit POST calls for a personalized page, on top of the shared goods API: one
 * fetches the page from a page request body, the other fetches the goods of one module. Each
 * returns an Observable of the server's HttpResponse wrapper around its response body.
 */
package com.renvovia.goods.personalization.api;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.business.body.list.PersonalGetModuleRequestBody;
import com.renvovia.business.body.list.PersonalGetModuleResponseBody;
import com.renvovia.business.body.list.PersonalGetPageRequestBody;
import com.renvovia.business.body.list.PersonalGetPageResponseBody;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PersonalApi extends BaseGoodsApi {

    @POST("/api/v1/webAssemble/getPage")
    Observable<HttpResponse<PersonalGetPageResponseBody>> getPage(@Body PersonalGetPageRequestBody body);


    @POST("/api/v1/webAssemble/getModuleGoods")
    Observable<HttpResponse<PersonalGetModuleResponseBody>> getModuleGoods(@Body PersonalGetModuleRequestBody body);

}
