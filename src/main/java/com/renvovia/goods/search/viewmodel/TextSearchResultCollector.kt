/*
 * Collects search results and filter options into the text search view model's state flows, and
 * kind chooses the handler. Kind 0 handles a goods page: it stores goods ids, advances the paging
 * state with the visited ids and replaces the goods list state. Kind 1 appends another page's ids
 * and writes to the search goods state. Kind 2 builds recommendation items. Other kinds handle
 * filter options or a redirect.
 */
package com.renvovia.goods.search.viewmodel

import com.renvovia.android.libray.paging.CompositePagingQuery
import com.renvovia.android.libray.paging.PageCounter
import com.renvovia.android.libray.paging.PagingData
import com.renvovia.android.libray.paging.StatePagingQuery
import com.renvovia.business.body.goods.GoodsItemResponseBody
import com.renvovia.business.body.goods.SearchResultFilterOptionsResponseBean
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import goods.state.RecommendStateCursor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import goodsutils.StringUtils
import app.search.SearchGoodsListState

class TextSearchResultCollector(
    val viewModel: TextSearchViewModel,
    val kind: Int
) : FlowCollector<Any?> {

    // Kinds 0 to 2 receive paging results, any other kind receives filter options.
    override suspend fun emit(value: Any?) {
        when (kind) {
            0, 1, 2 -> handlePagingData(value as PagingData<*, *>)
            else -> {
                val response = value as SearchResultFilterOptionsResponseBean
                // A null or empty jump URL counts as absent. When one is present, it is pushed
                // into the error state and the filter options are left unchanged.
                val hasJumpUrl = (response.jumpUrl?.length ?: 0) > 0
                if (hasJumpUrl) {
                    viewModel.errorState.update { response.jumpUrl }
                } else {
                    // Setting null first means the list below is compared against null rather than
                    // against the previous list.
                    viewModel.filterOptionsState.update { null }
                    viewModel.filterOptionsState.update { response.screenList ?: emptyList() }
                }
            }
        }
    }

    fun handlePagingData(pagingData: PagingData<*, *>) {
        when (kind) {
            0 -> {
                // A null result ends kind 0 before any state changes.
                val list = pagingData.result as List<*>? ?: return
                TextSearchViewModel.storeGoodsIds(viewModel, list as List<GoodsItemResponseBody>)
                val searchQuery = viewModel.searchQuery
                val stateQuery = searchQuery.stateQuery as StatePagingQuery<SearchGoodsListState>
                val goodsIds = viewModel.goodsIds
                // Each id is converted to Int and then to a string. With no stored ids, the
                // visited list passed on is null.
                val goodsIdStrings = goodsIds?.map { it.toInt().toString() }
                // The paging query's next state is the goods id state with its visited id list
                // replaced by every id stored so far.
                stateQuery.updateNext(
                    viewModel.goodsIdState.copyWithVisitedGoodsIdList(goodsIdStrings)
                )
                val searchGoodsListState = TextSearchViewModel.mapSearchResult(viewModel, pagingData)
                viewModel.goodsListState.update { searchGoodsListState }
                // The result was already checked for null above.
                viewModel.updateRecommendList(pagingData.result!! as List<GoodsItemResponseBody>)
            }
            1 -> {
                val result = pagingData.result as List<GoodsItemResponseBody>? ?: return
                val currentIds = viewModel.goodsIds
                // This page's ids are appended to the stored ones. If no ids were stored yet, the
                // safe call leaves goodsIds null instead of starting a new list.
                val newIds = currentIds?.plus(result.map { it.goodsId }.toList())
                viewModel.goodsIds = newIds
                val searchQuery = viewModel.searchQuery
                val stateQuery = searchQuery.stateQuery as StatePagingQuery<SearchGoodsListState>
                val goodsIds = viewModel.goodsIds
                val goodsIdStrings = goodsIds?.map { it.toInt().toString() }
                stateQuery.updateNext(
                    viewModel.goodsIdState.copyWithVisitedGoodsIdList(goodsIdStrings)
                )
                val searchGoodsListState = TextSearchViewModel.mapSearchResult(viewModel, pagingData)
                // Unlike kind 0, this writes to searchGoodsState and does not refresh the
                // recommendation list.
                viewModel.searchGoodsState.update { searchGoodsListState }
            }
            else -> {
                // Kind 2 replaces searchGoodsState with a freshly built list. An empty info list
                // yields an empty list and leaves the paging state untouched.
                if (pagingData.result == null) return
                viewModel.searchGoodsState.update {
                    val listBean = pagingData.result!! as ListRecommendResponseBody
                    val query = pagingData.query as CompositePagingQuery<*, *>
                    val items = ArrayList<Any>()
                    val infos = listBean.informationBOList
                    if (!infos.isNullOrEmpty()) {
                        val countQuery = query.query as PageCounter
                        // The recommendation title is added only ahead of the first page: page 1
                        // gets the title and then its items, while page 2 gets only items.
                        if (countQuery.currentPage == 1) {
                            val recommendTitle = StringUtils.getRecommendTitle(null)
                            items.add(recommendTitle)
                        }
                        val stateQuery = query.stateQuery as StatePagingQuery<RecommendStateCursor>
                        val recommendStateCursor = stateQuery.currentState as RecommendStateCursor
                        // The cursor keeps its other fields and takes the next page sign and both
                        // scroll ids from this response, so the following request continues from
                        // here.
                        val updatedState = recommendStateCursor.copy(
                            nextPageSign = listBean.nextPageSign,
                            scrollIdDifferent = listBean.scrollIdDifferent,
                            scrollIdSimilar = listBean.scrollIdSimilar
                        )
                        stateQuery.updateNext(updatedState)
                        val countQuery2 = query.query as PageCounter
                        // Items are appended after any title, together with the current page
                        // number.
                        StringUtils.appendRecommendItems(items, infos, countQuery2.currentPage)
                    }
                    items
                }
            }
        }
    }
}
