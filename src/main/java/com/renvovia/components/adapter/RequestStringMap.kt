/*
 * Passes urlPath, params and useNewApi to requestGet on the view model's lifecycleHolder and
 * returns an HttpResponse<String> holding the reply's code, message and raw payload.
 */
package com.renvovia.components.adapter

import com.google.gson.Gson
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.base.LokiViewModel

internal suspend fun requestStringMap(
    viewModel: LokiViewModel,
    urlPath: String,
    params: MutableMap<String, Any?>,
    useNewApi: Boolean,
): HttpResponse<String> {
    val response: LokiResponse = viewModel.lifecycleHolder.requestGet(urlPath, params, useNewApi)
    val gson = Gson()
    val result = HttpResponse<String>()
    result.setCode(response.getCode())
    result.setMessage(response.getMessage())

    // String payloads are passed through as they are; anything else is parsed from JSON
    val bean: String? =
        if (String::class.java == String::class.java) response.getData() as String?
        else gson.fromJson(response.getData() as String?, String::class.java)

    // The comparison above is true, so the payload is stored as is. Unlike requestStringBody, null
    // data is still passed to setData.
    result.setData(bean)
    return result
}
