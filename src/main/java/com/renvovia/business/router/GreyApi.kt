/*
 * Retrofit declaration for a GET of the grey config, returning an Observable of a string-keyed map
 * response.
 */
package com.renvovia.business.router

import retrofit2.http.GET
import retrofit2.http.Headers
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.core.Observable

interface GreyApi {
    @Headers(value = ["DomainName: domain_name_new_api"])
    @GET("/n/api/intention/common/grey")
    fun getGreyConfig(): Observable<HttpResponse<Map<String, Any>>>
}
