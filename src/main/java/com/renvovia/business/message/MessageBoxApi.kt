/*
 * Declares a Retrofit endpoint that fetches unread message data as an RxJava Observable wrapped in
 * HttpResponse.
 */
package com.renvovia.business.message

import retrofit2.http.GET
import retrofit2.http.Headers
import com.renvovia.business.bean.message.UnReadMessage
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.core.Observable

interface MessageBoxApi {

    @GET("/n/api/v1/buyer/zeus/messageBox/getUnreadMessage")
    @Headers("DomainName: domain_name_new_api")
    fun getUnReadMessage(): Observable<HttpResponse<UnReadMessage>>

}
