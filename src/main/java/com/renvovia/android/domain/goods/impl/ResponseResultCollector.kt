/*
 * Wrap an existing collector in this class: each raw HTTP response emitted into it reaches that
 * collector as a paging result.
 */
package com.renvovia.android.domain.goods.impl

import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.android.libray.paging.PagingParams
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.HttpResponseException
import kotlinx.coroutines.flow.FlowCollector

// Turns each HttpResponse into a paging load result and passes it on downstream.
public class ResponseResultCollector(@JvmField val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not an HttpResponse throws ClassCastException here, before anything
        // reaches downstream.
        val response = value as HttpResponse<*>
        downstream.emit(
            when {
                // A success forwards only the data, while a failure wraps the whole response in
                // HttpResponseException.
                response.isSuccess -> PagingParams(response.data)
                else -> LoadResultError(HttpResponseException(response))
            }
        )
    }
}
