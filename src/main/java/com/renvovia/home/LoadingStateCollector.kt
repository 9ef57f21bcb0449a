/*
 * Maps each CombineState to its loadingState and forwards it to the upstream collector, suspending
 * until upstream accepts the value.
 */
package com.renvovia.home

import com.renvovia.android.libray.paging.CombineState
import com.renvovia.android.libray.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(val upstream: FlowCollector<in LoadState>):  FlowCollector<CombineState>{
  override suspend fun emit(value: CombineState) {
    upstream.emit(value.loadingState)
  }
}
