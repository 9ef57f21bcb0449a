/*
 * Runs a GET or POST page request through a LokiViewModel's lifecycleHolder on the IO dispatcher
 * and turns the reply into a typed HttpResponse. handleCommonRequestEvent picks the request by
 * method, and both branches hand the reply to toHttpResponse, which takes the data text from
 * RouteResponseHelpers.unwrapResponse and parses it with Gson. Any failure yields null, with an
 * optional toast.
 */
package com.renvovia.components.adapter

import android.text.TextUtils
import ui.DimenUtils as ToastUtils
import com.google.gson.Gson
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.components.base.LokiViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CommonEventsHandler {

    /**
     * The typed response of a page request: its code and message, and its data (JSON text) as a
     * [V], kept as the text when [V] is String.
     */
    inline fun <reified V> toHttpResponse(gson: Gson, response: HttpResponse<*>?): HttpResponse<V> {
        val httpResponse = HttpResponse<V>()
        val data = com.google.common.base.RouteResponseHelpers.unwrapResponse(response, httpResponse) as String?
        if (data != null) {
            httpResponse.data = if (V::class.java == String::class.java) {
                data as V
            } else {
                gson.fromJson(data, V::class.java)
            }
        }
        return httpResponse
    }

    suspend inline fun <U,reified V> handleCommonRequestEvent(
        method: String,
        url: String?,
        viewModel: LokiViewModel,
        params: Map<String, Any?>?,
        useNewApi: Boolean = url?.startsWith("n/api/") ?: false,
        showErrToast: Boolean = false
    ): HttpResponse<V>? {
        // A null or empty url returns null without sending a request.
        if (TextUtils.isEmpty(url))
            return null
        return kotlin.runCatching {
            // Matching is exact and case-sensitive, so any method other than "get" or "post" gives
            // null.
            if (method == "get") {
                withContext(Dispatchers.IO) {
                    // GET values become strings through asString, keeping nulls, e.g. {"page":
                    // JsonPrimitive(2)} becomes {"page": "2"}.
                    val p = params?.mapValues { (_, u) -> u?.asString() }
                    val response = viewModel.lifecycleHolder.requestGet(url!!, p)
                    val gson = Gson()
                    return@withContext toHttpResponse<V>(gson, response)
                }
            } else if (method == "post") {
                withContext(Dispatchers.IO) {
                    // POST sends the params map as it is, or Unit when it is null.
                    val response = viewModel.lifecycleHolder.requestPost(url!!, params ?: Unit)
                    val gson = Gson()
                    return@withContext toHttpResponse<V>(gson, response)
                }
            } else {
              null
            }
        }.onFailure {
            if (showErrToast){
                ToastUtils.show(1, it.message)
            }
        }.getOrNull()
    }
}
