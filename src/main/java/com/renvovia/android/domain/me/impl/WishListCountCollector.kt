/*
 * Converts each raw HTTP response into one paging result and passes it straight to the downstream
 * collector, keeping arrival order.
 */
package com.renvovia.android.domain.me.impl

import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.android.libray.paging.PagingBase
import com.renvovia.android.libray.paging.PagingParams
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.HttpResponseException

import kotlinx.coroutines.flow.FlowCollector

class WishListCountCollector(@JvmField val downstream: FlowCollector<PagingBase>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val res = value as HttpResponse<*>
        // Success wraps the response data in PagingParams; otherwise the whole response becomes an
        // HttpResponseException inside LoadResultError.
        val data: PagingBase = if (res.isSuccess) PagingParams(res.data) else  LoadResultError(HttpResponseException(res))
        return downstream.emit(data)
    }
}
