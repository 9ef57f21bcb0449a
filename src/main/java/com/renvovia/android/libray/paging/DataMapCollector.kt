/*
 * Forwards each value after casting it to PagingParams, so any other value makes emit throw.
 */
package com.renvovia.android.libray.paging

import kotlinx.coroutines.flow.FlowCollector

/**
 * 将加载结果转换为成功结果后转发
 */
class DataMapCollector(val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.emit(value as PagingParams)
    }
}
