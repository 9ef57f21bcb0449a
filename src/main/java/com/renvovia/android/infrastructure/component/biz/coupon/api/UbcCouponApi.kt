/*
 * Declares two suspending Retrofit POST calls that share the same DomainName header. The first
 * sends a GetDialogInfoRequestBody and returns the popup's dialog data. The second sends a
 * ReceiveCouponRequestBody to the receive endpoint.
 */
package com.renvovia.android.infrastructure.component.biz.coupon.api

import com.renvovia.business.body.dialog.GetDialogInfoRequestBody
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody
import com.renvovia.business.body.dialog.ReceiveCouponRequestBody
import com.renvovia.common.net.model.HttpResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface UbcCouponApi {
    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/trade/intention/popResource")
    suspend fun getDialogInfo(@Body getDialogInfoRequestBody: GetDialogInfoRequestBody): HttpResponse<GetDialogInfoResponseBody?>
    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/trade/intention/popResource/receive")
    suspend fun receiveCoupon(@Body receiveCouponRequestBody: ReceiveCouponRequestBody): HttpResponse<Any?>
}
