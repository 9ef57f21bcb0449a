/*
 * Always requests personalized data with the given timestamp and bucketId and emits one
 * HomeDataHolder tagged 2. Failures propagate to the caller.
 */
package com.renvovia.android.domain.home

internal class RefreshFlow(
    private val timestamp: Long?,
    private val bucketId: String?,
) {
    suspend fun collectInto(collector: kotlinx.coroutines.flow.FlowCollector<HomeDataHolder>) {
        val individuationDto = HomePageRepoCenter.loadIndividuationData(timestamp, bucketId)
        collector.emit(HomeDataHolder(individuationDto, 2))
    }
}
