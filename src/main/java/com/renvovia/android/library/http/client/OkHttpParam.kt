/*
 * Holds the settings for building an OkHttp client: timeouts, cache name and size, feature
 * switches, and two lazily created interceptor lists.
 */
package com.renvovia.android.library.http.client

import android.content.Context
import okhttp3.Interceptor

class OkHttpParam(val context: Context) {

    var connectTimeout: Long = 20L

    var readTimeout: Long = 10L

    var writeTimeout: Long = 10L

    var cacheName = "okhttp-cache"

    /**
     * Read from defaultCachePath once, when the instance is built, so set that companion value
     * before construction.
     */
    val cachePath: String = defaultCachePath

    val maxCacheSize: Long = 10L * 1024L * 1024L

    var enableHttp2 = false

    var enableCache = false

    var enableGzip = false

    var enableStetho = false

    var enableLogging = false

    var enableRetry = false

    val interceptors by lazy { arrayListOf<Interceptor>() }

    val netInterceptors by lazy { arrayListOf<Interceptor>() }

    companion object {
        var defaultCachePath = ""

        /** The user agent the startup reads from the device SDK. */
        var userAgent = ""
    }
}
