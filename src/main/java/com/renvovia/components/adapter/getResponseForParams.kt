package com.renvovia.components.adapter

import com.renvovia.common.net.model.HttpResponse
import com.renvovia.components.base.LokiViewModel

/**
 * A null data value is passed on as null; one that is not a String makes the cast throw.
 */
internal suspend fun getResponseForParams(viewModel: LokiViewModel, urlPath: String, params: Map<*, *>, useNewApi: Boolean): HttpResponse<String> {
    val res = viewModel.lifecycleHolder.requestGet(urlPath, params, useNewApi)
    return HttpResponse<String>().apply {
        code = res.code
        message = res.message
        data = res.data as String?
    }
}
