/*
 * Drives the paged goods list of a category detail screen and turns each loaded page into
 * StateFlows for the UI. query or refresh resets the pager, writes filter and pinned-goods values
 * into queryParams and collects the first page into header, screen list, quick options and
 * goodsListState; loadMore collects later pages into placeholderListState. After each result the
 * goods ids of that page are fed back through updateNext as the visited list for the next request.
 * query must run first, because it creates the paging source that every load goes through.
 */
package com.renvovia.goods.category.detail.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.forter.mobile.fortersdk.AppValueHelpers
import com.renvovia.android.domain.goods.CategoryDetailGoodsListPagingImpl
import com.renvovia.android.domain.goods.dto.GoodsFlowListDto
import com.renvovia.android.domain.goods.dto.QuickOption
import com.renvovia.android.libray.paging.CombineState
import com.renvovia.android.libray.paging.CompositePagingQuery
import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.PageCounter
import com.renvovia.android.libray.paging.PagingData
import com.renvovia.android.libray.paging.PagingLoadHelper
import com.renvovia.android.libray.paging.StatePagingQuery
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.basemodule.multiLayout.GoodsItemConverter
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.goods.activity.LayoutUiModel
import com.renvovia.goods.category.detail.QuickOptionUiModel
import goods.state.GoodsFlowListState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import goodsutils.StringUtils

class CategoryDetailViewModel(application: Application) : MvvmBaseViewModel<BaseViewModel>(application) {
    /**
     * Filter list used by query when useExtraParams is true and always by refresh, turned into the
     * screen map by AppValueHelpers.filterScreenParams.
     */
    var extraParams: List<FilterListBody>? = null
    /**
     * Ids of the most recent non-empty page only; each page replaces them, and they are sent as
     * strings as the visited list.
     */
    var goodsIds: List<Int>? = null
    /**
     * Passed into StatePagingQuery below; query and refresh change screenParam and topGoodsIdList
     * on this same object before loading.
     */
    val queryParams = GoodsFlowListState(null, null, null)
    val pagingQuery = CompositePagingQuery(PageCounter(1), StatePagingQuery(queryParams))
    private var goodsListPaging: CategoryDetailGoodsListPagingImpl? = null
    /**
     * The loader reads goodsListPaging on each call, so a load before query has set it ends in a
     * LoadResultError instead of a crash.
     */
    private val pager = PagingLoadHelper<CompositePagingQuery<PageCounter, StatePagingQuery<GoodsFlowListState>>, GoodsFlowListDto>(pagingQuery, {
        goodsListPaging?.load(pagingQuery) ?: LoadResultError(NullPointerException("searchPaging is null"))
    })
    val pagingFlow = pager.state

    /**
     * 使用协程 Flow 暴露 headerInfo, screenList，quickOptions，goodsList
     */
    private val headerInfoFlow = MutableStateFlow(LayoutUiModel(null, null, null))
    val headerInfoState : StateFlow<LayoutUiModel> = headerInfoFlow
    private val screenListFlow = MutableStateFlow<List<FilterListBody>?>(null)
    val screenListState : StateFlow<List<FilterListBody>?> = screenListFlow
    private val quickOptionsFlow = MutableStateFlow<List<QuickOptionUiModel>?>(null)
    val quickOptionsState : StateFlow<List<QuickOptionUiModel>?> = quickOptionsFlow
    /**
     * First page only, replaced on every query or refresh.
     */
    private val goodsListFlow = MutableStateFlow<List<Any>>(emptyList())
    val goodsListState : StateFlow<List<Any>> = goodsListFlow
    /**
     * Holds just the latest appended page, not the running list, so the observer must add these
     * items itself.
     */
    private val placeholderListFlow = MutableStateFlow<List<Any>>(emptyList())
    val placeholderListState : StateFlow<List<Any>> = placeholderListFlow

    /**
     * Returns false without loading once appendState is loadedPageEnd, which clearGoods also sets;
     * true only means a load was launched. An empty page changes neither the placeholder items nor
     * the visited list.
     */
    fun loadMore(): Boolean {
        val currentCombine = pagingFlow.value
        if (currentCombine.appendState == LoadState.loadedPageEnd)
            return false
        viewModelScope.launch {
            pager.loadMore().collect { result ->
                val goodsList = result.result?.goodsList
                if (!goodsList.isNullOrEmpty()) {
                    updateGoodsIds(result.result!!)
                    placeholderListFlow.value = buildGoodsItems(result)
                    pagingQuery.stateQuery.updateNext(GoodsFlowListState.withVisitedGoodsIdList(queryParams, ArrayList(goodsIds?.map { it.toString() }.orEmpty())))
                }
            }
        }
        return true
    }

