/*
 * Passes urlPath, param and useNewApi to requestPost on the view model's lifecycleHolder and
 * builds an HttpResponse<Any> from the reply's code, message and payload string parsed as untyped
 * JSON.
 */
package com.renvovia.components.adapter

import com.google.gson.Gson
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.base.LokiViewModel

internal suspend fun requestAnyBody(
    viewModel: LokiViewModel,
    urlPath: String,
    param: Any?,
    useNewApi: Boolean,
): HttpResponse<Any> {
    val response: LokiResponse = viewModel.lifecycleHolder.requestPost(urlPath, param, useNewApi)
    val gson = Gson()
    val result = HttpResponse<Any>()
    result.setCode(response.getCode())
    result.setMessage(response.getMessage())

    // Without data the result keeps only code and message
    val dataStr = response.getData() as String? ?: return result
    // The class comparison is false, so Gson parses; {"n":1} becomes a map of n to 1.0.
    val bean: Any? =
        if (Any::class.java == String::class.java) dataStr
        else gson.fromJson(dataStr, Any::class.java)

    result.setData(bean)
    return result
}
