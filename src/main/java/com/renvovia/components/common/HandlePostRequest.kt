/*
 * Posts param through the view model's lokiModel and lets RouteResponseHelpers.unwrapResponse fill
 * a new HttpResponse. Unlike the GET path, it stores the unwrapped string, not the raw response
 * data, as the result's data when that string is non-null.
 */
package com.renvovia.components.common

import com.google.gson.Gson
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.components.base.LokiViewModel

suspend fun handlePostRequest(
    model: LokiViewModel,
    urlPath: String,
    param: Any
): HttpResponse<String> {
    val response = model.lokiModel.requestPost(urlPath, param)
    val gson = Gson()
    val httpResponse = HttpResponse<String>()
    val data = com.google.common.base.RouteResponseHelpers.unwrapResponse(response, httpResponse) as String?
    if (data != null) {
        httpResponse.data = if (String::class.java != String::class.java) {
            gson.fromJson(data, String::class.java)
        } else {
            data
        }
    }
    return httpResponse
}
