package com.renvovia.android.domain.home

import com.renvovia.android.domain.home.dto.HomeDto
import kotlinx.coroutines.flow.FlowCollector
import com.renvovia.common.cache.data.CachedValue

/** Wraps the [HomeDto] held by each [CachedValue] as type 2 data. */
internal class ResultHomeDtoCollector(
    private val downstream: FlowCollector<HomeDataHolder>,
) : FlowCollector<CachedValue> {

    /**
     * This throws unless the cached data is a non-null HomeDto. Type 2 always passes the filter.
     */
    override suspend fun emit(value: CachedValue) = downstream.emit(HomeDataHolder(value.value as HomeDto, 2))
}
