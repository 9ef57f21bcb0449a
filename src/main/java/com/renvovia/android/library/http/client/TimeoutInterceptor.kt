/*
 * Lets each request override the chain's connect, read and write timeouts through its own headers,
 * then proceeds with the adjusted chain.
 */
package com.renvovia.android.library.http.client

import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

object TimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var connectTimeout = chain.connectTimeoutMillis()
        var readTimeout = chain.readTimeoutMillis()
        var writeTimeout = chain.writeTimeoutMillis()
        // Header values are milliseconds. For example, READ_TIMEOUT "30000" gives that call a 30 s
        // read timeout. A non-numeric value makes toInt throw. The headers stay on the request
        // that is sent.
        val connect = request.header("CONNECT_TIMEOUT")
        val read = request.header("READ_TIMEOUT")
        val write = request.header("WRITE_TIMEOUT")
        if (!TextUtils.isEmpty(connect)) {
            connectTimeout = connect!!.toInt()
        }
        if (!TextUtils.isEmpty(read)) {
            readTimeout = read!!.toInt()
        }
        if (!TextUtils.isEmpty(write)) {
            writeTimeout = write!!.toInt()
        }
        //使用动态设置的超时时间
        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(request)
    }
}
