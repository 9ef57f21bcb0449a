/*
 * Issues a GET through the view model's lifecycle holder and converts the raw LokiResponse into a
 * typed HttpResponse carrying the change-address body.
 */
package com.renvovia.components.adapter

import com.google.gson.Gson
import com.renvovia.business.body.address.ChangeAddressResponseBody as OrderChangeAddressResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.base.LokiViewModel

suspend fun LokiViewModel.requestOrderChangeAddress(
    urlPath: String,
    params: Map<String, Any?>,
    useNewApi: Boolean
): HttpResponse<OrderChangeAddressResponseBody> {
    // The cast throws ClassCastException if the holder returns anything other than a LokiResponse.
    val lokiResponse = (lifecycleHolder.requestGet(urlPath, params, useNewApi) as LokiResponse)
    return Gson().run {
        HttpResponse<OrderChangeAddressResponseBody>().let { httpResponse ->
            httpResponse.code = lokiResponse.code
            httpResponse.message = lokiResponse.message
            // Code and message are copied as they are; the condition compares two different
            // classes, so the body is parsed with Gson in the else branch.
            httpResponse.data = if (String::class.java == OrderChangeAddressResponseBody::class.java) {
                lokiResponse.data as OrderChangeAddressResponseBody
            } else {
                // Data is expected as a JSON string; a null payload leaves data empty, while a
                // non-string payload makes the cast throw.
                fromJson(
                    lokiResponse.data as String?,
                    OrderChangeAddressResponseBody::class.java
                )
            }
            httpResponse
        }
    }
}
