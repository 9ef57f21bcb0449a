/*
 * Retrofit endpoint for the login init config, selected by the integer type query. It sends a
 * DomainName header with the request.
 */
package com.renvovia.business.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import com.renvovia.business.body.login.LoginInitConfigResponseBody
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.core.Observable as ApiCall

interface LoginApi {

    @GET("/n/api/buyer/basic/login/initConfig")
    @Headers("DomainName: domain_name_new_api")
    fun loginInitConfig(
        @Query("type") type: Int,
    ): ApiCall<HttpResponse<LoginInitConfigResponseBody>>

}
