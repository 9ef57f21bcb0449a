/*
 * Stamps every outgoing request with the User-Agent string given at construction.
 */
package com.renvovia.android.library.http.client

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * okhttp3 网络请求增加User-Agent拦截器
 *
 */
class UserAgentInterceptor : Interceptor {

    private val userAgent: String

    constructor(ua: String) {
        this.userAgent = ua
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestOriginal: Request = chain.request()
        // 增加User-Agent头部处理
        val requestBuilder: Request.Builder = requestOriginal.newBuilder()
        // header() replaces any user-agent value the request already carries instead of adding a
        // second one.
        requestBuilder.header("user-agent", userAgent)
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
