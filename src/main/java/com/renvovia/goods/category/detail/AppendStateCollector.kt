package com.renvovia.goods.category.detail

import com.renvovia.android.libray.paging.CombineState
import com.renvovia.android.libray.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

// A custom FlowCollector to unpack the CombineState and emit only the append LoadState
class AppendStateCollector(val downstream: FlowCollector<LoadState>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a CombineState, null included, throws ClassCastException here
        // instead of being skipped.
        val combineState = value as CombineState
        downstream.emit(combineState.appendState)
    }
}
