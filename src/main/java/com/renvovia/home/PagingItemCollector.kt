/*
 * Adapts a collector of LoadState so it can accept CombineState values, forwarding only each
 * value's refreshState to the wrapped upstream collector.
 */
package com.renvovia.home

import com.renvovia.android.libray.paging.CombineState
import com.renvovia.android.libray.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class PagingItemCollector(private val upstream: FlowCollector<LoadState>) :
    FlowCollector<CombineState> {

    override suspend fun emit(value: CombineState) {
        upstream.emit(value.refreshState)
    }
}
