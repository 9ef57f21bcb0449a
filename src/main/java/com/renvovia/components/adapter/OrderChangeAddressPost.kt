/*
 * Sends param as a POST through the lifecycle holder and maps the LokiResponse code, message and
 * JSON body into a typed HttpResponse.
 */
package com.renvovia.components.adapter

import com.google.gson.Gson
import com.renvovia.business.body.address.ChangeAddressResponseBody as OrderChangeAddressResponseBody
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.base.LokiViewModel

suspend fun LokiViewModel.postOrderChangeAddress(
    urlPath: String,
    param: Any,
    useNewApi: Boolean
): HttpResponse<OrderChangeAddressResponseBody> {
    val lokiResponse = (lifecycleHolder.requestPost(urlPath, param, useNewApi) as LokiResponse)
    return Gson().run {
        HttpResponse<OrderChangeAddressResponseBody>().let { httpResponse ->
            httpResponse.code = lokiResponse.code
            httpResponse.message = lokiResponse.message
            // A null payload skips parsing and leaves httpResponse.data unset rather than failing.
            lokiResponse.data?.let {
                // The when compares the String class against the body class, so the else branch
                // decodes the payload with Gson.
                when (String::class.java) {
                    OrderChangeAddressResponseBody::class.java -> {
                        httpResponse.data = it as OrderChangeAddressResponseBody
                    }

                    else -> {
                        httpResponse.data = fromJson(
                            it,
                            OrderChangeAddressResponseBody::class.java
                        )
                    }
                }
            }
            httpResponse
        }
    }
}
