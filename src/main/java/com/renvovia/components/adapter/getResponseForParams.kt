package com.renvovia.components.adapter

import com.renvovia.common.net.model.HttpResponse
import com.renvovia.components.base.LokiViewModel

/**
 * Besides null, a data value that is not a String also makes this cast throw.
 */
internal suspend fun getResponseForParams(viewModel: LokiViewModel, urlPath: String, params: Map<*, *>, useNewApi: Boolean): HttpResponse<String> {
    val res = viewModel.lifecycleHolder.requestGet(urlPath, params, useNewApi)
    return HttpResponse<String>().apply {
        code = res.code
        message = res.message
        // missing data is an error here
        data = res.data as String
    }
}
