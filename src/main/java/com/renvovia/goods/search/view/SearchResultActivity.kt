/*
 * Shows the goods search results for one keyword, with a refreshable, paged grid, a strip of quick
 * filters and a bottom filter sheet. parseIntent fills the keyword, source type, pinned goods ids,
 * hint word and category filters, and initView then relies on those fields to build the list and
 * make the first view-model call. Toolbar search and filter-sheet dismissal both go through
 * reloadResults. That sends two requests: a result-id request whose RxJava chain hands a shared
 * result list from a mapper to an observer, and a separate pid lookup on the same keyword.
 * collectSelectedOptions turns checked filter options into the selection list, sort value and
 * fast-delivery flag that the next request sends.
 */
package com.renvovia.goods.search.view

import appcontext.AppContextHolder
import util.ListUtils
import util.StringUtils
import ui.DimenUtils as ToastUtil
import ag.SearchHistoryManager
import al.IoScheduler
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b8.PopupDismissCallback
import cf.ArrivalsClickHandler
import cg.SearchExposureCallback
import com.forter.mobile.fortersdk.models.TrackType
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.enums.PopupType
import com.renvovia.base.RenvoviaBaseActivity
import com.renvovia.business.bean.list.ActionListBaseBean
import com.renvovia.business.body.invite.CreateCodeRequestBody
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.business.body.list.OptionListBody
import com.renvovia.business.body.list.SearchResultIdRequestBody
import com.renvovia.business.log.helper.ExposureHelper
import com.renvovia.business.util.CurrencyFormatUtil
import com.renvovia.business.widget.filter.GoodsListTabFilterAdapter
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration
import com.renvovia.common.recyclerview.itemdecoration.LinearLayoutManagerSpaceDecoration
import com.renvovia.goods.R
import com.renvovia.goods.databinding.SearchResultActivityBinding
import com.renvovia.goods.home.viewmodel.SearchResponseHandler
import com.renvovia.goods.list.api.ListApi
import com.renvovia.goods.list.base.FilterBottomSheetDialog
import com.renvovia.goods.search.adapter.SearchResultListAdapter
import com.renvovia.goods.search.api.SearchApi
import com.renvovia.goods.search.viewmodel.SearchResultViewModel
import com.xiaojinzi.component.anno.RouterAnno
import dg.SearchFinallyAction
import dg.SearchPidObserver
import dg.SearchResultObserver
import dg.SearchSubscribeConsumer
import com.lxj.xpopup.core.PopupInfo as CenterPopupInfo
import ff.GoodsIdHandler
import gc.SearchRecycleSet
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import kf.PidResponseHandler
import rf.FilterDataObserver
import rf.ListDataObserver
import rf.LoadStateObserver
import sk.MainScheduler
import tf.SearchResultItem
import uf.GoodsItemClickListener
import uf.SearchEventObserver
import page.PageName
import refresh.LoadMoreFooterView
import refresh.RefreshController
import vf.SearchErrorConsumer
import vf.SearchResultMapper
import y8.RemoteConfig
import ye.GoodsSpanSizeLookup
import ye.HighlightTabClickListener
import ye.SearchLoadMoreListener
import ze.SearchIdMapper

