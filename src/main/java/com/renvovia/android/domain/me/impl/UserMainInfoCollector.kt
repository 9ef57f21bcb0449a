/*
 * Turns each raw HTTP response emitted upstream into one paging result for the downstream
 * collector, which receives the converted values in arrival order.
 */
package com.renvovia.android.domain.me.impl

import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.android.libray.paging.PagingBase
import com.renvovia.android.libray.paging.PagingParams
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.HttpResponseException

import kotlinx.coroutines.flow.FlowCollector

class UserMainInfoCollector(@JvmField val downstream: FlowCollector<PagingBase>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-HttpResponse value makes this cast throw.
        val res = value as HttpResponse<*>
        val data: PagingBase = if (res.isSuccess) PagingParams(res.data) else  LoadResultError(HttpResponseException(res))
        return downstream.emit(data)
    }
}
