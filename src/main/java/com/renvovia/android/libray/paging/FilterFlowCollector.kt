/*
 * Forwards only PagingParams values to the wrapped collector and silently drops everything else,
 * including null.
 */
package com.renvovia.android.libray.paging

import kotlinx.coroutines.flow.FlowCollector

/**
 * 只向下游转发成功的加载结果
 */
class FilterFlowCollector(val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PagingParams) {
            upstream.emit(value)
        }
    }
}
