/*
 * Wraps RefreshFlow's single personalized result into PagingParams through RefreshCollector. Any
 * thrown error is emitted as a LoadResultError, so collect() here completes without rethrowing it.
 */
package com.renvovia.android.domain.home

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

internal class DataLoadHelperRefreshFlow(
    private val timestamp: Long?,
    private val bucketId: String?,
) {
    suspend fun collectInto(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        // 个性化数据流
        val refreshFlow = flow { RefreshFlow(timestamp, bucketId).collectInto(this) }

        // 包装数据
        refreshFlow
            .onEach { RefreshCollector(collector).invoke(it) }
            .catch { RefreshErrorHandler().handle(collector, it) }
            .collect()
    }
}
