package com.renvovia.android.infrastructure.component.biz.appupgrade.api

import retrofit2.http.Headers
import bn.f
import bn.t_2

import com.renvovia.android.infrastructure.component.biz.appupgrade.dto.AppUpgradeInfo
import com.renvovia.common.net.model.HttpResponse

interface AppUpgradeApi {

    /**
     * Both the id argument and the returned response may be null, so callers must handle either.
     */
    @Headers(value = ["DomainName: domain_name_new_api"])
    @f("/n/api/buyer/guide/user/upgrade")
    suspend fun getAppVersionInfo(
        @t_2("id") id: Int?
    ): HttpResponse<AppUpgradeInfo>?
}
