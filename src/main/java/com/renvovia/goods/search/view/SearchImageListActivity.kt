/*
 * Shows goods results for an image search. The crop image path and a first response body arrive
 * through the intent. The first page comes from that body, replayed through SearchResultMapper and
 * the view model hooks. Refresh and retry call searchImage with the picture id, search id and
 * filter params instead. Results return through three LiveData streams: filter state toggles the
 * filter bar, goodsListLiveData replaces the list, and listLiveData appends pages.
 * handleLoadMoreStatus maps numeric status codes onto the adapter's load-more state and the
 * refresh layout.
 */
package com.renvovia.goods.search.view

import androidx.lifecycle.Observer
import app.item.MultiItemBean
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.integration.recyclerview.RecyclerToListViewScrollListener
import com.renvovia.android.infrastructure.component.ui.R as UiR
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.R as BusinessR
import com.renvovia.business.bean.list.FilterListBaseBean
import com.renvovia.business.body.search.SearchImageListResponseBody
import com.renvovia.common.R as CommonR
import com.renvovia.goods.databinding.SearchImageListActivityBinding
import com.renvovia.goods.search.adapter.SearchImageListAdapter
import com.renvovia.goods.search.viewmodel.SearchFilterViewModel
import com.renvovia.goods.search.viewmodel.SearchFilterCallback
import com.renvovia.goods.search.viewmodel.SearchFilterDelayTask
import com.renvovia.goods.search.viewmodel.SearchResultMapper
import com.renvovia.details.upgrade.viewmodel.TypedSubscriber
import com.renvovia.business.job.SwitchObserver
import com.renvovia.goods.activity.TypedItem
import com.renvovia.library.bean.NbEventBean
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.theme.ThemeHolder
import com.xiaojinzi.component.anno.RouterAnno

import io.reactivex.rxjava3.core.Observable as ApiCall
import io.reactivex.rxjava3.functions.Function as RxFunction
import appcontext.AppContextProvider
import theme.ThemeConfig
import app.glide.AppRequestManager
import image.ImageLoader
import app.item.ContentItemBean
import loadmore.HomeLoadMoreView
import page.PageName
import preload.ViewSizeHolder
import refresh.RefreshController
import app.tracking.TrackingReporter
import util.StringUtils


