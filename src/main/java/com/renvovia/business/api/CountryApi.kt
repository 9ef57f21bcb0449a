/*
 * Retrofit endpoint that fetches country and currency details, wrapped in RxJava Observable under
 * the alias ApiCall.
 */
package com.renvovia.business.api

import retrofit2.http.GET
import retrofit2.http.Query
import com.renvovia.business.body.CountryProperties
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.core.Observable as ApiCall

interface CountryApi {

    /**
     * 获取国家货币信息
     */
    @GET("/api/v1/shop/country/inform")
    fun getCountryCurrencyInfo(@Query("countryCode") countryCode: String?): ApiCall<HttpResponse<CountryProperties>>
}
