/*
 * Passes urlPath, params and useNewApi to requestGet on the view model's lifecycleHolder and
 * builds an HttpResponse<CancelReasonResponseBean>, keeping code and message and mapping the
 * payload string onto that bean.
 */
package com.renvovia.components.adapter

import com.google.gson.Gson
import com.renvovia.business.bean.order.cancel.CancelReasonResponseBean
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.base.LokiViewModel

internal suspend fun requestCancelReasonMap(
    viewModel: LokiViewModel,
    urlPath: String,
    params: MutableMap<String, Any?>,
    useNewApi: Boolean,
): HttpResponse<CancelReasonResponseBean> {
    val response: LokiResponse = viewModel.lifecycleHolder.requestGet(urlPath, params, useNewApi)
    val gson = Gson()
    val result = HttpResponse<CancelReasonResponseBean>()
    result.setCode(response.getCode())
    result.setMessage(response.getMessage())

    // String payloads are passed through as they are; anything else is parsed from JSON
    val bean: CancelReasonResponseBean? =
        if (CancelReasonResponseBean::class.java == String::class.java) response.getData() as CancelReasonResponseBean
        else gson.fromJson(response.getData() as String?, CancelReasonResponseBean::class.java)

    // The comparison above is false, so Gson maps the payload. A null payload yields null data,
    // and a non-String one fails the cast with ClassCastException.
    result.setData(bean)
    return result
}
