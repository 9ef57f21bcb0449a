/*
 * Turns preload fetch calls into OkHttp requests that carry a MergeAnno tag controlling cache
 * reads and cache timeout, runs them synchronously, and records analytics events. Two query
 * parameters on the request URL steer this: one sets the cache timeout and the other decides
 * whether the call may only read the cache. After execution, request and cache events are tracked,
 * and the response is rebuilt so that browsers may read the preload cache id header. Request
 * bodies stored per trace id by the download client are handed out once through getRequestBody.
 */
package com.renvovia.startup

import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.android.library.http.client.merge.MergeAnno
import com.renvovia.business.jsbridge.CommonVesselInterface
import com.renvovia.common.preload.PreloadRequestHashExt
import com.renvovia.library.bean.NbEventBean
import com.renvovia.vessel.http.DownloadClient
import com.renvovia.vessel.http.HttpRequester
import app.net.NetClientHolder
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class PreloadHttpRequester : HttpRequester {
    /**
     * Query parameter holding the cache timeout as an integer; it defaults to 300 and is
     * multiplied by 1000 before being tagged.
     */
    val preload_time_out_key = "_vapp_preload_timeout"
    /**
     * Query parameter that lets the request go past the cache, but only when its value is exactly
     * "1".
     */
    val preload_flag_key = "_from_preload"

    /**
     * Tracks a request event on the default pager; it is called only when the request was not
     * restricted to the cache.
     */
    private fun logRequestEvent(extend: Map<String, String?>) {
        val eventAction = NbEventBean(
            eventType = "callback",
            targetType = "api:request",
            scene = "vapp:preload",
            extend = extend,
            code = "app-fe77f21f"
        )
        NBConfigHolder.getInstance().trackEvent(PagerHolder.defaultPager, eventAction)
    }

    private fun logResponseCacheEvent(
        response: Response?,
        readCacheOnly: Boolean, extend: Map<String, String?>
    ) {
        if (response == null) {
            return
        }
        val eventAction = NbEventBean(
            eventType = "callback",
            scene = "vapp:preload",
            extend = extend
        )
        // A response carrying response_from_cache=true counts as a hit in either mode; a
        // network-allowed response without it counts as a cache write; a cache-only response
        // without it sets no target type.
        if (readCacheOnly || response.headers["response_from_cache"] == "true") {
            if (response.headers["response_from_cache"] == "true") {
                eventAction.targetType = "api:hitCache"
                eventAction.code = "app-7786344f"
            }
        } else {
            eventAction.targetType = "api:cache"
            eventAction.code = "app-82b89cdd"
        }
        // Skips tracking in the case where neither branch above assigned a target type.
        if (eventAction.targetType != null) {
            NBConfigHolder.getInstance().trackEvent(PagerHolder.defaultPager, eventAction)
        }
    }

    /**
     * Removes and returns the body stored under the trace id, so a second call for the same id no
     * longer finds it.
     */
    override fun getRequestBody(traceId: String): String? {
        return DownloadClient.getInstance()
            .nativeParams
            .remove(traceId)
    }

    @Throws(IOException::class, JSONException::class)
    override fun request(
        url: String,
        method: String,
        body: String?,
        header: MutableMap<String, String>
    ): Response? {
        var request: Request? = null
        val uri = Uri.parse(url)
        var finalUrl = url

        // A missing or non-integer timeout parameter falls back to 300; for example
        // _vapp_preload_timeout=60 becomes a cacheTimeout of 60000.
        val cacheInHeader = runCatching {
            uri.getQueryParameter(preload_time_out_key)?.toInt()
        }.getOrNull() ?: 300
        var timeOut = cacheInHeader

        // An absent flag, or any value other than "1", makes the request cache-only.
        val readCacheOnly = "1" != uri.getQueryParameter(preload_flag_key)

        val headersBuilder = Headers.Builder()
        for ((key, value) in header) {
            headersBuilder.add(key, value)
        }

        // Methods other than POST, GET and OPTIONS leave request null, and the method then returns
        // null.
        when (method) {
            "POST" -> {
                // 把请求体转换为 Map 后重新生成 JSON
                val jsonObject = JSONObject(body)
                // The body is round-tripped through the bridge serializer; a body that is not
                // valid JSON has already failed with JSONException, which @Throws declares to
                // callers.
                val valueMap = CommonVesselInterface.serializer.jsonToMap(jsonObject)
                val bodyJson = JSONObject(valueMap.toMap())
                // The POST tag passes no excludeParams, so unlike GET and OPTIONS it does not list
                // the two preload query parameters for exclusion.
                request = Request.Builder()
                    .headers(headersBuilder.build())
                    .url(finalUrl)
                    .tag(
                        MergeAnno::class.java,
                        MergeAnno(
                            readCacheOnly = readCacheOnly,
                            cacheTimeout = timeOut * 1000L,
                            hashExt = PreloadRequestHashExt::class
                        )
                    )
                    .post(
                        bodyJson.toString()
                            .toRequestBody("application/json; charset=utf-8".toMediaType())
                    ).build()
            }

            "GET" -> {
                // Lists both preload control keys as excludeParams for the MergeAnno tag.
                val excludeKeys = arrayOf(preload_time_out_key, preload_flag_key)
                request = Request.Builder()
                    .headers(headersBuilder.build())
                    .url(finalUrl)
                    .tag(
                        MergeAnno::class.java,
                        MergeAnno(
                            readCacheOnly = readCacheOnly,
                            cacheTimeout = timeOut * 1000L,
                            excludeParams = excludeKeys,
                            hashExt = PreloadRequestHashExt::class
                        )
                    )
                    .get().build()
            }
            "OPTIONS" -> {
                // OPTIONS requests are sent only when the remote config flag
                // event_vessel_options_request is true; otherwise nothing is requested and null is
                // returned.
                if (!FirebaseRemoteConfig.getInstance().getBoolean("event_vessel_options_request")) {
                    return null
                }
                val excludeKeys = arrayOf(preload_time_out_key, preload_flag_key)

                // OPTIONS carries no body, hence method(method, null).
                request = Request.Builder()
                    .headers(headersBuilder.build())
                    .url(finalUrl)
                    .method(method, null)
                    .tag(
                        MergeAnno::class.java,
                        MergeAnno(
                            readCacheOnly = readCacheOnly,
                            cacheTimeout = timeOut * 1000L,
                            excludeParams = excludeKeys,
                            hashExt = PreloadRequestHashExt::class
                        )
                    ).build()
            }
        }
        if (request != null) {
            val client = NetClientHolder.createOkHttpClient()
            val call = client.newCall(request)
            // Runs synchronously on the calling thread through Firebase Performance monitoring; an
            // IOException propagates to the caller before any event is tracked.
            val response = FirebasePerfOkHttpClient.execute(call)
            // Both events share the same extend map holding the original url and the raw body
            // text.
            val map = mapOf("url" to url, "parameter" to body)
            if (!readCacheOnly) {
                logRequestEvent(map)
            }
            logResponseCacheEvent(response, readCacheOnly, map)

            val exposeHeaderKey = "access-control-expose-headers"

            // An absent header reads as the empty string, so the header is set to the cache id
            // name alone; for example X-Trace becomes X-Trace,ub-vessel-preload-cache-id.
            val exposeHeaders = response.header(exposeHeaderKey, "")
            return response.newBuilder().header(
                exposeHeaderKey, if (exposeHeaders.isNullOrEmpty()) {
                    "ub-vessel-preload-cache-id"
                } else {
                    "${exposeHeaders},ub-vessel-preload-cache-id"
                }
            ).build()
        }
        return null
    }
}
