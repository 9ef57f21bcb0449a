/*
 * Maps each combined paging state to its appendState field and forwards only that to the wrapped
 * collector, dropping the other fields.
 */
package com.renvovia.goods.search.fragment

import com.renvovia.android.libray.paging.CombineState
import com.renvovia.android.libray.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

class PagingLoadCollector(
    val upstream: FlowCollector<LoadState>,
) : FlowCollector<CombineState> {
    override suspend fun emit(value: CombineState) {
        upstream.emit(value.appendState)
    }

}
