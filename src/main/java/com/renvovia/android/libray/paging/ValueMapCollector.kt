/*
 * Forwards just the data of each value; a non-PagingParams value or null data makes emit throw.
 */
package com.renvovia.android.libray.paging

import kotlinx.coroutines.flow.FlowCollector

/**
 * 转发成功结果中的数据
 */
class ValueMapCollector(val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.emit((value as PagingParams).data!!)
    }
}
