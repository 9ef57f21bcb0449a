/*
 * Collects flow values into NewBrandHomeViewModel state, with the mode fixed at construction
 * deciding how each value is read. Mode 0 treats values as paging results of recommendations,
 * storing the next cursor and rebuilding the hot-word list. Any other mode hands shading-word
 * responses to Logger2 to fill the module list.
 */
package com.renvovia.home.viewmodel

import com.renvovia.android.libray.paging.CompositePagingQuery
import com.renvovia.android.libray.paging.PageCounter
import com.renvovia.android.libray.paging.PagingData
import com.renvovia.business.body.home.SearchShadingWordResponseBody
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.common.util.Logger2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import goodsutils.StringUtils as AppIndexingManager

class NewBrandFlowCollector(val viewModel: NewBrandHomeViewModel, val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val event = value as PagingData<*, *>
                // A null result leaves the hot words and cursor unchanged.
                if (event.result != null) {
                    viewModel.mutableHotWords.update { _ ->
                        val body = event.result as ListRecommendResponseBody
                        val successQuery = event.query as CompositePagingQuery<*, *>
                        viewModel.nextCursor = body.nextPageSign ?: ""
                        val arrayList = ArrayList<Any>()
                        val informationBOList = body.informationBOList
                        // A null or empty list still replaces the hot words, with an empty list.
                        if (!informationBOList.isNullOrEmpty()) {
                            // Example: page 1 yields the title followed by the items; page 2
                            // yields only the items.
                            if ((successQuery.query as PageCounter).currentPage == 1) {
                                val recommendTitle = AppIndexingManager.getRecommendTitle(null)
                                arrayList.add(recommendTitle)
                            }
                            AppIndexingManager.appendRecommendItems(arrayList, informationBOList, (successQuery.query as PageCounter).currentPage)
                        }
                        arrayList
                    }
                }
            }
            else -> {
                Logger2.fillShadingWords(value as SearchShadingWordResponseBody, viewModel.mutableModuleList)
            }
        }
    }
}