    fun query(activityId: String, topGoodsIds: String?, extraParam: String?, screenParam: LinkedHashMap<String, Any>?, useExtraParams: Boolean) {
        // A query made while the pager is loading is dropped, not queued.
        if (pagingFlow.value.isLoading()) return
        // A new paging source for each query, so a changed activityId or extraParam is used from
        // the first page on.
        goodsListPaging = CategoryDetailGoodsListPagingImpl(activityId, extraParam)
        pager.reset()

        // On the extra-params path topGoodsIdList keeps whatever an earlier query set; otherwise
        // "12,34" becomes ["12","34"].
        if (useExtraParams) {
            queryParams.screenParam = AppValueHelpers.filterScreenParams(extraParams)
        } else {
            queryParams.topGoodsIdList = topGoodsIds?.split(",")
            queryParams.screenParam = screenParam
        }

        viewModelScope.launch {
            pager.load().collect { result ->
                headerInfoFlow.value = LayoutUiModel(
                    result.result?.title,
                    result.result?.themeColor,
                    result.result?.topBanner
                )

                val goodsList = result.result?.goodsList
                // An empty first page leaves the earlier screen list and quick options in place.
                if (goodsList.isNullOrEmpty()) {
                    clearGoods()
                } else {
                    updateGoodsIds(result.result!!)
                    updateScreenList(result.result?.screenList)
                    updateQuickOptions(result.result?.quickOptionList)
                    goodsListFlow.value = buildGoodsItems(result)
                }
                // Runs for empty results too, then sending whatever goodsIds held before.
                pagingQuery.stateQuery.updateNext(GoodsFlowListState.withVisitedGoodsIdList(queryParams, ArrayList(goodsIds?.map { it.toString() }.orEmpty())))
            }
        }
    }

    fun refresh(activityId: String, topGoodsIds: String?) {
        pager.reset()
        val map = AppValueHelpers.filterScreenParams(extraParams)
        queryParams.screenParam = map
        // Pinned goods are only set when no filter is active; with filters the previous
        // topGoodsIdList stays.
        if (map.isEmpty()) queryParams.topGoodsIdList = topGoodsIds?.split(",")

        viewModelScope.launch {
            pager.refresh().collect { result ->
                val goodsList = result.result?.goodsList
                if (goodsList.isNullOrEmpty()) {
                    clearGoods()
                } else {

                    updateGoodsIds(result.result!!)
                    updateScreenList(result.result?.screenList)
                    updateQuickOptions(result.result?.quickOptionList)

                    goodsListFlow.value = buildGoodsItems(result)
                }
                pagingQuery.stateQuery.updateNext(GoodsFlowListState.withVisitedGoodsIdList(queryParams, ArrayList(goodsIds?.map { it.toString() }.orEmpty())))
            }
        }
    }

    companion object {
        /**
         * Shows one empty-state item and forces appendState to loadedPageEnd, so later loadMore
         * calls return false.
         */
        private fun CategoryDetailViewModel.clearGoods() {
            val emptyGoods = ArrayList<Any>()
            StringUtils.addEmptyItem(null, emptyGoods)
            goodsListFlow.value = emptyGoods
            pager.state.value = CombineState(LoadState.loaded, LoadState.loadedPageEnd, LoadState.loaded)
        }

        private fun buildGoodsItems(body: PagingData<GoodsFlowListDto, CompositePagingQuery<PageCounter, StatePagingQuery<GoodsFlowListState>>>): ArrayList<Any> {
            val goodsList = ArrayList<Any>()
            // Absolute position of the page's first item: page 3 with pageSize 20 gives 40, so the
            // items are numbered 40 to 59.
            var goodsIndex = (body.query.query.currentPage - 1) * body.query.query.pageSize
            val itemConverter = GoodsItemConverter(true, 0)
            // Callers only get here after checking that goodsList is non-empty.
            body.result!!.goodsList!!.forEach { goods ->
                StringUtils.addGoodsItem(goodsList, goods, goodsIndex++, itemConverter)
            }
            return goodsList
        }

        /** 筛选器列表处理，先置空再重新赋值。 */
        private fun CategoryDetailViewModel.updateScreenList(screenList: List<FilterListBody>?) {
            // StateFlow skips a value equal to the current one, so going through null first makes
            // an equal new list still count as an update.
            this.screenListFlow.value = null
            this.screenListFlow.value = screenList ?: emptyList()
        }

        private fun CategoryDetailViewModel.updateGoodsIds(body: GoodsFlowListDto){
            // Requires a non-null goodsList, which every caller has already checked.
            this.goodsIds = body.goodsList!!.map { it.goodsId }.toList()
        }

        /** quick option 处理 */
        private fun CategoryDetailViewModel.updateQuickOptions(options: List<QuickOption>?) {
            val newQuickOptions = options?.map { opt -> QuickOptionUiModel(opt) }
            // The first option starts selected; a null option list stays null and an empty one is
            // published as empty.
            if (!newQuickOptions.isNullOrEmpty())
                newQuickOptions[0].selected = true
            this.quickOptionsFlow.value = newQuickOptions
        }
    }
}
