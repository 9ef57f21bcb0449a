package com.google.android.play.core.internal

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.renvovia.android.library.http.client.OkHttpParam
import com.renvovia.android.library.http.client.TimeoutInterceptor
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.BufferedSink
import okio.GzipSink
import okio.buffer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's OkHttp client factory that its shrinker gathered under this name: it turns an
 * [OkHttpParam] into a client builder ([newBuilder]) or a built client ([newClient]). The Stetho inspector flag has
 * no effect here, as that debug tool is not part of this build.
 *
 * An instance is one of two helpers merged here: `OkHttpClients()` is the retry rule for `retryWhen`, which
 * retries the first error once after 1000 ms and passes later ones on, counting them in [errorCount];
 * `OkHttpClients(24, 0)` turns a JSONObject into a Gson tree ([toJsonTree]) so that Gson writes it as JSON, or into a
 * map ([jsonToMap]).
 */
class OkHttpClients(kind: Int = 0, mode: Int = 0) : Function<Observable<Throwable>, ObservableSource<*>> {

    /** How many errors the retry rule has seen. */
    @JvmField
    var errorCount: Int = 0

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> =
        errors.flatMap { e ->
            if (++errorCount <= 1) {
                Observable.timer(1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
            } else {
                Observable.error<Long>(e)
            }
        }

    /** The JSONObject as a Gson tree. */
    fun toJsonTree(json: JSONObject): JsonElement = JsonParser.parseString(json.toString())

    /** The JSONObject's top-level names and values as a map, in the object's order. */
    fun jsonToMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (key in json.keys()) {
            map[key] = json.opt(key)
        }
        return map
    }

    companion object {

        /** A builder set up from the parameters; callers may add to it before building. */
        @JvmStatic
        fun newBuilder(param: OkHttpParam): OkHttpClient.Builder {
            val builder = OkHttpClient.Builder()
                .connectTimeout(param.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(param.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(param.writeTimeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(param.enableRetry)
            if (!param.enableHttp2) {
                builder.protocols(listOf(Protocol.HTTP_1_1))
            }
            if (param.enableCache) {
                val dir = param.cachePath.ifEmpty { param.context.cacheDir.absolutePath }
                builder.cache(Cache(File(dir, param.cacheName), param.maxCacheSize))
            }
            // Per-request timeouts from the CONNECT/READ/WRITE_TIMEOUT headers.
            builder.addInterceptor(TimeoutInterceptor)
            param.interceptors.forEach { builder.addInterceptor(it) }
            if (param.enableGzip) {
                builder.addInterceptor(GzipRequestInterceptor)
            }
            if (param.enableLogging) {
                builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            }
            param.netInterceptors.forEach { builder.addNetworkInterceptor(it) }
            return builder
        }

        /** The built client for the parameters. */
        @JvmStatic
        fun newClient(param: OkHttpParam): OkHttpClient = newBuilder(param).build()

        /** Sends request bodies gzip-compressed, unless the request already names an encoding. */
        private object GzipRequestInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val body = request.body
                if (body == null || request.header("Content-Encoding") != null) {
                    return chain.proceed(request)
                }
                val gzipped = object : RequestBody() {
                    override fun contentType(): MediaType? = body.contentType()
                    override fun contentLength(): Long = -1
                    override fun writeTo(sink: BufferedSink) {
                        GzipSink(sink).buffer().use { body.writeTo(it) }
                    }
                }
                return chain.proceed(
                    request.newBuilder()
                        .header("Content-Encoding", "gzip")
                        .method(request.method, gzipped)
                        .build()
                )
            }
        }
    }
}