@RouterAnno(path = "search_result_activity", host = "goods")
@PageName("searchResult")
class SearchResultActivity : RenvoviaBaseActivity<SearchResultViewModel, SearchResultActivityBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0

    }

    /**
     * Keyword sent as the search keyword and as the pid lookup code; it comes from the intent and
     * is replaced by the trimmed toolbar text on each submit.
     */
    var searchContent: String? = null
    /**
     * Source value sent with each request; the intent default and every toolbar submit both use 3.
     */
    var searchInputType: Int = 0
    /**
     * Created in initView, so onLoadFinish must not run before initView or the lateinit access
     * throws.
     */
    lateinit var refreshHelper: RefreshController
    /**
     * Stays null until setupHighlightFilter runs; collectSelectedOptions dereferences it with !!
     * whenever an outer tab's check state has to flip.
     */
    var tabFilterAdapter: GoodsListTabFilterAdapter? = null
    /**
     * Filter data behind the filter sheet and quick-filter strip; while it is null the filter
     * button does nothing and requests carry no options or fast-delivery value.
     */
    var actionListBean: ActionListBaseBean? = null
    var popupView: BasePopupView? = null
    /**
     * Built by showFilterDialog; collectSelectedOptions calls refreshList on it, so it must be
     * built before that runs.
     */
    lateinit var filterDialog: FilterBottomSheetDialog
    var defaultWord: String? = null
    /**
     * Shares pageTracker with the activity, which reloadResults resets before a fresh first page.
     */
    val resultAdapter = SearchResultListAdapter<SearchResultItem>(ArrayList(), pageTracker)

    /**
     * Maps each category key to a single String or, when the intent value had commas, a List of
     * Strings.
     */
    val categoryFilters = HashMap<String, Any>()

    /**
     * A negative value means no sort: the request then sends null. collectSelectedOptions resets
     * it to -1 before reading the checked sort option.
     */
    var sortValue = -1

    var topGoodsIds: String? = null

    /**
     * When true, onStop finishes the activity; initView and every requestSearchResults clear it.
     */
    var pendingFinish = false

    var exposureHelper = ExposureHelper(0)


    override fun initImmersionBar(@NonNull activity: Activity) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarView(binding.statusBar)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(2131099738)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    override fun onResume() {
        // A keyword of "shoes" from a toolbar search gives the label "shoes/3"; a null keyword
        // gives "null/3".
        pageLabel = "$searchContent/$searchInputType"
        searchContent?.let {
            // The keyword is added on every resume, not only the first.
            SearchRecycleSet.recycleWords.add(it)
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        if (pendingFinish) {
            finish()
        }
    }

    override fun parseIntent(@NonNull intent: Intent) {
        searchContent = intent.getStringExtra("search_content")
        searchInputType = intent.getIntExtra("search_input_type", 3)
        topGoodsIds = intent.getStringExtra("search_top_goods_ids")
        defaultWord = intent.getStringExtra("search_default_word")

        val categoryFilterStr = intent.getStringExtra("category_filter")
        if (!TextUtils.isEmpty(categoryFilterStr)) {
            categoryFilters.clear()
            // Entries are split on ";" and then on ":"; trailing empty pieces are dropped. For
            // example, "color:red,blue;size:M" gives color=[red, blue] and size="M". "color:"
            // drops its empty value, so it has fewer than two parts and is skipped. "a:b:c" keeps
            // only "b", and a repeated key keeps its last value.
            val filters = categoryFilterStr!!.split(";").dropLastWhile { it.isEmpty() }
            for (filter in filters) {
                val parts = filter.split(":").dropLastWhile { it.isEmpty() }
                if (parts.size >= 2) {
                    val key = parts[0]
                    val value = parts[1]
                    if (value.contains(",")) {
                        // 多个值用英文逗号分隔
                        val values = value.split(",").dropLastWhile { it.isEmpty() }
                        categoryFilters[key] = values
                    } else {
                        // 单个值
                        categoryFilters[key] = value
                    }
                }
            }
        }
    }

    /**
     * Mode 2 marks the list as having no more pages, mode 1 ends one load normally, and mode 3
     * marks both load-more and refresh as failed; any other value changes nothing.
     */
    override fun onLoadFinish(finishMode: Int) {
        if (finishMode == 2) {
            resultAdapter.loadMoreEnd()
            refreshHelper.finishRefresh()
        } else if (finishMode == 1) {
            resultAdapter.loadMoreComplete()
            refreshHelper.finishRefresh()
        } else if (finishMode == 3) {
            resultAdapter.loadMoreFail()
            refreshHelper.finishRefreshWithError()
        }
    }

    override fun initView(@Nullable savedInstanceState: Bundle?) {
        if (!StringUtils.isEmpty(searchContent)) {
            binding.etToolbarSearch.setText(searchContent)
            // Puts the cursor after the restored keyword.
            binding.etToolbarSearch.setSelection(searchContent!!.length)
        }
        if (StringUtils.isEmpty(defaultWord)) {
            defaultWord = getString(R.string.um_alr_placeholder_search)
        }

        binding.etToolbarSearch.hint = defaultWord

        // The filter bar starts hidden.
        binding.includeTabFilter.rlFilter.visibility = View.GONE
        // Twelve spans let GoodsSpanSizeLookup set each item's width as a share of the row; an
        // item spanning 6 would sit two to a row.
        val layoutManager = GridLayoutManager(this, 12)
        binding.recyclerView.layoutManager = layoutManager

        val itemDecoration = DividerLineItemDecoration(
            this,
            3,
            Color.parseColor("#FFF4F4F4")
        )
        binding.recyclerView.addItemDecoration(itemDecoration)

        resultAdapter.goodsIdHandler = GoodsIdHandler(this, 1)
        resultAdapter.itemClickListener = GoodsItemClickListener(this, 1)
        resultAdapter.arrivalsClickHandler = ArrivalsClickHandler(this, 11)
        resultAdapter.setSpanSizeLookup(GoodsSpanSizeLookup(this, 12))

        binding.recyclerView.setHasFixedSize(true)
        resultAdapter.setLoadMoreView(LoadMoreFooterView())
        // Load-more starts off, so the footer cannot ask for a next page before the first page
        // arrives.
        resultAdapter.setEnableLoadMore(false)
        resultAdapter.setOnLoadMoreListener(SearchLoadMoreListener(this, 10), binding.recyclerView)

        binding.recyclerView.adapter = resultAdapter
        exposureHelper.observeExposure(binding.recyclerView, SearchExposureCallback(this))
        // Only the keyboard's search action is consumed and submits; other actions return false so
        // default handling continues.
        binding.etToolbarSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                return@setOnEditorActionListener true
            }
            false
        }

        refreshHelper = RefreshController(binding.refreshLayout)
        refreshHelper.setup()
        // Pull-to-refresh calls requestSearchResults directly and, unlike reloadResults, leaves
        // pageTracker as it is.
        refreshHelper.setOnRefreshListener {
            requestSearchResults(true)
        }
        pendingFinish = false
        viewModel.loadSearchInfo(searchInputType, searchContent, topGoodsIds)
    }

    override fun initObserver() {
        // Each view-model stream has its own observer: load state, goods list (fed straight to the
        // adapter), filter data and search events.
        viewModel.loadState.observe(this, LoadStateObserver(this, 3))
        viewModel.goodsList.observe(this, ListDataObserver(resultAdapter, 3))
        viewModel.filterData.observe(this, FilterDataObserver(this, 4))
        viewModel.searchEvent.observe(this, SearchEventObserver(this, 3))
    }

    override fun initListener() {
        binding.ivToolbarLeft.setOnClickListener { finish() }
        binding.ivToolbarRight.setOnClickListener {
            submitSearch()
        }
        binding.includeTabFilter.rlFilter.setOnClickListener {
            actionListBean?.let {
                // A fresh dialog is built on every click before the stored popup is shown.
                showFilterDialog(this@SearchResultActivity)
                popupView?.show()
            }
        }
    }

    /**
     * The clear listener checks the first option of each shown filter of type 1 and pushes the
     * shown filters back to the tab adapter. It also unchecks and empties the stored selection. On
     * dismissal, the selection is always rebuilt and the results reloaded, even when nothing
     * changed.
     */
    fun showFilterDialog(context: Context) {
        filterDialog = FilterBottomSheetDialog(context, actionListBean!!.filterList)
        filterDialog.setOnClearListener {
            val tabList = ArrayList<FilterListBody>()
            actionListBean!!.filterList.forEach {
                if (it.isOuterShowFlag) {
                    if (it.type == 1 && !it.optionList.isNullOrEmpty()) {
                        it.optionList[0].isChecked = true
                    }
                    tabList.add(it)
                }
            }
            tabFilterAdapter?.refreshData(tabList)

            actionListBean!!.apply {
                selectOptionList.forEach { option -> option.isChecked = false }
                selectOptionList.clear()
            }
        }
        val popupInfo = CenterPopupInfo().apply {
            this.popupPosition = PopupPosition.Bottom
            this.dismissListener = object : PopupDismissCallback {
                override fun onDismiss() {
                    actionListBean!!.selectOptionList = collectSelectedOptions()
                    reloadResults()
                }
            }
        }
        val dialog: BasePopupView = filterDialog
        if (dialog is CenterPopupView) {
            val type = PopupType.Center
        } else if (dialog is BottomPopupView) {
            val type = PopupType.Center
        } else if (dialog is AttachPopupView) {
            val type = PopupType.Center
        } else if (dialog is ImageViewerPopupView) {
            val type = PopupType.Center
        } else if (dialog is PositionPopupView) {
            val type = PopupType.Center
        }
        // Attaches the bottom position and dismiss callback, then keeps the dialog in popupView
        // for the click handler to show.
        dialog.popupInfo = popupInfo
        popupView = dialog
    }

    fun submitSearch() {
        // Hides the keyboard. When nothing has focus, a detached View is used, whose window token
        // is null.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)

        // Trimming removes every character up to and including space, so "  bag \n" becomes "bag";
        // input that is empty after trimming only shows a toast.
        if (StringUtils.isEmpty(binding.etToolbarSearch.text.toString().trim { it <= ' ' })) {
            ToastUtil.show(R.string.sys_err_invalid_search_content)
            return
        }
        searchInputType = 3

        searchContent = binding.etToolbarSearch.text.toString().trim { it <= ' ' }
        // 缓存关键字
        SearchHistoryManager.getInstance().add(searchContent)
        // Search info is reloaded before the results, and reloadResults restarts paging for the
        // new keyword.
        viewModel.loadSearchInfo(searchInputType, searchContent, topGoodsIds)
        reloadResults()
        binding.etToolbarSearch.setSelection(0)
        // Search tracking is sent only when the remote config flag is on.
        if (RemoteConfig.getInstance().getBoolean("com_renvovia_forter_track_enable")) {
            com.forter.mobile.fortersdk.ForterSDK.getInstance().trackAction(TrackType.SEARCH_QUERY)
        }
    }

    /**
     * Only filters with isOuterShowFlag become quick tabs, in filterList order.
     * collectSelectedOptions counts tab positions the same way to notify the right item. The
     * spacing decoration is added only once, so repeated calls do not stack gaps.
     */
    fun setupHighlightFilter() {
        actionListBean?.apply {
            if (!ListUtils.isEmpty(filterList)) {
                val recyclerView: RecyclerView = binding.includeTabFilter.rvFilterHighlight
                recyclerView.layoutManager =
                    LinearLayoutManager(this@SearchResultActivity, LinearLayoutManager.HORIZONTAL, false)
                val tabList: MutableList<FilterListBody> = ArrayList<FilterListBody>()
                for (filterBean in filterList) {
                    if (filterBean.isOuterShowFlag) {
                        tabList.add(filterBean)
                    }
                }
                tabFilterAdapter = GoodsListTabFilterAdapter(this@SearchResultActivity, tabList)
                tabFilterAdapter?.setOnTabClickListener(
                HighlightTabClickListener(
                    this@SearchResultActivity,
                    3,
                    tabList,
                    recyclerView
                )
                )
                recyclerView.adapter = tabFilterAdapter
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        LinearLayoutManagerSpaceDecoration(
                            this@SearchResultActivity,
                            20,
                            0
                        )
                    )
                }
            }
        }
    }

    fun reloadResults() {
        pageTracker.reset()
        requestSearchResults(true)
    }

    /**
     * Sends the keyword, the sort (null when sortValue is negative), the source and the pinned
     * goods ids. Selected options and the fast-delivery value are added only when filter data
     * exists. pageIndex is set to 1 whether or not isRefresh is true.
     */
    fun requestSearchResults(isRefresh: Boolean) {
        pendingFinish = false
        val resultList = ArrayList<SearchResultItem>()
        val requestBody = SearchResultIdRequestBody()
        requestBody.setKeyword(searchContent)
        requestBody.setSort(if (sortValue >= 0) sortValue else null)
        requestBody.setSource(searchInputType)
        actionListBean?.let {
            requestBody.setOptionList(it.selectOptionList)
            requestBody.setFastDelivery(it.fastDelivery)
        }
        requestBody.setTopGoodsId(topGoodsIds)
        viewModel.pageIndex = 1
        val searchResultIdNew = viewModel.lifecycleHolder.apiClient.create(ListApi::class.java)
            .getSearchResultIdNew(requestBody)
        val ioScheduler = IoScheduler.instance
        // Both subscription and emission run on the IO scheduler; the pid chain below instead
        // delivers on the main scheduler.
        val observeOn = searchResultIdNew.subscribeOn(ioScheduler).observeOn(ioScheduler)
        Objects.requireNonNull(observeOn, "source is null")
        // SearchSubscribeConsumer runs on subscription, and nothing runs on disposal. Errors and
        // completion both reach the view model together with the isRefresh flag.
        val lifecycle = ObservableDoOnLifecycle(
            observeOn,
            SearchSubscribeConsumer(viewModel, isRefresh),
            Functions.EMPTY_ACTION
        ).doOnError(SearchErrorConsumer(viewModel, isRefresh, 1)).doFinally(SearchFinallyAction(viewModel, isRefresh))
        // resultList is handed to both SearchResultMapper and SearchResultObserver, so both work
        // on the same list for this request.
        val mapped = ObservableMap(lifecycle, SearchResultMapper(viewModel, resultList, true, 1))
        // Errors from the mapped stream are routed to SearchResponseHandler, and each emission is
        // then flat-mapped through SearchIdMapper before reaching the observer.
        ObservableOnErrorNext(mapped, SearchResponseHandler(1))
            .flatMap(SearchIdMapper(viewModel, 11), false)
            .subscribe(SearchResultObserver(viewModel, AppContextHolder.get(), resultList))

        // The pid lookup runs in parallel with the result request, with no ordering between the
        // two responses.
        val pidRequestBody = CreateCodeRequestBody()
        pidRequestBody.setCode(searchContent)
        val searchPid = viewModel.lifecycleHolder.apiClient.create(SearchApi::class.java).getSearchPid(pidRequestBody)
        val pidObserveOn = searchPid.subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get())
        Objects.requireNonNull(pidObserveOn, "source is null")
        val pidMapped = ObservableMap(pidObserveOn, GoodsIdHandler(viewModel, 10))
        ObservableOnErrorNext(pidMapped, PidResponseHandler(3)).subscribe(SearchPidObserver(viewModel, AppContextHolder.get()))
    }

    /**
     * Rebuilds the selection from the checked flags on filterList, and also sets sortValue, the
     * fast-delivery flag, quick-tab highlights and the filter count badge. It only reads the
     * checked flags on options; the dialog's refreshList runs after the badge is set. Without
     * filter data, the result is an empty list and nothing else changes except sortValue.
     */
    fun collectSelectedOptions(): ArrayList<OptionListBody> {
        sortValue = -1
        val selectionList = ArrayList<OptionListBody>()

        actionListBean?.let { bean ->
            if (!ListUtils.isEmpty(bean.filterList)) {
                var tabIndex = 0
                // Fast delivery is reset first, so it stays 0 unless some option sets it in the
                // loop.
                actionListBean!!.setFastDelivery(0)
                for (filterBean: FilterListBody in bean.filterList) {
                    var isSelect = false
                    for (option in filterBean.optionList) {
                        if (option.isChecked) {
                            isSelect = true
                        }
                        // Options under type-0 filters feed the sort value, not the selection
                        // list, so the badge never counts them.
                        if (option.isChecked && filterBean.type != 0) {
                            selectionList.add(option)
                        }
                        // This reads isCheck as it was before this filter's tab flag is synced
                        // below. For type 3, any option whose fastDelivery is "1" counts, even if
                        // it is unchecked.
                        if (filterBean.isCheck && (option.isChecked || filterBean.type == 3) && "1" == option.fastDelivery) {
                            actionListBean!!.setFastDelivery(1)
                        }
                        if (filterBean.type == 0 && filterBean.isCheck && option.isChecked) {
                            // If several sort options are checked, the last one in filterList
                            // order wins; for example, a checked option with sortValue "2" makes
                            // the request sort 2.
                            sortValue = option.sortValue.toInt()
                        }
                    }

                    if (filterBean.isOuterShowFlag) {
                        // A shown tab flips only when its isCheck differs from whether any of its
                        // options is checked; type-3 tabs are never flipped here.
                        if (3 != filterBean.type && filterBean.isCheck xor isSelect) {
                            filterBean.isCheck = !filterBean.isCheck
                            tabFilterAdapter!!.notifyItemChanged(tabIndex)
                        }
                        // Counts only shown filters, matching the tab list built in
                        // setupHighlightFilter.
                        tabIndex++
                    }
                }

                // Two checked colours and one checked size give a badge built from 3; with no
                // non-sort selection, the badge hides and the filter label and icon are
                // deselected.
                val hasFilter = !ListUtils.isEmpty(selectionList)
                if (hasFilter) {
                    binding.includeTabFilter.tvFilterNum.visibility = View.VISIBLE
                    binding.includeTabFilter.tvFilterNum.text = CurrencyFormatUtil.format(selectionList.size)
                } else {
                    binding.includeTabFilter.tvFilterNum.visibility = View.GONE
                }

                binding.includeTabFilter.tvFilter.isSelected = hasFilter
                binding.includeTabFilter.ivFilter.isSelected = hasFilter

                filterDialog.refreshList()
            }
        }
        return selectionList
    }


    override fun getTrackPageName() = "search-result"

}
