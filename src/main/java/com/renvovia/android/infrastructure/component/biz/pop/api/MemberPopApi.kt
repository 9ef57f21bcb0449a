package com.renvovia.android.infrastructure.component.biz.pop.api

import bn.a
import bn.k_2
import bn.o_2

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
    @k_2("DomainName: domain_name_new_api")
    @o_2("/n/api/buyer/mk/me/popup")
    suspend fun getMemberPop(@a body: Map<String, String>): HttpResponse<PopResourceDto?>?
}
