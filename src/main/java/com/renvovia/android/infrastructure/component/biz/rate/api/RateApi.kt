/*
 * Declares the Retrofit endpoints for the rate-app guide. One POST fetches the popup config for a
 * page type, and the other posts the comment text with extra fields. Both send a DomainName header
 * and return RxJava Observables of HttpResponse wrappers.
 */
package com.renvovia.android.infrastructure.component.biz.rate.api

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import com.renvovia.android.infrastructure.component.biz.rate.body.PostRateCommentBody
import com.renvovia.android.infrastructure.component.biz.rate.body.RatePopRequestBody
import com.renvovia.android.infrastructure.component.biz.rate.data.RateCommentData
import com.renvovia.android.infrastructure.component.biz.rate.data.RateConfigData
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.core.Observable as ApiCall

/**
 * Rate APP 引导弹窗接口
 */
interface RateApi {

    /**
     * 获取Rate APP 引导弹窗配置
     */
    @POST("/n/api/buyer/growth/traffic/public_sentiment/user_survey_comment_pop")
    @Headers("DomainName: domain_name_new_api")
    fun getCommentPop(@Body requestBody: RatePopRequestBody): ApiCall<HttpResponse<RateConfigData>>

    /**
     * Submits the user's comment text and extend fields; the response wraps RateCommentData
     * holding a commentId.
     */
    @POST("/n/api/buyer/growth/traffic/public_sentiment/user_inner_survey_comment")
    @Headers("DomainName: domain_name_new_api")
    fun postRateComment(@Body requestBody: PostRateCommentBody): ApiCall<HttpResponse<RateCommentData>>

}
