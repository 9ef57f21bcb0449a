/*
 * Routes emitted values into view-model state, with kind choosing the branch: kind 0 handles a
 * text-search PagingData page, and any other kind handles home-screen HomeDataHolder values. The
 * untyped state and payload fields are cast differently in each branch. For kind 0, state is the
 * TextSearchViewModel and payload is the query String. Otherwise, state is a BooleanArray flag and
 * payload is the NewBrandHomeViewModel. Every state write is a compareAndSet retry loop, so each
 * flow ends up holding the new value whatever it held before. The flag array keeps its contents
 * across emits.
 */
package com.renvovia.goods.search.viewmodel

import com.renvovia.android.domain.home.HomeDataHolder
import com.renvovia.android.libray.paging.CombineState
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.PageCounter
import com.renvovia.android.libray.paging.PagingData
import com.renvovia.android.libray.paging.StatePagingQuery
import com.renvovia.business.body.goods.GoodsItemResponseBody
import com.renvovia.home.viewmodel.HomeResultHandler
import com.renvovia.home.viewmodel.NewBrandHomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.search.SearchGoodsListState
import goodsutils.StringUtils

/**
 * state and payload must have the types the chosen branch casts them to, or emit throws
 * ClassCastException.
 */
class ResultCollector(val kind: Int, val state: Any, val payload: Any) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val pagingData = value as PagingData<*, *>
                // A null or empty result goes to the else branch, which shows the empty
                // placeholder for the query.
                val list = pagingData.result as List<*>?
                if (!list.isNullOrEmpty()) {
                    val vm = state as TextSearchViewModel
                    val pageCounter = vm.searchQuery.query as PageCounter
                    val total = pageCounter.extra
                    // When extra is null, the total count from the previous page stays unchanged.
                    if (total != null) {
                        val totalCount = total.toInt()
                        val totalCountFlow = vm.totalCountState
                        // Retries compareAndSet until it succeeds, so totalCountState ends at
                        // totalCount even if another writer changed it between the read and the
                        // set.
                        while (true) {
                            val current = totalCountFlow.value
                            if (totalCountFlow.compareAndSet(current, totalCount)) {
                                break
                            }
                        }
                    }
                    // Called before vm.goodsIds is read below, so anything it records there is
                    // included in the visited-id list.
                    TextSearchViewModel.storeGoodsIds(vm, pagingData.result as List<GoodsItemResponseBody>?)
                    val pagingQuery = vm.searchQuery.stateQuery as StatePagingQuery<SearchGoodsListState>
                    var goodsIdList: List<String>? = null
                    val intList = vm.goodsIds
                    if (intList != null) {
                        // Presizes the list to the collection size, or to 10 when goodsIds is only
                        // an Iterable.
                        val values = ArrayList<String>(if (intList is Collection<*>) intList.size else 10)
                        for (element in intList) {
                            // Each id is read as a Number and truncated to Int before formatting,
                            // so 42.0 becomes "42".
                            values.add((element as Number).toInt().toString())
                        }
                        goodsIdList = values
                    }
                    val searchGoodsListState = vm.goodsIdState
                    // The next page query carries the visited id list, which is null when goodsIds
                    // is null.
                    pagingQuery.updateNext(searchGoodsListState.copyWithVisitedGoodsIdList(goodsIdList))
                    val newState = TextSearchViewModel.mapSearchResult(vm, pagingData)
                    val goodsListFlow = vm.goodsListState
                    while (true) {
                        val current = goodsListFlow.value
                        if (goodsListFlow.compareAndSet(current, newState)) {
                            break
                        }
                    }
                    // result cannot be null here, because this branch has already checked that it
                    // is not empty.
                    vm.updateRecommendList(pagingData.result!! as List<GoodsItemResponseBody>)
                } else {
                    val vm = state as TextSearchViewModel
                    // For kind 0, payload must be the query String; it is used to build the
                    // empty-result placeholder item.
                    val query = payload as String
                    val emptyResultList = ArrayList<Any>()
                    StringUtils.addEmptyItem(query, emptyResultList)
                    val goodsListFlow = vm.goodsListState
                    while (true) {
                        val current = goodsListFlow.value
                        if (goodsListFlow.compareAndSet(current, emptyResultList)) {
                            break
                        }
                    }
                    val totalCountFlow = vm.totalCountState
                    while (true) {
                        val current = totalCountFlow.value
                        if (totalCountFlow.compareAndSet(current, 0)) {
                            break
                        }
                    }
                    // Copies the combined state with three LoadStates, the middle one
                    // loadedPageEnd, so the search is marked loaded with its last page reached.
                    val searchStateFlow = vm.searchPager.state
                    while (true) {
                        val current = searchStateFlow.value
                        val combineState = current as CombineState
                        if (searchStateFlow.compareAndSet(current, combineState.copy(LoadState.loaded, LoadState.loadedPageEnd, LoadState.loaded))) {
                            break
                        }
                    }
                    vm.updateRecommendList(emptyList())
                }
            }
            else -> {
                val holder = value as HomeDataHolder
                val vm = payload as NewBrandHomeViewModel
                val handler = HomeResultHandler(vm)
                // flag[0] persists between emits and becomes true once a type-2 holder has been
                // handled.
                val flag = state as BooleanArray
                when (holder.type) {
                    0 -> {
                        // Type 0 is handled only while no type-2 holder has arrived and only when
                        // it carries data. In that case it sets showingCache, runs the handler and
                        // marks homeSource loaded.
                        if (!flag[0] && holder.data != null) {
                            val cacheFlow = vm.showingCache
                            while (true) {
                                val current = cacheFlow.value
                                if (cacheFlow.compareAndSet(current, true)) {
                                    break
                                }
                            }
                            handler.run(holder)
                            val homeStateFlow = vm.homeSource.state
                            while (true) {
                                val current = homeStateFlow.value
                                val combineState = current as CombineState
                                if (homeStateFlow.compareAndSet(current, combineState.copy(loadingState = LoadState.loaded))) {
                                    break
                                }
                            }
                        }
                    }
                    // Type 2 always runs. It clears showingCache and sets flag[0], so later type-0
                    // and other holders are ignored.
                    2 -> {
                        val cacheFlow = vm.showingCache
                        while (true) {
                            val current = cacheFlow.value
                            if (cacheFlow.compareAndSet(current, false)) {
                                break
                            }
                        }
                        handler.run(holder)
                        flag[0] = true
                    }
                    else -> {
                        // Other types run only before any type-2 holder and set showingCache to
                        // true. Unlike type 0, they do not require data and leave homeSource's
                        // state unchanged.
                        if (!flag[0]) {
                            val cacheFlow = vm.showingCache
                            while (true) {
                                val current = cacheFlow.value
                                if (cacheFlow.compareAndSet(current, true)) {
                                    break
                                }
                            }
                            handler.run(holder)
                        }
                    }
                }
            }
        }
    }
}
