/*
 * Declares one Retrofit GET to the vlogin path, tagged with a DomainName header, returning an
 * RxJava Observable of the wrapped VLoginResponseBody.
 */
package com.renvovia.business.cache

import retrofit2.http.GET
import retrofit2.http.Headers
import com.renvovia.business.body.user.VLoginResponseBody
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.core.Observable as ApiCall

interface CacheNetPreApi {

    @GET("/n/api/buyer/basic/user/v1/vlogin")
    @Headers("DomainName: domain_name_new_api")
    fun vLogin(): ApiCall<HttpResponse<VLoginResponseBody>>
}
