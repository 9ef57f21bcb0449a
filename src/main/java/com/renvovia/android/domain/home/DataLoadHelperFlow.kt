/*
 * Runs LoadFlow as a cold flow and turns each HomeDataHolder into PagingParams through
 * LoadCollector. If LoadFlow fails, it emits one LoadResultError to the same collector, and the
 * stream ends.
 */
package com.renvovia.android.domain.home

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

internal class DataLoadHelperFlow(
    private val timestamp: Long?,
    private val bucketId: String?,
) {

    suspend fun collectInto(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        // 5. 最终的数据流 (主数据流)
        val finalFlow = flow { LoadFlow(timestamp, bucketId).collectInto(this) }

        // 6. 包装数据
        finalFlow
            .onEach { LoadCollector(collector).invoke(it) }
            .catch { LoadErrorHandler().handle(collector, it) }
            .collect()
    }
}
