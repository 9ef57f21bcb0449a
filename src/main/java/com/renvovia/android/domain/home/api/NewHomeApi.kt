/*
 * Declares the Retrofit calls for home page data and language patches. Two overloaded suspend
 * calls GET the same page-detail path and return a nullable HttpResponse of HomeDto. The first
 * picks content by defaultData and bucketId. The second picks it by moduleIdList. Each has its own
 * MergeAnno settings. Language patches are POSTed as a map body and come back as an RxJava
 * Observable, which sends nothing until it is subscribed.
 */
package com.renvovia.android.domain.home.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import com.renvovia.android.domain.home.dto.HomeDto
import com.renvovia.android.infrastructure.i18n.bean.LanguagePatchBean
import com.renvovia.android.library.http.client.merge.MergeAnno
import com.renvovia.android.library.http.client.merge.SimpleGetHashExt
import com.renvovia.common.net.model.HttpResponse

import io.reactivex.rxjava3.core.Observable as ApiCall

interface NewHomeApi {

    /**
     * Retrofit leaves a query parameter out of the URL when its argument is null, as timestamp,
     * bucketId or pageSize may be.
     */
    @GET("/n/api/buyer/guide/user/module/pageDetail")
    @MergeAnno(
        cacheTimeout = 20000L,
        useTimes = 1,
        excludeHeaders = [
            "trace_id", "app_instance_id", "x-forter-token",
            "x-idfa", "uuid", "vtoken", "x-adjust-id"],
        hashExt = SimpleGetHashExt::class
    )
    @Headers("DomainName: domain_name_new_api")
    suspend fun getHomePageData(
        @Query("sceneType") sceneType: String,
        @Query("defaultData") defaultData: Int,
        @Query("timestamp") timestamp: Long?,
        @Query("bucketId") bucketId: String?,
        @Query("pageSize") pageSize: Int?
    ): HttpResponse<HomeDto>?

    @GET("/n/api/buyer/guide/user/module/pageDetail")
    @MergeAnno(
        cacheTimeout = 60000L,
        excludeHeaders = [
            "trace_id", "app_instance_id", "x-forter-token",
            "x-idfa", "uuid", "vtoken"],
        hashExt = SimpleGetHashExt::class
    )
    /**
     * Unlike the first overload, this MergeAnno uses cacheTimeout 60000L, sets no useTimes and
     * does not list x-adjust-id in excludeHeaders.
     */
    @Headers("DomainName: domain_name_new_api")
    suspend fun getHomePageData(
        @Query("sceneType") sceneType: String,
        @Query("moduleIdList") moduleIdList: String?,
        @Query("timestamp") timestamp: Long?,
        @Query("pageSize") pageSize: Int?,
    ): HttpResponse<HomeDto>?


    @POST(value = "/n/api/intention/i18n/queryDiffFile")
    @Headers("DomainName: domain_lang_api")
    fun getLangPatches(
        @Body map: MutableMap<String, Any>
    ): ApiCall<HttpResponse<LanguagePatchBean>>

}
