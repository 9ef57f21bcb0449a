/*
 * View model for a brand home page that loads home modules through homeSource and then pages
 * recommended goods through recommendPager once the modules report their last page. pageUiState
 * merges both load states into one state for the page. Module items, hot words and the cache flag
 * are exposed as read-only StateFlows over internal mutable ones. loadHomeData picks between a
 * first home load and loading more goods, and refreshHomeData resets paging before rebuilding the
 * module list. Results of the first load, the paging and the hot words are handed to collector
 * objects that receive this view model.
 */
package com.renvovia.home.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import bean.HomeMultiTypeBean
import com.renvovia.android.domain.goods.HomeRecommendGoodsPagingImpl
import com.renvovia.android.domain.home.HomeDataHolder
import com.renvovia.android.domain.home.HomePageRepoCenter
import com.renvovia.android.domain.home.dto.HomeDto
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.search.impl.SearchDomainApiImpl
import com.renvovia.android.libray.paging.CombineState
import com.renvovia.android.libray.paging.CompositePagingQuery
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.LoadStateError
import com.renvovia.android.libray.paging.PageCounter
import com.renvovia.android.libray.paging.PagingLoadHelper
import com.renvovia.android.libray.paging.StatePagingQuery
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.goods.search.viewmodel.ResultCollector
import com.renvovia.business.body.home.SearchShadingWordResponseBody
import hotword.HotWordModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NewBrandHomeViewModel(application: Application, id: Long?, source: String?) :
    MvvmBaseViewModel<BaseViewModel>(application) {

    val searchDomain by lazy {
        SearchDomainApiImpl
    }

    val mutableModuleList = MutableStateFlow<List<HotWordModel>>(emptyList())
    val hotWords: StateFlow<List<HotWordModel>> = mutableModuleList

    // 首页加载DataLoadHelper
    val homeSource = HomePageRepoCenter.createDataLoadHelper(source, id)

    //商品的分页查询
    private val recommendRepository = HomeRecommendGoodsPagingImpl()

    /**
     * The page counter starts at 0 and the cursor query starts empty; refreshHomeData puts both
     * back to this initial state.
     */
    private val pagingState =
        CompositePagingQuery(PageCounter(0), StatePagingQuery(""))
    var nextCursor = ""

    private val recommendPager = PagingLoadHelper<_, ListRecommendResponseBody>(
        pagingQuery = pagingState,
        dataSource = { query ->
            recommendRepository.load(query)
        }
    )

    /**
     * While the goods pager is still init, a home loadedPageEnd is shown as loaded so the page can
     * still ask for more. After that, the pager's append state replaces the home one: home
     * loadedPageEnd with pager loading gives appendState loading.
     */
    val pageUiState: Flow<CombineState> = combine(
        homeSource.state,
        recommendPager.state
    ) { homeState, recommendState ->
        if (recommendState.appendState == LoadState.init) {
            when (homeState.appendState) {
                LoadState.loadedPageEnd -> homeState.copy(appendState = LoadState.loaded)
                else -> homeState.copy()
            }
        } else {
            homeState.copy(appendState = recommendState.appendState)
        }
    }

    val mutableHotWords = MutableStateFlow<List<Any>>(emptyList())
    val feedDataState: StateFlow<List<Any>> = mutableHotWords

    internal val mutableModuleItems =
        MutableStateFlow<List<HomeMultiTypeBean>>(emptyList())
    val moduleDataState: StateFlow<List<HomeMultiTypeBean>> = mutableModuleItems

    internal val showingCache = MutableStateFlow(false)
    val homeDataState: StateFlow<Boolean> = showingCache

    /**
     * refreshHomeData clears this list and stores only the newly refreshed DTO.
     */
    internal val homeDtoCache = arrayListOf<HomeDto>()

    /**
     * A null moduleList gives an empty list. With modules [BANNER, other] and a BULLETIN
     * notification, the result is [(notification, 0), (BANNER, 2), (other, 1)].
     */
    internal fun buildModuleItems(dto: HomeDto): MutableList<HomeMultiTypeBean> {
        val list = dto.moduleList?.map { HomeMultiTypeBean(it, moduleType(it)) }?.toMutableList()
            ?: ArrayList()
        // 通知模块置于列表首位
        dto.notification?.let {
            list.add(0, HomeMultiTypeBean(it, moduleType(it)))
        }
        return list
    }

    /**
     * Does nothing while the home source is loading. It reloads the home modules when they have
     * never loaded, failed or came back empty. It loads more goods only after the modules report
     * loadedPageEnd and the pager is idle.
     */
    fun loadHomeData() {
        val homeState = homeSource.state.value
        if (homeState.isLoading()) {
            return
        }
        if (homeState.loadingState == LoadState.init
        // 2.首页模块加载失败
            || homeState.loadingState is LoadStateError
            // 3.首页模块加载完成，但数据为空
            || homeState.loadingState == LoadState.loadedEmpty
        ) {
            // ---- 首页加载数据 启动 -----
            val isNetLoadedFlag = BooleanArray(1)
            viewModelScope.launch {
                homeSource.load().map { it.data }.collect(ResultCollector(1, isNetLoadedFlag, this@NewBrandHomeViewModel))
            }
            // ---- 首页加载数据 结束 -----
        } else if (homeState.appendState == LoadState.loadedPageEnd && !recommendPager.state.value.isLoading()) {
            // ---- 商品推荐加载数据 启动 -----
            viewModelScope.launch {
                // The cursor has to be set before loadMore so that the request carries it.
                pagingState.stateQuery.updateNext(nextCursor)
                recommendPager.loadMore().collect(NewBrandFlowCollector(this@NewBrandHomeViewModel, 0))
                }
            // ---- 商品推荐加载数据 结束 -----
        }
    }

    // ---- 首页 启动 -----
    fun refreshHomeData() {
        if (homeSource.state.value.isLoading()) {
            return
        }
        // Every emitted result whose holder has data replaces the cache. It resets the page
        // counter, cursor and pager so goods paging starts again. It clears the cache flag and
        // rebuilds the module items.
        viewModelScope.launch {
            val refreshHomeResult = homeSource.refresh()
            refreshHomeResult.collect { data ->
                (data.data as HomeDataHolder).data?.apply {
                    homeDtoCache.clear()
                    homeDtoCache.add(this)
                    pagingState.resetToInit()
                    recommendPager.reset()
                    showingCache.update { false }
                    mutableModuleItems.update { buildModuleItems(this) }
                }
            }
        }
    }
    // ---- 首页 结束 -----

    // 模块编码对应的列表项类型
    private fun moduleType(module: HomeModule): Int {
        // Codes that are not listed, including null, map to type 1.
        return when (module.code) {
            "BULLETIN" -> 0
            "BANNER" -> 2
            "COUNTDOWN" -> 3
            else -> 1
        }
    }

    // ---- 热搜 启动 -----
    fun loadHotWord() {
        // Failures of the shading-word request are printed and swallowed by catch, so the
        // collector gets no value for that attempt.
        viewModelScope.launch {
            flow<SearchShadingWordResponseBody> {
                emit(searchDomain.getSearchShadingWord())
            }.catch {
                it.printStackTrace()
            }.collect(NewBrandFlowCollector(this@NewBrandHomeViewModel, 1))
        }
    }
    // ---- 热搜 结束 -----
}
