package com.renvovia.android.domain.home

import com.renvovia.android.libray.paging.PagingParams

internal class LoadCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
) {
    /**
     * isEmptyList is true when the DTO is null or has no modules.
     */
    suspend operator fun invoke(data: HomeDataHolder) {
        collector.emit(
            PagingParams(
                data,
                false, // no chained load: the home page ends here
                data.data?.moduleList.isNullOrEmpty(), // empty list
            ),
        )
    }
}
