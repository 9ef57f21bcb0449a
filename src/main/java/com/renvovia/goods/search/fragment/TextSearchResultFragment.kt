/*
 * Shows the results of a text search as a paged grid with pull-to-refresh, a filter bar and a
 * second filter strip, and opens the search page again when the search box is tapped.
 * handleArguments reads the query, input type, pinned goods ids and category filter, and later
 * loads pass these on to the view model. initData builds the list, and setOnClickListener ties the
 * state layout's loading callback to prepareSearch plus loadSearchResults. The view model's flows,
 * collected in initViewObservable, switch the state layout between error, empty and content and
 * show or hide the filter bars. viewModel.relatedIds holds the working filter list; every filter
 * change writes it, pushes it with updateFilterListBody, and then runs resetAndReload.
 */
package com.renvovia.goods.search.fragment

import app.item.MultiItemBean
import com.google.android.play.core.internal.ClickTracker
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import ui.anim.ScrollFadeAnim
import app.core.DispatchRunnable
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.recyclerview.RecyclerToListViewScrollListener
import com.forter.mobile.fortersdk.AppValueHelpers
import com.google.android.play.core.internal.EventBeans
import com.google.common.reflect.s_2
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.enums.PopupPosition
import com.renvovia.android.infrastructure.component.biz.filter.UbcFilterBottomSheetDialog
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.LoadStateError
import com.renvovia.android.libray.paging.LoadStateMessage
import com.renvovia.base.RenvoviaBizFragment
import com.renvovia.business.bean.eventBus.EventBusLogin
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.common.R
import com.renvovia.goods.activity.TypedItem
import com.renvovia.goods.databinding.FragmentTextSearchResultBinding
import com.renvovia.goods.search.adapter.SearchResultListAdapter
import com.renvovia.goods.search.viewmodel.TextSearchViewModel
import app.dispatch3.CallbackDispatcher
import app.glide.AppRequestManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import loadmore.HomeLoadMoreView as CommonLoadMoreView
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.XPopup
import preload.ViewSizeHolder
import refresh.RefreshController
import page.PageName as PagePath
import state.StateTag
import app.tracking.PageTracker

/**
 * Registered under the page path search/result; its view model and view binding types come from
 * the generic arguments of the base fragment.
 */
