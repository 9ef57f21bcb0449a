package com.renvovia.android.infrastructure.component.biz.pop.api

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import com.renvovia.android.infrastructure.component.biz.pop.dto.PopResourceDto
import com.renvovia.common.net.model.HttpResponse

/**
 * Member-pop API contract.
 *
 * Routed through the `domain_name_new_api` gateway key.
 */
interface MemberPopApi {

    /**
     * Requests the member pop-up resource; the body is sent as a [Map].
     */
    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/buyer/mk/me/popup")
    suspend fun getMemberPop(@Body body: Map<String, String>): HttpResponse<PopResourceDto?>?
}
