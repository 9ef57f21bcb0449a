/*
 * Retrofit endpoint that POSTs a share-shorten request. It is declared suspend, so it must be
 * called from a coroutine.
 */
package com.renvovia.business.api

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import com.renvovia.business.bean.ShareShortenResult
import com.renvovia.business.body.ShareShortenRequest
import com.renvovia.common.net.model.HttpResponse

interface ShareApi {
    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/node/share/shorten")
    suspend fun shareShorten(@Body requestBody: ShareShortenRequest): HttpResponse<ShareShortenResult>
}
