/*
 * Passes urlPath, params and useNewApi to requestGet on the view model's lifecycleHolder and
 * builds an HttpResponse<Any> whose data is the payload parsed as untyped JSON.
 */
package com.renvovia.components.adapter

import com.google.gson.Gson
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.base.LokiViewModel

internal suspend fun requestAnyMap(
    viewModel: LokiViewModel,
    urlPath: String,
    params: MutableMap<String, Any?>,
    useNewApi: Boolean,
): HttpResponse<Any> {
    val response: LokiResponse = viewModel.lifecycleHolder.requestGet(urlPath, params, useNewApi)
    val gson = Gson()
    val result = HttpResponse<Any>()
    result.setCode(response.getCode())
    result.setMessage(response.getMessage())

    // String payloads are passed through as they are; anything else is parsed from JSON
    val bean: Any? =
        if (Any::class.java == String::class.java) response.getData() as Any
        else gson.fromJson(response.getData() as String?, Any::class.java)

    // There is no early return here, so a null payload reaches fromJson, which returns null, and
    // data is set to null.
    result.setData(bean)
    return result
}
