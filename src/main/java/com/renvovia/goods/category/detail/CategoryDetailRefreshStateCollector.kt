/*
 * Narrows each CombineState to its refreshState and passes it on to the downstream collector.
 */
package com.renvovia.goods.category.detail

import com.renvovia.android.libray.paging.CombineState
import com.renvovia.android.libray.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

class CategoryDetailRefreshStateCollector(
    val downstream: FlowCollector<LoadState>,
) : FlowCollector<CombineState> {
    override suspend fun emit(value: CombineState) {
        downstream.emit(value.refreshState)
    }
}
