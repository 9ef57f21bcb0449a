/*
 * Drives a paged goods list for one activity or catalog screen and exposes it through state flows.
 * query starts a fresh load with a new ActivityListPagingImpl, refresh reloads with the current
 * filters, and loadMore appends the next page. All three go through one PagingLoadHelper that
 * calls the current paging object with the shared pagingQuery. Each result updates the status tip,
 * the goods items and the screen filters, and query also updates the layout. After each non-empty
 * page, that page's goods ids go into the state of the next request, and an empty result from
 * query or refresh is shown as an empty item with paging ended.
 */
package com.renvovia.goods.activity.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.forter.mobile.fortersdk.AppValueHelpers
import com.renvovia.android.domain.goods.ActivityListPagingImpl
import com.renvovia.android.domain.goods.dto.GoodsFlowListDto
import com.renvovia.android.libray.paging.CompositePagingQuery
import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.PageCounter
import com.renvovia.android.libray.paging.PagingData
import com.renvovia.android.libray.paging.PagingLoadHelper
import com.renvovia.android.libray.paging.StatePagingQuery
import com.renvovia.basemodule.multiLayout.GoodsItemConverter
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.goods.activity.LayoutUiModel
import goodsutils.StringUtils
import goods.state.GoodsFlowListState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActivityViewModel(application: Application) : MvvmBaseViewModel<BaseViewModel>(application) {
    /**
     * Replaced on every query call and null before the first one, in which case each load returns
     * a LoadResultError wrapping a NullPointerException.
     */
    private var activityPaging: ActivityListPagingImpl? = null
    /**
     * Read by refresh, and by query when reuseScreenParams is true, to build the screen parameters
     * through AppValueHelpers.filterScreenParams.
     */
    var filterList: List<FilterListBody>? = null
    /**
     * Holds the ids of the latest loaded page only, because each call overwrites it.
     */
    private var goodsIds: List<Int>? = null
    private var queryJob: Job? = null

    /**
     * Mutable request state shared with pagingQuery, so field changes made in query and refresh
     * reach the next load.
     */
    private val flowState = GoodsFlowListState(null, null, null)
    /**
     * The page counter starts at page 1.
     */
    private val pagingQuery = CompositePagingQuery(PageCounter(1), StatePagingQuery(flowState))

    /**
     * The lambda ignores its parameter and always loads with the shared pagingQuery through
     * whichever activityPaging is current.
     */
    private val pagingLoadHelper: PagingLoadHelper<CompositePagingQuery<PageCounter, StatePagingQuery<GoodsFlowListState>>, GoodsFlowListDto> =
        PagingLoadHelper(pagingQuery, { paging ->
            activityPaging?.load(pagingQuery) ?: LoadResultError(NullPointerException("searchPaging is null"))
        })
    val pagingState = pagingLoadHelper.state

    private val statusTipState = MutableStateFlow(Pair<Boolean, String?>(false, null))//是否在售/本地化提示

    /**
     * First is the not-available flag, second the tip text; results with null data leave it
     * unchanged.
     */
    val statusTip: StateFlow<Pair<Boolean, String?>> = statusTipState

    private val layoutState = MutableStateFlow(LayoutUiModel(null, null, null))
    val layout: StateFlow<LayoutUiModel> = layoutState

    private val screenListState = MutableStateFlow<List<FilterListBody>?>(null)
    val screenList: StateFlow<List<FilterListBody>?> = screenListState

    private val goodsListState = MutableStateFlow<List<Any>>(emptyList())
    val goodsList: StateFlow<List<Any>> = goodsListState

    private val goodsIdListState = MutableStateFlow<List<Int>>(emptyList())
    val goodsIdList: StateFlow<List<Int>> = goodsIdListState

    /**
     * Returns false without loading once the append state is loadedPageEnd. Otherwise it returns
     * true as soon as the load is launched, before any data arrives.
     */
    fun loadMore(): Boolean {
        //没有更多的了
        if (pagingState.value.appendState == LoadState.loadedPageEnd) {
            return false
        }
        viewModelScope.launch {
            pagingLoadHelper.loadMore().collect {
                val data = it.result
                val goodsList = data?.goodsList
                // An empty page adds nothing and leaves the list as it was.
                if (!goodsList.isNullOrEmpty()) {
                    setGoodsIdList(data!!)
                    val items = buildGoodsItems(it)
                    goodsListState.update { list -> list + items }
                    pagingQuery.stateQuery.updateNext(GoodsFlowListState.withVisitedGoodsIdList(flowState, ArrayList(goodsIds?.map { i -> i.toString() }.orEmpty())))
                }
            }
        }
        return true
    }

    // Item positions continue from the items of the pages before this one
    private fun buildGoodsItems(
        pagingData: PagingData<GoodsFlowListDto, CompositePagingQuery<PageCounter, StatePagingQuery<GoodsFlowListState>>>
    ): ArrayList<Any> {
        val items = ArrayList<Any>()
        val pageCounter = pagingData.query.query
        // Positions continue across pages: with page 3 and a page size of 20, the first body gets
        // index 40 and the last gets 59.
        var index = (pageCounter.currentPage - 1) * pageCounter.pageSize
        val converter = GoodsItemConverter(true, 0)
        for (body in pagingData.result!!.goodsList!!) {
            // The index advances once per body, however many items addGoodsItem adds for it.
            StringUtils.addGoodsItem(items, body, index, converter)
            index++
        }
        return items
    }

    private fun setGoodsIdList(goodsListDto: GoodsFlowListDto) {
        goodsIds = goodsListDto.goodsList!!.map { it.goodsId }.toList()
    }

    fun query(
        activityId: String,//goodsCatalogId or activityId
        topGoodsIds: String?,
        screenParam: LinkedHashMap<String, String>?,
        reuseScreenParams: Boolean = false
    ) {
        // A query made while an earlier query's load is running waits for that load to end, so
        // the earlier result does not replace the newer one.
        val running = queryJob

        //clear
        activityPaging = ActivityListPagingImpl(activityId)
        pagingLoadHelper.reset()

        //load
        if (reuseScreenParams) {
            //重用屏幕参数
            flowState.screenParam = AppValueHelpers.filterScreenParams(filterList)
        } else {
            // For example, "12,34" becomes ["12", "34"], and null clears the list.
            flowState.topGoodsIdList = topGoodsIds?.split(",")
            flowState.screenParam = screenParam
        }
        queryJob = viewModelScope.launch {
            // The join happens inside the new coroutine, so query returns at once.
            running?.join()
            pagingLoadHelper.load().collect {
                val data = it.result
                // The status tip is set to true for a not-available result and cleared by an
                // available one.
                if (data?.isNotAvailable() == true) {
                    statusTipState.update { Pair(true, data.statusTip) }
                } else if (data != null) {
                    statusTipState.update { Pair(false, null) }
                }
                // A null result yields a LayoutUiModel with all three fields null.
                layoutState.update { LayoutUiModel(data?.title, data?.themeColor, data?.topBanner) }
                val goodsList = data?.goodsList
                if (goodsList.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    setGoodsIdList(data!!)
                    setScreenList(data.screenList)
                    val items = buildGoodsItems(it)
                    goodsListState.update { items }
                    pagingQuery.stateQuery.updateNext(GoodsFlowListState.withVisitedGoodsIdList(flowState, ArrayList(goodsIds?.map { i -> i.toString() }.orEmpty())))
                }
            }
        }
    }

    private fun setScreenList(screenList: List<FilterListBody>?) {
        //刷新screen能用
        screenListState.update { null }
        // A null screen list from the result is stored as an empty list.
        screenListState.update { screenList ?: emptyList() }
    }


    /**
     * @param activityId goodsCatalogId or activityId
     * @param topGoodsIds 顶部商品id,逗号分隔
     */
    fun refresh(
        activityId: String,//goodsCatalogId or activityId
        topGoodsIds: String?
    ) {
        // Unlike query, refresh keeps the current activityPaging and does not touch the layout.
        pagingLoadHelper.reset()
        val screenParam = AppValueHelpers.filterScreenParams(filterList)
        flowState.screenParam = screenParam
        // Top goods ids are applied only when no screen filter is active; otherwise topGoodsIdList
        // keeps its earlier value.
        if (screenParam.isEmpty()) {
            flowState.topGoodsIdList = topGoodsIds?.split(",")
        }
        viewModelScope.launch {
            pagingLoadHelper.refresh().collect {
                val data = it.result
                if (data?.isNotAvailable() == true) {
                    statusTipState.update { Pair(true, data.statusTip) }
                } else if (data != null) {
                    statusTipState.update { Pair(false, null) }
                }
                val goodsList = data?.goodsList
                if (goodsList.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    setGoodsIdList(data!!)
                    setScreenList(data.screenList)
                    val items = buildGoodsItems(it)
                    goodsListState.update { items }
                    pagingQuery.stateQuery.updateNext(GoodsFlowListState.withVisitedGoodsIdList(flowState, ArrayList(goodsIds?.map { i -> i.toString() }.orEmpty())))
                }
            }
        }
    }

    /**
     * Replaces the list with what StringUtils.addEmptyItem puts in. It then copies the paging
     * state with three positional load states: loaded, loadedPageEnd, loaded.
     */
    private fun showEmpty() {
        val items = ArrayList<Any>()
        StringUtils.addEmptyItem(null, items)//默认模板空
        goodsListState.update { items }
        pagingState.update {
            it.copy(
                LoadState.loaded,
                LoadState.loadedPageEnd,
                LoadState.loaded
            )
        }
    }
}
