/*
 * Passes urlPath, param and useNewApi to requestPost on the view model's lifecycleHolder and
 * builds an HttpResponse<CancelReasonResponseBean>, copying code and message and mapping the
 * payload string onto that bean with Gson.
 */
package com.renvovia.components.adapter

import com.google.gson.Gson
import com.renvovia.business.bean.order.cancel.CancelReasonResponseBean
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.base.LokiViewModel

internal suspend fun requestCancelReasonBody(
    viewModel: LokiViewModel,
    urlPath: String,
    param: Any?,
    useNewApi: Boolean,
): HttpResponse<CancelReasonResponseBean> {
    val response: LokiResponse = viewModel.lifecycleHolder.requestPost(urlPath, param, useNewApi)
    val gson = Gson()
    val result = HttpResponse<CancelReasonResponseBean>()
    result.setCode(response.getCode())
    result.setMessage(response.getMessage())

    // Without data the result keeps only code and message
    val dataStr = response.getData() as String? ?: return result
    // The bean class is not String, so Gson maps dataStr onto it. Payload data of any other type
    // fails the String cast above with ClassCastException.
    val bean: CancelReasonResponseBean? =
        if (CancelReasonResponseBean::class.java == String::class.java) dataStr as CancelReasonResponseBean
        else gson.fromJson(dataStr, CancelReasonResponseBean::class.java)

    result.setData(bean)
    return result
}
