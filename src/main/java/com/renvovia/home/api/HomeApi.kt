package com.renvovia.home.api

import com.renvovia.business.body.home.HotPointResponseBody
import com.renvovia.business.body.home.NewVersionResponseBody
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Headers

/** The old home shell's calls. */
interface HomeApi {

    /** The user's points (the hot point the me tab shows): their number and title. */
    @GET("/api/v1/shop/point/hotPoint")
    fun getHotPoint(): Observable<HttpResponse<HotPointResponseBody>>

    /** The newest app version, when there is one to offer (the upgrade check of the home start). */
    @Headers(value = ["DomainName: domain_name_new_api"])
    @GET("/n/api/buyer/guide/user/upgrade")
    fun checkNewVersion(): Observable<HttpResponse<NewVersionResponseBody>>

    /** The host the app's web pages are served from. */
    @GET("/api/v1/shop/config/webViewUrlHost")
    fun getWebViewUrlHost(): Observable<HttpResponse<String>>
}
