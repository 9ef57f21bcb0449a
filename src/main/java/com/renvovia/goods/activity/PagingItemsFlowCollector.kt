/*
 * Forwards only the loadingState of each emitted CombineState to the downstream collector; any
 * other value type makes the cast throw.
 */
package com.renvovia.goods.activity

import com.renvovia.android.libray.paging.CombineState
import kotlinx.coroutines.flow.FlowCollector

class PagingItemsFlowCollector(val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val combineLoadStates = (value as CombineState).loadingState
        downstream.emit(combineLoadStates)
    }
}
