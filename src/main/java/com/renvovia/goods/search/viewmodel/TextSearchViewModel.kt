/*
 * Drives a goods text search screen: one pager loads search result pages through the
 * SearchPagingSource installed by prepareSearch, and once search reports its last page,
 * loadNextPage switches to a second pager of recommendations seeded by updateRecommendList. Both
 * pagers read their request parameters from shared mutable cursors (goodsIdState,
 * recommendRequest) wrapped in composite queries with a page counter, so setters such as
 * updateFilterListBody only take effect on the next load. Results reach the exposed StateFlows
 * through collector objects created per call, and pageUiState merges the two pagers' load states
 * into one.
 */
package com.renvovia.goods.search.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.search.SearchGoodsListState
import com.renvovia.android.domain.goods.SearchPagingImpl as SearchPaging
import com.renvovia.android.domain.search.impl.SearchDomainApiImpl
import com.renvovia.android.domain.search.paging.SearchPagingSource
import com.renvovia.android.libray.paging.CompositePagingQuery
import com.renvovia.android.libray.paging.LoadAction
import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.PagingData
import com.renvovia.android.libray.paging.PagingLoadHelper
import com.renvovia.android.libray.paging.PageCounter
import com.renvovia.android.libray.paging.StatePagingQuery
import com.renvovia.basemodule.multiLayout.GoodsItemConverter
import com.renvovia.business.body.list.FilterListBody
import com.forter.mobile.fortersdk.AppValueHelpers
import com.renvovia.business.body.goods.GoodsItemResponseBody
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import goodsutils.StringUtils
import goods.state.RecommendStateCursor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TextSearchViewModel(application: Application) : MvvmBaseViewModel<BaseViewModel>(application) {
    private val searchRepository = SearchDomainApiImpl
    /**
     * Stays null until prepareSearch runs; while null, every search load ends in a LoadResultError
     * instead of a request.
     */
    var searchPaging: SearchPagingSource? = null

    /**
     * Shared cursor read by searchQuery on each page load; its top goods, screen parameters and
     * visited ids are changed in place by the methods below and by mapSearchResult.
     */
    val goodsIdState = SearchGoodsListState(null, null, null)
    /**
     * Search pages are counted from 1, which mapSearchResult relies on when it turns a page number
     * into an item offset.
     */
    val searchQuery = CompositePagingQuery(
        PageCounter(1),
        StatePagingQuery(goodsIdState),
    )
    val searchPager = PagingLoadHelper<CompositePagingQuery<PageCounter, StatePagingQuery<SearchGoodsListState>>, List<GoodsItemResponseBody>>(searchQuery, {
        // The source is looked up when each page loads, not when the pager is built, so a later
        // prepareSearch takes effect on the next load.
        searchPaging?.loadPage(searchQuery)?.let { return@PagingLoadHelper it }
        return@PagingLoadHelper LoadResultError(NullPointerException("searchPaging is null"))
    })

    private val recommendRequest = RecommendStateCursor(null, null, null, null, null)
    private val recommendRepository = SearchPaging()
    /**
     * Recommendation pages start from counter 0, unlike the search query.
     */
    private val recommendQuery = CompositePagingQuery(PageCounter(0), StatePagingQuery(recommendRequest))
    private val recommendPager = PagingLoadHelper<CompositePagingQuery<PageCounter, StatePagingQuery<RecommendStateCursor>>, ListRecommendResponseBody>(recommendQuery, { query ->
        recommendRepository.load(query)
    })

    // 分页状态（合成了搜索分页和推荐分页的状态）
    val pageUiState = combine(
        searchPager.state,
        recommendPager.state,
    ) { state, recommendState ->
        if (recommendState.appendState == LoadState.init) {
            // Until recommendations have started, a finished search is shown as merely loaded, so
            // the list still asks for another page, which loadNextPage then serves from
            // recommendations.
            if (state.appendState == LoadState.loadedPageEnd) {
                state.copy(appendState = LoadState.loaded)
            } else {
                state.copy()
            }
        } else {
            // Once recommendations have begun, their append state replaces the search's while the
            // rest of the search state is kept.
            state.copy(
                appendState = recommendState.appendState,
            )
        }
    }
    var goodsIds: List<Int>? = null
    var relatedIds: List<Any>? = null

    val filterOptionsState = MutableStateFlow<List<Any>?>(null)
    val filterOptions = filterOptionsState
    val goodsListState = MutableStateFlow<List<Any>>(emptyList())
    val goodsList: StateFlow<List<Any?>> = goodsListState
    val searchGoodsState = MutableStateFlow<List<Any>>(emptyList())
    val searchGoods: StateFlow<List<Any?>> = searchGoodsState
    val totalCountState = MutableStateFlow(0)
    val totalCount = totalCountState
    val errorState: MutableStateFlow<Any?> = MutableStateFlow(null)
    val error = errorState


    fun loadFilterOption(source: Int, keyword: String) {
        // The reset runs synchronously, before this coroutine and before the load that
        // loadSearchGoods launches right after, so that load starts from a reset pager.
        searchPager.reset()
        viewModelScope.launch {
            flow {
                emit(searchRepository.getTextSearchFilterOptions(source, keyword))
            }.catch {
                    // A failed request leaves the filter options as an empty list, passing through
                    // null first.
                    it.printStackTrace()
                    filterOptionsState.update { null }
                    filterOptionsState.update { emptyList() }
                }
                .collect(TextSearchResultCollector(this@TextSearchViewModel, 3))
        }
    }

    companion object {
        /** Keep result goodsIds */
        fun storeGoodsIds(model: TextSearchViewModel, list: List<GoodsItemResponseBody>?) {
            // Null input leaves goodsIds null rather than an empty list.
            model.goodsIds = list?.map { it.goodsId }?.toList()
        }

        fun mapSearchResult(model: TextSearchViewModel, data: PagingData<*, *>): List<Any> {
            val ids = (data.result as List<GoodsItemResponseBody>?)?.map { it.goodsId.toString() }?.toList().orEmpty()
            val visited = model.goodsIdState.visitedGoodsIdList.orEmpty()
            // Each mapped page appends its goods ids, as strings, to the visited list in the
            // shared search cursor, in order and with duplicates kept.
            model.goodsIdState.visitedGoodsIdList = visited + ids

            val goodsList = mutableListOf<Any>()
            // The query must be a CompositePagingQuery whose query is a PageCounter; anything else
            // throws a ClassCastException.
            val query = (data.query as CompositePagingQuery<*, *>).query as PageCounter
            // Positions continue across pages: with pageSize 20, page 3 gives offset 40, so its
            // items are numbered 40, 41 and onward.
            val offset = (query.currentPage - 1) * query.pageSize
            var i = 0
            val goodsConverter = GoodsItemConverter(true, 0)
            (data.result!! as List<GoodsItemResponseBody>).forEach {
                StringUtils.addGoodsItem(goodsList, it, offset + i, goodsConverter)
                i++
            }
            return goodsList
        }
    }

    /** A new search: its pages come from the domain, for this keyword and where it was typed. */
    fun prepareSearch(source: Int, keyword: String) {
        // Must run before any search load; it replaces the source for every later page of
        // searchPager.
        searchPaging = SearchPagingSource(keyword, source)
    }

    /**
     * The first page of the search, with the goods to put on top. A fresh search (not a filter
     * change) starts from the category filter it was opened with and fetches its filter options.
     */
    fun loadSearchGoods(
        keyword: String,
        source: Int,
        topGoodsIds: List<String>?,
        categoryFilter: Map<String, List<String>?>?,
        isFilter: Boolean,
    ) {
        // Top goods are set for each first load; loadNextPage clears them before later pages.
        goodsIdState.topGoodsIdList = topGoodsIds
        // A filter change keeps the screen parameters from updateFilterListBody and keeps the
        // current filter options.
        if (!isFilter) {
            goodsIdState.screenParam = categoryFilter
            loadFilterOption(source, keyword)
        }
        loadGoods(LoadAction.LOAD, keyword)
    }

    fun refreshSearchGoods(keyword: String, topGoodsIds: List<String>?) {
        goodsIdState.topGoodsIdList = topGoodsIds
        loadGoods(LoadAction.REFRESH, keyword)
    }

    /** The filters chosen in the filter bar, as the next request's screen parameters. */
    fun updateFilterListBody(filters: List<FilterListBody>?) {
        goodsIdState.screenParam = AppValueHelpers.filterScreenParams(filters)
    }

    fun loadNextPage() {
        val combiState = searchPager.state.value
        // Search pages come first; recommendations are requested only after the search pager
        // reports its last page.
        if (combiState.appendState != LoadState.loadedPageEnd) {
            // 当搜索结果 没 结束的时候
            goodsIdState.topGoodsIdList = null
            loadGoods(LoadAction.LOAD_MORE, null)
        } else {
            // 当搜索结果 结束的时候 才开始 推品
            viewModelScope.launch {
                recommendPager.loadMore().collect(TextSearchResultCollector(this@TextSearchViewModel, 2))
            }
        }
    }

    /**
     * keyword is used only by LOAD, passed to ResultCollector; any action other than REFRESH or
     * LOAD is treated as loading more.
     */
    fun loadGoods(loadType: LoadAction, keyword: String?) {
        viewModelScope.launch {
            when (loadType) {
                LoadAction.REFRESH -> searchPager.refresh()
                    .collect(TextSearchResultCollector(this@TextSearchViewModel, 0))

                LoadAction.LOAD -> searchPager.load()
                    .collect(ResultCollector(0, this@TextSearchViewModel, keyword.orEmpty()))

                else -> searchPager.loadMore()
                    .collect(TextSearchResultCollector(this@TextSearchViewModel, 1))
            }
        }
    }

    fun updateRecommendList(list: List<GoodsItemResponseBody>) {
        // Both the pager and its query are reset, so the next loadMore starts the recommendation
        // list over for these goods.
        recommendPager.reset()
        recommendQuery.resetToInit()
        // The request is copied from recommendRequest with only goodsIds replaced, then set as the
        // query's next state; the cast below requires stateQuery to be a StatePagingQuery of
        // RecommendStateCursor.
        val req = recommendRequest.copy(goodsIds = list.map { it.goodsId }.toList())
        (recommendQuery.stateQuery as StatePagingQuery<RecommendStateCursor>).updateNext(req)
    }
}
