/*
 * Sends a POST via the view model's lifecycle holder, then builds an HttpResponse<String> from the
 * result's code and message.
 */
package com.renvovia.components.adapter

import com.renvovia.common.net.model.HttpResponse
import com.renvovia.components.base.LokiViewModel

internal suspend fun postResponseForParamTen(
    viewModel: LokiViewModel,
    urlPath: String,
    param: Any?,
    useNewApi: Boolean
): HttpResponse<String> {
    val res = viewModel.lifecycleHolder.requestPost(urlPath, param, useNewApi)
    return HttpResponse<String>().apply {
        code = res.code
        message = res.message
        (res.data as String?)?.let {
            // Set only when data is non-null; non-String data throws at the cast.
            data = it
        }
    }
}
