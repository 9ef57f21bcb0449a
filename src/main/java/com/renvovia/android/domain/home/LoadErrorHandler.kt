/*
 * Converts a failure from the home load pipeline into a LoadResultError item emitted downstream.
 */
package com.renvovia.android.domain.home

import com.renvovia.android.libray.paging.LoadResultError

internal class LoadErrorHandler {
    suspend fun handle(
        collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
        e: Throwable,
    ) {
        collector.emit(LoadResultError(e))
    }

}
