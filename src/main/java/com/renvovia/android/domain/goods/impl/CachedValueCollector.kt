package com.renvovia.android.domain.goods.impl

import com.renvovia.common.cache.data.CachedValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the wrapped value of each collected item downstream.
 */
class CachedValueCollector(val downstream: FlowCollector<Any?>) : FlowCollector<CachedValue>{

    /**
     * Downstream receives only the unwrapped value, never the CachedValue itself.
     */
    override suspend fun emit(value: CachedValue) {
        downstream.emit(value.value)
    }
}
