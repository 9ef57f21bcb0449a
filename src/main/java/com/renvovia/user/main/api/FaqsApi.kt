/*
 * Retrofit service for policy data: one GET lists the categories, and another lists the details of
 * the one category named by the categoryId query parameter. Both return RxJava 3 Observables of
 * the wrapped HttpResponse.
 */
package com.renvovia.user.main.api

import com.renvovia.business.body.user.FaqsDetailsListResponse
import com.renvovia.business.body.user.FaqsResponseBody
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.core.Observable as HttpObservable
import retrofit2.http.GET
import retrofit2.http.Query

interface FaqsApi {
    @GET("api/v1/PolicyCategory/list")
    fun getFaqsCategoryList(): HttpObservable<HttpResponse<List<FaqsResponseBody>>>

    @GET("api/v1/policyDetail/list")
    fun getFaqsDetailsList(@Query("categoryId") categoryId: String): HttpObservable<HttpResponse<FaqsDetailsListResponse>>

}
