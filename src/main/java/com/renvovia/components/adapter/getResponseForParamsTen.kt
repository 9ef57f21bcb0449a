/*
 * Runs a GET through the view model's lifecycle holder and copies its code, message and data, cast
 * to String, into a new HttpResponse<String>.
 */
package com.renvovia.components.adapter

import com.renvovia.common.net.model.HttpResponse
import com.renvovia.components.base.LokiViewModel

internal suspend fun getResponseForParamsTen(
    viewModel: LokiViewModel,
    urlPath: String,
    params: Map<*, *>,
    useNewApi: Boolean
): HttpResponse<String> {
    val res = viewModel.lifecycleHolder.requestGet(urlPath, params, useNewApi)
    return HttpResponse<String>().apply {
        code = res.code
        message = res.message
        data = res.data as String?
    }
}
