package com.renvovia.components.common

import com.google.common.base.RouteResponseHelpers
import com.google.gson.Gson
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.adapter.asString
import com.renvovia.components.base.LokiViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// GET on the background dispatcher; every non-null parameter value is sent as a string
suspend fun LokiViewModel.requestGetForWish(
    urlPath: String,
    params: Map<String, Any?>?,
): HttpResponse<String> =
    withContext(
        block = {
            // Null-valued entries stay in the map as null rather than being dropped.
            val response: LokiResponse = lifecycleHolder.requestGet(
                urlPath,
                params?.mapValues { (_, v) -> v?.asString() }
            )
            val gson = Gson()
            val httpResponse = HttpResponse<String>()
            // When this value is null, httpResponse is returned with data left unset.
            val data = RouteResponseHelpers.unwrapResponse(response, httpResponse) as String?
            if (data != null) {
                // the result type is String, so the raw data is taken as is
                httpResponse.data = if (String::class.java == String::class.java) {
                    // Throws if response.data is not a String.
                    response.data as String
                } else {
                    gson.fromJson(response.data, String::class.java)
                }
            }
            httpResponse
        },
        context = Dispatchers.IO
    )

// POST on the background dispatcher
suspend fun LokiViewModel.requestPostForWish(
    urlPath: String,
    param: Any,
): HttpResponse<String> =
    withContext(
        block = {
            // A caller with no parameter map passes Unit here, and it is sent unchanged.
            val response: LokiResponse = lifecycleHolder.requestPost(
                urlPath,
                param
            )
            val gson = Gson()
            val httpResponse = HttpResponse<String>()
            val data = RouteResponseHelpers.unwrapResponse(response, httpResponse) as String?
            if (data != null) {
                // the result type is String, so the data is taken as is
                httpResponse.data = if (String::class.java != String::class.java) {
                    gson.fromJson(data, String::class.java)
                } else {
                    data
                }
            }
            // Returned even when data stayed unset, so callers decide by isSuccess rather than by
            // data.
            httpResponse
        },
        context = Dispatchers.IO
    )
