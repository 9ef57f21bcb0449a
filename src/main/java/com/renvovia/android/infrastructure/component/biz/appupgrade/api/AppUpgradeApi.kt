/*
 * Declares the Retrofit endpoint that fetches app upgrade information as a suspend call returning
 * an optional response wrapper.
 */
package com.renvovia.android.infrastructure.component.biz.appupgrade.api

import retrofit2.http.Headers
import retrofit2.http.GET
import retrofit2.http.Query

import com.renvovia.android.infrastructure.component.biz.appupgrade.dto.AppUpgradeInfo
import com.renvovia.common.net.model.HttpResponse

interface AppUpgradeApi {

    /**
     * Each request carries this DomainName header. Retrofit leaves out a null id query parameter.
     */
    @Headers(value = ["DomainName: domain_name_new_api"])
    @GET("/n/api/buyer/guide/user/upgrade")
    suspend fun getAppVersionInfo(
        @Query("id") id: Int?
    ): HttpResponse<AppUpgradeInfo>?
}
