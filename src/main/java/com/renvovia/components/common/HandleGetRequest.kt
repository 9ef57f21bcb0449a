/*
 * Sends a GET through the view model's lifecycleHolder, converting each param value with asString;
 * a null map and null values stay null. RouteResponseHelpers.unwrapResponse then fills a new
 * HttpResponse. When it yields non-null data, the raw response data is stored as the result's
 * data.
 */
package com.renvovia.components.common

import com.google.gson.Gson
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.components.adapter.asString
import com.renvovia.components.base.LokiViewModel

// 处理 GET 请求
suspend fun handleGetRequest(
    model: LokiViewModel,
    urlPath: String,
    params: Map<String, Any?>?
): HttpResponse<String> {
    val response = model.lifecycleHolder.requestGet(
        urlPath,
        params?.mapValues { it.value?.asString() })
    val gson = Gson()
    val httpResponse = HttpResponse<String>()
    val data = com.google.common.base.RouteResponseHelpers.unwrapResponse(response, httpResponse) as String?
    if (data != null) {
        httpResponse.data = if (String::class.java == String::class.java) {
            response.data as String
        } else {
            gson.fromJson(response.data, String::class.java)
        }
    }
    return httpResponse
}
