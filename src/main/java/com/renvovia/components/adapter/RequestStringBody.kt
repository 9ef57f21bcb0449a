/*
 * Passes urlPath, param and useNewApi to requestPost on the view model's lifecycleHolder and
 * returns an HttpResponse<String> holding the reply's code, message and raw payload string.
 */
package com.renvovia.components.adapter

import com.google.gson.Gson
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.base.LokiViewModel

internal suspend fun requestStringBody(
    viewModel: LokiViewModel,
    urlPath: String,
    param: Any?,
    useNewApi: Boolean,
): HttpResponse<String> {
    val response: LokiResponse = viewModel.lifecycleHolder.requestPost(urlPath, param, useNewApi)
    val gson = Gson()
    val result = HttpResponse<String>()
    result.setCode(response.getCode())
    result.setMessage(response.getMessage())

    // Without data the result keeps only code and message
    val dataStr = response.getData() as String? ?: return result
    // The comparison is true, so dataStr is stored unchanged and Gson is not used; a payload like
    // {"a":1} keeps that exact text.
    val bean: String =
        if (String::class.java == String::class.java) dataStr
        else gson.fromJson(dataStr, String::class.java)

    result.setData(bean)
    return result
}