@PagePath("search/result")
class TextSearchResultFragment :
    RenvoviaBizFragment<TextSearchViewModel, FragmentTextSearchResultBinding>() {

    /**
     * Set only in handleArguments, so any member that reads it before the arguments are handled
     * throws an uninitialized-property error.
     */
    private lateinit var searchContent: String
    private var searchInputType: Int = 0

    /**
     * Pinned goods ids from the arguments, or null when none were passed; sent unchanged with
     * every load and refresh.
     */
    private var topGoodsIds: MutableList<String>? = null
    /**
     * Category filter map from the arguments; only loadSearchResults sends it, refreshSearch does
     * not.
     */
    var categoryFilter: MutableMap<String, MutableList<String>?>? = null

    var searchResultAdapter: SearchResultListAdapter<MultiItemBean>? = null
    private var refreshHelper: RefreshController? = null

    companion object {
        private const val SEARCH_CONTENT = "search_content"
        private const val SEARCH_INPUT_TYPE = "search_input_type"
        private const val SEARCH_TOP_GOODS_IDS = "search_top_goods_ids"
        private const val CATEGORY_FILTER = "category_filter"
        const val initialIndex: Int = 0
    }

    /**
     * Asks the view model for the next page; the safe call makes this do nothing while no view
     * model is attached.
     */
    internal fun reloadViewModel() {
        viewModel?.loadNextPage()
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun handleArguments(argumentsBundle: Bundle) {
        super.handleArguments(argumentsBundle)

        // When the key is absent, toString on the null result gives the four-letter text null, so
        // searchContent always gets a value.
        searchContent = argumentsBundle.getString(SEARCH_CONTENT).toString()
        // An absent input type falls back to 3.
        searchInputType = argumentsBundle.getInt(SEARCH_INPUT_TYPE, 3)

        // From API 33 the typed overload is used and the older one below it otherwise; both give
        // null when the key is absent.
        topGoodsIds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            argumentsBundle.getSerializable(SEARCH_TOP_GOODS_IDS, java.io.Serializable::class.java)
        } else {
            argumentsBundle.getSerializable(SEARCH_TOP_GOODS_IDS)
        } as MutableList<String>?
        categoryFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            argumentsBundle.getSerializable(CATEGORY_FILTER, java.io.Serializable::class.java)
        } else {
            argumentsBundle.getSerializable(CATEGORY_FILTER)
        } as MutableMap<String, MutableList<String>?>?
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // 设置沉浸式状态栏
        ImmersionBar.with(this).apply {
            barParams.statusBarColor = 0
            statusBarView(binding.statusBar)
            statusBarDarkFont(true)
            navigationBarColor(R.color.common_black).init()
        }
        // Paints the status bar view white, which together with the dark status bar icons keeps
        // them readable.
        binding.statusBar.setBackgroundColor(Color.WHITE)

        // Disables input in the search bar, which only shows the current query; tapping it goes
        // through openSearchPage instead.
        binding.searchBar.setSearchEnabled(false)
        binding.searchBar.setContent(searchContent)

        // Kept hidden until updateFilterList receives a non-empty filter list.
        binding.filterBar.filterView.visibility = View.GONE

        ClickTracker.bindClick(
            binding.filterBar.filterView,
            pager,
            EventBeans.m("btn:filterIcon", "navBar", "app-cb6b858a"),
            SearchResultClickListener(this, 2)
        )

        // The grid has 12 spans, and the span-size lookup set on the adapter decides how many
        // spans each item takes.
        val gridLayoutManager = GridLayoutManager(
            context, 12
        )
        binding.recyclerView.layoutManager = gridLayoutManager

        val trimmedContent = searchContent.trim()
        // The adapter gets the query with surrounding spaces trimmed, while loads send the
        // untrimmed searchContent.
        searchResultAdapter =
            SearchResultListAdapter<MultiItemBean>(ArrayList(), pager, trimmedContent)
        searchResultAdapter?.setSpanSizeLookup(
            SearchResultScrollListener(
                this
            )
        )
        binding.recyclerView.setHasFixedSize(true)

        searchResultAdapter?.setLoadMoreView(CommonLoadMoreView())

        // Load-more stays off until the first refresh ends with content, where the refresh-state
        // collector turns it on.
        searchResultAdapter?.setEnableLoadMore(false)
        // Load-more fires once the user is within 3 items of the end of the list.
        searchResultAdapter?.setPreLoadNumber(3)
        searchResultAdapter?.setOnLoadMoreListener(
            SearchResultScrollListener(this), binding.recyclerView
        )

        binding.recyclerView.adapter = searchResultAdapter

        val modelProvider = TypedItem(this, 2)
        val sizeProvider = ViewSizeHolder()
        // Wraps a Glide preloader in a scroll listener so item images are requested before they
        // scroll into view.
        val preloader = RecyclerToListViewScrollListener(
            com.bumptech.glide.GoodsListPreloader(Glide.with(this) as AppRequestManager, modelProvider, sizeProvider)
        )
        binding.recyclerView.addOnScrollListener(preloader)

        refreshHelper = RefreshController(binding.refreshLayout).apply {
            setup()
            setOnRefreshListener(SearchResultScrollListener(this@TextSearchResultFragment))
        }

        pager.reportDataStart()

        // Ends with the state layout in its loading state; that layout's onLoading block, set in
        // setOnClickListener, prepares and starts the search.
        onLoadRetry()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        lifecycleScope.launch() {
            // distinctUntilChanged compares refresh states by equality, so repeats of the same
            // state do not redraw the page.
            viewModel.pageUiState.map { it.refreshState }.distinctUntilChanged().collectLatest { uiState: LoadState ->
                when (uiState) {
                    is LoadStateError -> {
                        // On an error, both filter bars are hidden, which stops filtering on a
                        // page that shows no results.
                        showLoadingStatus(7)
                        binding.stateLayout.showError(
                            StateTag(
                                1, uiState.t.message, true
                            )
                        )
                        binding.filterBar.visibility = View.GONE
                        binding.ubcFilterBar.canShow = false
                    }

                    is LoadStateMessage -> {
                        // The init state is still shown as empty or content below, but it skips
                        // the showLoadingStatus(7) call.
                        if (uiState != LoadState.init) {
                            showLoadingStatus(7)
                        }

                        when (uiState) {
                            LoadState.loadedEmpty -> {
                                binding.stateLayout.showEmpty()
                            }

                            else -> {
                                binding.stateLayout.showContent()
                                // Turned on only for a non-empty first page, so an empty result
                                // never shows the load-more footer.
                                searchResultAdapter?.setEnableLoadMore(true)
                            }
                        }

                        binding.filterBar.visibility = View.VISIBLE
                        binding.ubcFilterBar.canShow = true
                    }

                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // A second collector of the same refresh states; each distinct value reaches both
            // collectors.
            viewModel.pageUiState.map { it.refreshState }.distinctUntilChanged().collect(
                SearchResultObserver(
                    this@TextSearchResultFragment, 0
                )
            )
        }

        lifecycleScope.launch {
            // Uses identity instead of equality, so a new append-state object that equals the
            // previous one is still delivered.
            viewModel.pageUiState.map { it.appendState }.distinctUntilChanged { old, new -> old === new }
                .collect(
                    SearchResultObserver(
                        this@TextSearchResultFragment, 1
                    )
                )
        }

        lifecycleScope.launch {
            viewModel.error.collect(
                SearchResultObserver(
                    this@TextSearchResultFragment, 2
                )
            )
        }

        lifecycleScope.launch {
            // Null filter options are dropped before the collector sees them.
            kotlinx.coroutines.flow.q0_2(viewModel.filterOptions.filter { it != null }).collect(
                SearchResultObserver(
                    this@TextSearchResultFragment, 3
                )
            )
        }

        lifecycleScope.launch {
            viewModel.totalCount.collect(
                SearchResultObserver(
                    this@TextSearchResultFragment, 4
                )
            )
        }

        lifecycleScope.launch {
            viewModel.goodsList.collect(
                SearchResultObserver(
                    this@TextSearchResultFragment, 5
                )
            )
        }

        lifecycleScope.launch {
            viewModel.searchGoods.collect(
                SearchResultObserver(
                    this@TextSearchResultFragment, 6
                )
            )
        }
    }

    // 打开搜索页
    internal fun openSearchPage() {
        // requireContext throws if the fragment is not attached, so call this only from the UI
        // while the fragment is added.
        val context = requireContext()
        val content = searchContent

        val onCallback = DispatchRunnable(
            this@TextSearchResultFragment, 15
        )
        // When openUrl gives no navigator, nothing opens and the callback is never run.
        s_2.openUrl(context, "/search").let { navigator ->
            if (navigator == null) return@let

            navigator.run {
                putString("search_default_word", null)
                putBoolean("search_open_camera", false)
                putString("search_content", content)
                // The callback is run only after the search page has been started.
                afterStartAction { onCallback.run() }
                forward()
            }
        }
    }

    // 刷新搜索结果
    internal fun refreshSearch() {
        // Reloads using only the query and pinned ids; the input type and category filter are not
        // passed here.
        viewModel?.refreshSearchGoods(
            searchContent,
            topGoodsIds,
        )
    }

    override fun onLoadRetry() {
        super.onLoadRetry()

        binding.stateLayout.showLoading()
    }

    override fun onResume() {
        // Set before super.onResume, giving a path of the form query/inputType, e.g. shoes/3.
        setCurrentPagePath("${searchContent}/${searchInputType}")
        PageTracker.addAddition(searchContent)

        super.onResume()
    }

    override fun setOnClickListener() {
        super.setOnClickListener()

        // Each time the state layout enters loading, the view model is prepared with the input
        // type and query, then a non-filter load runs.
        binding.stateLayout.onLoading {
            viewModel.prepareSearch(searchInputType, searchContent)
            loadSearchResults(false)
        }
        // updateHackHeader reads measured heights, so it runs at once only when the relevant bar
        // is laid out and has no layout pending, and otherwise waits for a layout change on that
        // bar.
        binding.ubcFilterBar.onVisibleItemsChangedListener = { visibleItemCount ->
            if (visibleItemCount == 0) {
                if (binding.ubcFilterBar.isLaidOut && !binding.ubcFilterBar.isLayoutRequested) {
                    updateHackHeader()
                } else {
                    binding.ubcFilterBar.addOnLayoutChangeListener(
                        SearchResultLayoutListener(
                            this, 0
                        )
                    )
                }
            } else {
                if (binding.filterBar.isLaidOut && !binding.filterBar.isLayoutRequested) {
                    updateHackHeader()
                } else {
                    binding.filterBar.addOnLayoutChangeListener(
                        SearchResultLayoutListener(
                            this, 1
                        )
                    )
                }
            }
        }

        binding.ubcFilterBar.onFilterListBodyUpdatedListener = {
            // The changed filter takes its place in the page's filter list, whose checked options
            // become the search's filter parameters.
            @Suppress("UNCHECKED_CAST")
            val filters = viewModel.relatedIds as List<FilterListBody>?
            AppValueHelpers.replaceFilter(filters, it)
            viewModel.updateFilterListBody(filters)
            resetAndReload()
        }

        binding.searchBar.setLeftClickListener(
            SearchResultClickListener(
                this, 0
            )
        )

        binding.run {
            searchBar.apply {
                // Blocks focus from a touch, so the tap goes to the click listener and no keyboard
                // opens here.
                searchView.isFocusableInTouchMode = false
                searchView.setOnClickListener(
                    SearchResultClickListener(
                        this@TextSearchResultFragment, 1
                    )
                )
            }
        }
    }

    fun updateHackHeader() {
        // The spacer matches all four bars, e.g. 24 + 48 + 40 + 36 = 148 px, so the list starts
        // below them.
        binding.hackHeader.layoutParams.height =
            binding.statusBar.height + binding.searchBar.height + binding.filterBar.height + binding.ubcFilterBar.height
        binding.hackHeader.requestLayout()

        // The fade distance leaves out the status bar; with the numbers above it is 48 + 40 + 36 =
        // 124 px.
        ScrollFadeAnim(
            binding.recyclerView,
            binding.searchBar.height + binding.filterBar.height + binding.ubcFilterBar.height,
            listOf(
                binding.searchBar, binding.filterBar, binding.ubcFilterBar, binding.statusBar
            )
        ).bind(binding.contentParent)
    }

    internal fun applyCopiedFilterList(copiedList: MutableList<FilterListBody>) {
        // Collapses each filter before the list becomes the page's working copy.
        copiedList.forEach { item ->
            item.expansion = false
        }

        viewModel.relatedIds = copiedList
        viewModel.updateFilterListBody(copiedList)
        binding.ubcFilterBar.setFilterList(
            pager, AppValueHelpers.filtersShownAtPage(copiedList) ?: listOf()
        )
        resetAndReload()
    }

    internal fun showFilterDialog() {
        // Closes any sheet the filter strip has open so that two filter sheets never show
        // together.
        binding.ubcFilterBar.dismissSheetDialog()

        val context = requireContext()
        val gson = Gson()
        // A JSON round trip gives the dialog a deep copy, so its edits leave viewModel.relatedIds
        // untouched; a null list becomes an empty copy.
        val jsonStr = gson.toJson(viewModel.relatedIds ?: listOf<Any>())
        val itemType =
            com.google.gson.reflect.TypeToken.getParameterized(MutableList::class.java, com.renvovia.business.body.list.FilterListBody::class.java).type
        val copiedList: MutableList<FilterListBody> =
            gson.fromJson(jsonStr, itemType)

        val dialog = UbcFilterBottomSheetDialog(
            context, pager, copiedList
        )
        dialog.confirmListener = CallbackDispatcher(13, copiedList, this)

        with(XPopup.Builder(context)) {
            popupPosition(PopupPosition.Bottom)
            asCustom(dialog)
        }
        dialog.show()
    }

    /**
     * isFilter is true for loads started by a filter change and false for the first load and after
     * login.
     */
    internal fun loadSearchResults(isFilter: Boolean) {
        viewModel.loadSearchGoods(
            searchContent,
            searchInputType,
            topGoodsIds,
            categoryFilter,
            isFilter,
        )
    }

    /**
     * Clears any old scroll and collapsed header before the loading status shows, so the new
     * results appear from the top.
     */
    private fun resetAndReload() {
        updateCheckedText()
        binding.recyclerView.scrollToPosition(0)
        binding.appBar.setExpanded(true)  // 展开所有View
        showLoadingStatus(6)
        loadSearchResults(true)
    }

    /**
     * Enables the base class's data-timeout check, which onAutoRefresh answers.
     */
    override fun needCheckDataTimeout(): Boolean = true
    override fun onAutoRefresh() {
        // Recreating the activity also rebuilds this fragment from its arguments, which restarts
        // the search; nothing happens when detached.
        activity?.recreate()
    }

    private fun updateCheckedText() {
        // Two checked options give the badge text 2; zero gives an empty text, so the badge shows
        // nothing.
        val checkedText =
            if (AppValueHelpers.checkedOptionCount(viewModel.relatedIds) > 0) AppValueHelpers.checkedOptionCount(viewModel.relatedIds).toString()
            else ""
        binding.filterBar.setCheckedText(checkedText)
    }

    internal fun updateFilterList(x: MutableList<FilterListBody>?) {
        // A null list is ignored and leaves every bar as it was.
        if (x == null) return

        binding.filterBar.filterView.visibility =
            if (x.isNotEmpty()) View.VISIBLE else View.GONE

        // An empty list hides the filter button and leaves relatedIds unchanged, but the strip
        // below is still given the empty list.
        if (binding.filterBar.filterView.visibility == View.VISIBLE) {
            viewModel.relatedIds = x
        }

        updateCheckedText()

        binding.ubcFilterBar.setFilterList(
            pager, AppValueHelpers.filtersShownAtPage(x) ?: listOf()
        )
    }

    override fun useEventBus(): Boolean = true

    @Subscribe
    fun onEventBusLogin(eventBusLogin: EventBusLogin?) {
        // Reloads the results after a login event without filters; the event itself, which may be
        // null, is not read.
        loadSearchResults(false)
    }
}
