/*
 * Tags each value from a HomeDto flow for a downstream HomeDataHolder collector.
 */
package com.renvovia.android.domain.home

import com.renvovia.android.domain.home.dto.HomeDto
import kotlinx.coroutines.flow.FlowCollector

/** Wraps each [HomeDto] as type 1 data. */
internal class HomeDtoMapCollector(
    private val downstream: FlowCollector<HomeDataHolder>,
) : FlowCollector<HomeDto> {

    /**
     * Suspends until the downstream collector has handled the wrapped value.
     */
    override suspend fun emit(value: HomeDto) = downstream.emit(HomeDataHolder(value, 1))
}