@PageName("search-image-result")
@RouterAnno(
    host = "goods",
    path = "search_image_list"
)
class SearchImageListActivity :
    RenvoviaBizActivity<SearchFilterViewModel, SearchImageListActivityBinding>() {

    /**
     * Prefixes both the adapter's tracking tag and the button click event name, so renaming it
     * changes reported names.
     */
    val logTag: String = "SEARCH-IMAGE-RESULT"

    private var cropPath: String = ""

    /**
     * Public field with no getter. Its pictureId feeds the adapter tag and the search request, and
     * its mode feeds pagePath. When it is null, no first page is loaded.
     */
    @JvmField
    var responseBody: SearchImageListResponseBody? = null

    private var refreshHelper: RefreshController? = null

    /**
     * Reading this before initWithBundle assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mBaseGoodsAdapter: SearchImageListAdapter<ContentItemBean>

    /**
     * Turned into filter params for each reload. onAutoRefresh clears it so the next request is
     * unfiltered.
     */
    var filterBean: FilterListBaseBean? = null

    override fun initBeforeBinding(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty path, not null.
        cropPath = intent.getStringExtra("search_image_crop_path") ?: ""
        // An absent extra gives null. An extra of another type throws ClassCastException here.
        responseBody =
            intent.getSerializableExtra("search_image_crop_body") as SearchImageListResponseBody?
    }

    override fun initWithBundle(savedInstanceState: Bundle?) {
        // Hidden until a search result has filters to show, which handleSearchResult checks.
        binding.includeTabFilter.rlFilter.visibility = View.GONE

        refreshHelper = RefreshController(binding.refreshLayout).apply {
            setup()
        }
        // Twelve spans; each item's width comes from the span size lookup set on the adapter.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 12)
        // The template embeds logTag before formatting, so picture id 42 gives the tag
        // SEARCH-IMAGE-RESULT:42. The adapter starts empty.
        mBaseGoodsAdapter = SearchImageListAdapter(
            ArrayList(),
            pager,
            StringUtils.format("$logTag:%s", responseBody?.pictureId)
        )
        mBaseGoodsAdapter.apply {
            imageListener = SearchGoodsEventReporter(this@SearchImageListActivity)
            imageCallback = SearchGoodsEventReporter(this@SearchImageListActivity)
            setLoadMoreView(HomeLoadMoreView())
            // Two SearchAdapterCallbacks instances, told apart by their second argument, serve as
            // the load-more listener and the span size lookup.
            setOnLoadMoreListener(SearchAdapterCallbacks(this@SearchImageListActivity, 0), binding.recyclerView)
            setSpanSizeLookup(SearchAdapterCallbacks(this@SearchImageListActivity, 1))
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = mBaseGoodsAdapter

        val preLoadModel = TypedItem(this, 3)
        val preloadSizeProvider = ViewSizeHolder()
        val recyclerViewPreloader = RecyclerToListViewScrollListener(
            com.bumptech.glide.GoodsListPreloader(
                com.bumptech.glide.Glide.with(this) as AppRequestManager,
                preLoadModel,
                preloadSizeProvider
            )
        )
        // Lets Glide request images for items just ahead of the scroll position.
        binding.recyclerView.addOnScrollListener(recyclerViewPreloader)


        val theme = ThemeHolder.newBrandThemeLazy
        // Apply button and image styles
        binding.flImage.foreground = AppCompatResources.getDrawable(
            this,
            UiR.drawable.ui_component_round_border_black
        )

        binding.flCamera.setBackgroundResource(BusinessR.drawable.business_shape_rect_bg_grey_brand)
        binding.flPhoto.setBackgroundResource(BusinessR.drawable.business_shape_rect_bg_grey_brand)


        ImageLoader.get().loadImage(binding.ivImage, cropPath, 10)


        // Start data loading
        pager.reportDataStart()
        // With no body passed in, nothing is loaded here.
        responseBody?.let { nonNullResponseBody ->
            val filterViewModel = viewModel
            // No network call happens here: just emits the received body once, SearchResultMapper
            // converts it, and the subscribe, next and complete hooks each notify the view model.
            // Only after that is the IO-to-main transformer applied.
            ObservableMap(ApiCall.just(nonNullResponseBody), SearchResultMapper(filterViewModel, nonNullResponseBody, 0))
                .doOnSubscribe(SearchFilterCallback(filterViewModel, 0))
                .doOnNext(SearchFilterDelayTask(filterViewModel, 0))
                .doOnComplete(SearchFilterDelayTask(filterViewModel, 1))
                .compose(com.google.firebase.crashlytics.internal.common.AppHelpers.ioToMain())
                .subscribe(
                    SwitchObserver(
                        filterViewModel,
                        AppContextProvider.provide(),
                        1
                    )
                )
        }
    }

    override fun initViewObservable() {
        viewModel.apply {
            // Both this observer and the goods list observer end the data timing started with
            // reportDataStart.
            filterLiveData.observe(
                this@SearchImageListActivity,
                Observer { body: FilterListBaseBean? -> handleSearchResult(body) }
            )
            goodsListLiveData.observe(
                this@SearchImageListActivity,
                Observer { list: List<MultiItemBean>? ->
                    pager.reportDataEnd()
                    // The list cast is unchecked, so a wrong element type only fails later when
                    // items are read. Scrolling to 0 makes a replaced result set start at its
                    // first item.
                    mBaseGoodsAdapter.setNewData(list as List<ContentItemBean>?)
                    binding.recyclerView.scrollToPosition(0)
                }
            )
            // Appends a loaded page; a null list adds nothing.
            listLiveData.observe(
                this@SearchImageListActivity,
                Observer { list: List<MultiItemBean>? ->
                    list?.let { data -> mBaseGoodsAdapter.addData(data as List<ContentItemBean>) }
                }
            )
        }
    }

    override fun initData() {
        // Set click listeners
        binding.ivClose.setOnClickListener(SearchNavClickListener(this, 0))
        binding.flImage.setOnClickListener(SearchNavClickListener(this, 1))
        binding.flCamera.setOnClickListener(SearchNavClickListener(this, 2))
        binding.flPhoto.setOnClickListener(SearchNavClickListener(this, 3))
    }

    /**
     * Dropping the search id and filter makes the next request start a fresh, unfiltered search,
     * which then runs through the retry path.
     */
    override fun onAutoRefresh() {
        viewModel?.searchId = null
        filterBean = null
        onLoadRetry()
    }

    /**
     * Always reloads from page 1. The view model page counter and the request page are both set to
     * 1, so later pages continue from there.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        val filterViewModel = viewModel
        val pictureId = responseBody?.pictureId
        // Captured once, so buildFilterParams and the subscriber use the same filter even if the
        // field changes meanwhile.
        val filterBean = filterBean

        val list = ArrayList<ContentItemBean>()
        filterViewModel.pageNum = 1
        val request = filterViewModel.lifecycleHolder
            .searchImage(pictureId, filterViewModel.searchId, 1, SearchFilterViewModel.buildFilterParams(filterBean))
            .compose(com.google.firebase.crashlytics.internal.common.AppHelpers.ioToMain())
        // SearchFilterCallback acts as a predicate here; responses it rejects never reach the
        // mapper. Unlike the first load, the IO-to-main transformer is applied before filtering
        // and mapping.
        val retried = ObservableFilter(request, SearchFilterCallback(filterViewModel, 1))
        // The mapper is cast to Function<Any, Any>, so its real input and output types are not
        // checked at this call.
        ObservableMap<_, Any>(retried, HomeResponseMapper.searchImageListMapper as RxFunction<Any, Any>)
            .doOnSubscribe(SearchFilterCallback(filterViewModel, 1))
            .doOnNext(SearchFilterDelayTask(filterViewModel, 2))
            .doOnComplete(SearchFilterDelayTask(filterViewModel, 3))
            .subscribe(TypedSubscriber(filterBean, filterViewModel, list, AppContextProvider.provide(), 1))
    }

    /**
     * Any value other than 1 is reported as upload. For example, 1 gives button:retake with the
     * retake code, and 3 gives button:upload. Each click goes to both TrackingReporter and
     * NBClient.
     */
    fun trackButtonClick(buttonName: Int) {
        TrackingReporter.trackClick("BUTTON:$logTag", "button:$buttonName")
        NBClient.trackEvent(
            pager, NbEventBean(
                "click",
                System.currentTimeMillis(),
                null,
                "button:" + if (buttonName == 1) "retake" else "upload",
                "navBar",
                extend = null,
                code = if (buttonName == 1) "app-26dabe3b" else "app-9f413d91",
            )
        )
    }

    private fun handleSearchResult(body: FilterListBaseBean?) {
        // Ends the page data timing even when the body is null.
        pager.reportDataEnd()
        // Only filters that are not hidden show the filter bar. A null body hides it too.
        if (body?.isHideFilter == false) {
            binding.includeTabFilter.rlFilter.visibility = View.VISIBLE
        } else {
            binding.includeTabFilter.rlFilter.visibility = View.GONE
        }
    }

    override fun handleLoadMoreStatus(status: Int) {
        // 1 finishes a load-more, 2 marks that no pages remain, and 3 marks a failure and ends the
        // refresh with an error. Other codes change nothing.
        when (status) {
            1 -> {
                mBaseGoodsAdapter.loadMoreComplete()
                refreshHelper?.finishRefresh()
            }
            2 -> {
                mBaseGoodsAdapter.loadMoreEnd()
                refreshHelper?.finishRefresh()
            }
            3 -> {
                mBaseGoodsAdapter.loadMoreFail()
                refreshHelper?.finishRefreshWithError()
            }
            else -> {}
        }
    }

    override fun onResume() {
        // Assigned before super.onResume so the value is in place when the base resume runs. A
        // null body gives the string "null".
        pagePath = responseBody?.mode.toString()

        super.onResume()
    }

    override fun setupStatusBar() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        // A color value of 0 is fully transparent. A dark-font value of false keeps the status bar
        // icons light.
        immersionBar.barParams.statusBarColor = 0
        immersionBar.statusBarDarkFont(false)
        immersionBar.navigationBarColor(CommonR.color.common_black).init()
    }

    /**
     * Runs on every theme request, so the dark mode overlay is reapplied each time. Passing true
     * lets its attributes override ones already set.
     */
    override fun getTheme(): Resources.Theme {
        val darkModeStyle = ThemeConfig.darkModeStyle
        val theme = if (darkModeStyle != null) {
            val theme = super.getTheme()
            theme.applyStyle(darkModeStyle, true)
            theme
        } else {
            super.getTheme()
        }
        return theme
    }

    override fun needCheckDataTimeout(): Boolean {
        return true
    }

    override fun getPageKey(): String {
        // Same value as the @PageName annotation on this class.
        return "search-image-result"
    }
}
