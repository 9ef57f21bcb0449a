/*
 * Retrofit declarations for the WhatsApp shop channel. The authorize, re-authorize and check calls
 * POST a WhatsappRequestBody and answer with a connect-state body, while the channel info call is
 * a GET keyed by channel name. Each returns an Observable, so nothing is sent until something
 * subscribes to it.
 */
package com.renvovia.user.whatsapp.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import com.renvovia.business.body.user.WhatsappRequestBody
import com.renvovia.business.body.user.whatsapp.WhatsappConnectStateResponseBody
import com.renvovia.business.body.user.whatsapp.WhatsappJumpLinkResponseBody
import com.renvovia.common.net.model.HttpResponse

import io.reactivex.rxjava3.core.Observable

interface WhatsappApi {
    /**
     * Each of the four methods carries this same DomainName header.
     */
    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/v1/shop/hop/auth/authorize")
    fun connect(@Body whatsappRequestBody: WhatsappRequestBody): Observable<HttpResponse<WhatsappConnectStateResponseBody>>

    /**
     * The channel is sent as a query parameter, for example channel=zenvivel.
     */
    @GET("/n/api/v1/shop/hop/channel/info")
    @Headers("DomainName: domain_name_new_api")
    fun getJumpLink(@Query("channel") channel: String): Observable<HttpResponse<WhatsappJumpLinkResponseBody>>

    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/v1/shop/hop/auth/check")
    fun getVerifyState(@Body whatsappRequestBody: WhatsappRequestBody): Observable<HttpResponse<WhatsappConnectStateResponseBody>>

    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/v1/shop/hop/auth/renewAuth")
    fun reconnect(@Body whatsappRequestBody: WhatsappRequestBody): Observable<HttpResponse<WhatsappConnectStateResponseBody>>
}
