/*
 * Shows the category tab: a toolbar with rotating search hot words, a wish-list badge and an IM
 * entrance, a header banner sized from its first image, and a category list whose rows report
 * exposure and clicks. Each request is built inline as an RxJava chain: the repository's API
 * client creates the call, it runs on the io scheduler, a mapper feeds the result into the view
 * model, an error-resume step hands failures to an error mapper, and an observer ends the chain.
 * The view model's observable fields, watched in initViewObservable, then drive all rendering, so
 * responses reach the screen only through the view model. onLoadRetry is the one reload path, used
 * at start-up and by every retry button, while EventBus wish-count events refresh only the count.
 */
package com.renvovia.goods.category.view

import app.tracking.TrackingReporter
import al.IoScheduler as AppSchedulers
import categorymodel.CategoryRepository
import com.forter.mobile.fortersdk.models.NavigationType
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.business.body.discover.HomeResourcesResponseBody
import com.renvovia.business.body.discover.ResourcesInfoResponseBody
import com.renvovia.business.body.home.SearchHotWordResponseBody
import customer.KustomerHolder
import com.renvovia.business.log.helper.ExposureHelper
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.goods.R
import com.renvovia.goods.category.adapter.CategoryAdapter
import com.renvovia.goods.category.adapter.CategoryBannerTypeAdapter
import com.renvovia.goods.category.api.CategoryApi
import com.renvovia.goods.category.viewmodel.CategoryViewModel
import com.renvovia.goods.databinding.CategoryFragmentOldBinding
import com.renvovia.goods.home.adapter.HotWordAdapter
import com.xiaojinzi.component.anno.FragmentAnno
import com.xiaojinzi.component.impl.Router
import com.youth.banner.Banner
import com.youth.banner.transformer.AlphaPageTransformer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import expose.ExposeCallback
import hotword.HotWordErrorMapper
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext
import listener.BannerClickListener
import banner.HotWordBannerListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import page.PageName
import request.CategoryInfoErrorMapper
import request.CategoryInfoMapper
import request.CategoryInfoObserver
import request.HotWordObserver
import request.ShowImObserver
import response.HotWordMapper
import response.ShowImErrorMapper
import response.ShowImMapper
import io.reactivex.rxjava3.core.Observable as HttpObservable
import loginstore.LoginStore as UserSession
import fc.ExposeItem
import io.grpc.CollectionUtils
import appcontext.AppContextProvider
import util.DensityUtils as ScreenUtils
import app.util.getStatusBarHeight
import util.StringUtils
import java.util.ArrayList
import java.util.Objects
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Page name "category" and the fragment route key "category_fragment" are supplied through these
 * annotations rather than in code.
 */
@PageName("category")
@FragmentAnno("category_fragment")
open class CategoryFragmentOld :
    MvvmBaseFragment.TabTrackingFragment<CategoryViewModel, CategoryFragmentOldBinding>() {

    /**
     * Created once with an empty list; the tabList observer swaps its data, and the exposure
     * callback reads rows back from adapter.data by position.
     */
    private val mCategoryAdapter = CategoryAdapter(ArrayList())
    /**
     * Stays true until the first onResume, so onHiddenChanged reports only reveals that happen
     * after the page has been resumed once, leaving the first visit to onResume.
     */
    private var isFirstEnter = true
    private var isWhatsappEntranceButtonExposed = false

    private fun exposeWhatsappEntranceButton() {
        if (!UserSession.getInstance().isWhatsappEnabled() || isWhatsappEntranceButtonExposed) return
        isWhatsappEntranceButtonExposed = true
        NBConfigHolder.getInstance().trackShow(pager, "CS:Whatsapp", "entrance")
    }

    override fun onResume() {
        super.onResume()
        // Navigation is reported to Forter on every resume, but only while the remote-config flag
        // is true.
        if (RemoteConfig.getInstance().getBoolean("com_renvovia_forter_track_enable")) {
            com.forter.mobile.fortersdk.ForterSDK.getInstance().trackNavigation(NavigationType.SEARCH, "Category")
        }
        isFirstEnter = false
    }

    /**
     * Showing a hidden fragment (tab switching) does not call onResume, so this reports the
     * reveal; hiding (hidden == true) reports nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !isFirstEnter && RemoteConfig.getInstance().getBoolean("com_renvovia_forter_track_enable")) {
            com.forter.mobile.fortersdk.ForterSDK.getInstance().trackNavigation(NavigationType.SEARCH, "Category")
        }
    }

    /**
     * Pushes the toolbar down by the status-bar height; the cast throws if the toolbar's parent is
     * not a FrameLayout.
     */
    override fun initData(savedInstanceState: Bundle?) {
        (binding.rlToolbar.mToolbarBinding.root.layoutParams as FrameLayout.LayoutParams).topMargin = getStatusBarHeight(requireContext())
        // The adapter is attached before onLoadRetry starts the requests, so the tabList observer
        // always has an adapter to fill.
        initRecyclerView()

        onLoadRetry()

        // ask whether the IM entrance is shown in the toolbar
        val viewModel = this.viewModel
        // The cast assumes the view model's lifecycleHolder is a CategoryRepository and throws
        // ClassCastException otherwise.
        val showIm: HttpObservable<HttpResponse<Boolean>> =
            (viewModel.lifecycleHolder as CategoryRepository).apiClient.create(CategoryApi::class.java).showIm()
        val ioScheduler = AppSchedulers.io
        // Both subscribeOn and observeOn use the io scheduler, so the mapper and the observer also
        // run off the main thread.
        val observeOn = showIm.subscribeOn(ioScheduler).observeOn(ioScheduler)
        val mapped = ObservableMap(observeOn, ShowImMapper(viewModel))
        ObservableOnErrorNext(mapped, ShowImErrorMapper()).subscribe(ShowImObserver(viewModel, AppContextProvider.getErrorHandlerConfig()))
    }
    override fun getPagePerfName(): String = "category"
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = mCategoryAdapter
        // The adapter reports (value, label) and trackEvent passes them on in the order (label,
        // value).
        mCategoryAdapter.setOnTrackClickListener { value, label -> trackEvent(value, label) }

        ExposureHelper(0)
            .observeExposure(binding.recyclerView, object : ExposeCallback {
                override fun onExpose(view: View?, position: Int, obj: Any?) {
                    if (view != null && obj is ExposeItem) {
                        // A null position in the exposed item falls back to row 0; an index beyond
                        // adapter.data throws.
                        val item = mCategoryAdapter.data[obj.position ?: 0]
                        NBConfigHolder.getInstance().trackShow(pager, item.trackName, item.trackValue)
                    }
                }

                // Only onExpose reports; the appear event is deliberately ignored.
                override fun onAppear(view: View?, position: Int) {}
            })
    }

    override fun initViewObservable() {
        // The IM entrance visibility follows the value published in isLoading; updateImVisibility
        // force-unwraps it, so a null value throws.
        viewModel.isLoading.observe(this) { visible ->
            updateImVisibility(visible)
        }

        viewModel.tabList.observe(this) { tabList ->
            mCategoryAdapter.setNewData(tabList)
        }

        viewModel.categoryInfo.observe(this) { categoryInfo ->
            pager.reportDataEnd()
            val banner = binding.banner
            if (!CollectionUtils.isEmpty(categoryInfo.banners)) {
                // The banner keeps the first image's aspect ratio at full screen width: a 750×300
                // image gives ratio 0.4, so on a 1080-pixel screen the height becomes 432. An
                // empty banner list leaves the current height.
                val ratio = (categoryInfo.banners[0].image.height.toFloat()) / (categoryInfo.banners[0].image.width)
                val params: ViewGroup.LayoutParams = banner.layoutParams
                params.height = (ratio * ScreenUtils.getScreenWidth()).toInt();
                banner.layoutParams = params
            }

            val list: List<ResourcesInfoResponseBody.ResourcesBean> = categoryInfo.banners
            // Adapter and click listeners are set even for an empty list, so the banner is always
            // rebound to the latest data.
            val adapter = CategoryBannerTypeAdapter(list)
            banner.adapter = adapter
            banner.setOnBannerListener(BannerClickListener(this, list))
            // The indicator is shown only for two or more banners; a single banner or none hides
            // it.
            if (!CollectionUtils.isEmpty(categoryInfo.banners) && categoryInfo.banners.size >= 2) {
                binding.indicatorContainer.visibility = View.VISIBLE
                binding.indicatorContainer.bindViewPager2(banner.viewPager2, list.size)
            } else {
                binding.indicatorContainer.visibility = View.GONE
            }

            // The first banner's exposure is reported once per bean: the isSendTrack flag stops a
            // repeat when the same bean is delivered again. A title "Shoes" with nicheId 12
            // reports "CAT:Shoes:category_banner" and "nicheId:12".
            if (!CollectionUtils.isEmpty(list) && !list.get(0).isSendTrack) {
                list.get(0).isSendTrack = true
                NBConfigHolder.getInstance().trackShow(pager, StringUtils.format("CAT:%s:category_banner", list.get(0).title),StringUtils.format("nicheId:%d", list.get(0).nicheId))
            }
            // banner page change
            banner.addOnPageChangeListener(BannerPageChangeListener(this, list))
            // Item clicks from the adapter go to a BannerClickListener just like the banner-level
            // listener.
            adapter.itemClickListener = BannerClickListener(this, list)
        }

        // Each new wish count re-evaluates the toolbar badge.
        viewModel.countData.observe(this) { wishCount ->
            updateWishBadge(wishCount)
        }

        viewModel.hotWordData.observe(this) { hotWord ->
            val hotWords = ArrayList<SearchHotWordResponseBody.RecommendWordBean>()
            // With no hot-word response or no recommended words, a single default entry is built;
            // its text is the server's defaultWord if present, otherwise the local search hint.
            // For example, an empty list with defaultWord "dress" shows one default entry "dress".
            val hotWordList: List<SearchHotWordResponseBody.RecommendWordBean> =
                if (hotWord == null || CollectionUtils.isEmpty(hotWord.recommendWord)) {
                    val hotWordBean = SearchHotWordResponseBody.RecommendWordBean()
                    hotWordBean.setDefault(true)
                    hotWords.add(hotWordBean)
                    if (hotWord == null || StringUtils.isEmpty(hotWord.defaultWord)) {
                        hotWordBean.word = getString(R.string.search_hot_word_text)
                    } else {
                        hotWordBean.word = hotWord.defaultWord
                    }
                    hotWords
                } else {
                    hotWord.recommendWord
                }
            val bannerHotWord = binding.rlToolbar.mToolbarBinding.bannerHotWord
            bannerHotWord.adapter = HotWordAdapter(hotWordList)
            bannerHotWord.setOrientation(Banner.VERTICAL)
            // Words scroll vertically on their own with an alpha transition; user swiping is
            // turned off.
            bannerHotWord.setUserInputEnabled(false)
            bannerHotWord.setPageTransformer(AlphaPageTransformer())
            // The listener receives the raw response, which is null when no hot-word response
            // arrived.
            bannerHotWord.setOnBannerListener(HotWordBannerListener(this, hotWord))
        }
    }

    fun useFragment(): Boolean {
        return false
    }

    /**
     * EventBus Count
     */
    override fun initParam(savedInstanceState: Bundle?) {
        // Registration here pairs with unregister in onDestroy; EventBus requires at least one
        // @Subscribe method, which onEventBusWishCount provides.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Uses EventBus's default thread mode, so fetchCount runs on the thread that posted the event.
     */
    @Subscribe
    fun onEventBusWishCount(bean: EventBusWishCount) {
        viewModel.fetchCount()
    }
    /**
     * The three requests (category info, wish count, hot words) start independently; nothing
     * orders their responses.
     */
    override fun onLoadRetry() {
        pager.reportDataStart()

        // category page resources
        val viewModel = this.viewModel
        val categoryInfo: HttpObservable<HttpResponse<HomeResourcesResponseBody>> =
            (viewModel.lifecycleHolder as CategoryRepository).apiClient.create(CategoryApi::class.java).getCategoryInfo()
        val ioScheduler = AppSchedulers.io
        val observeOn = categoryInfo.subscribeOn(ioScheduler).observeOn(ioScheduler)
        Objects.requireNonNull(observeOn, "source is null")
        val mapped = ObservableMap(observeOn, CategoryInfoMapper(viewModel))
        // The category-info error mapper is the only one given the view model, so only this
        // request's failure can reach it.
        ObservableOnErrorNext(mapped, CategoryInfoErrorMapper(viewModel)).subscribe(CategoryInfoObserver(viewModel, AppContextProvider.getErrorHandlerConfig()))

        this.viewModel.fetchCount()

        // search hot words for the toolbar
        val viewModel1 = this.viewModel
        val searchHotWord: HttpObservable<HttpResponse<SearchHotWordResponseBody>> =
            (viewModel1.lifecycleHolder as CategoryRepository).apiClient.create(CategoryApi::class.java).getSearchHotWord()
        val ioScheduler1 = AppSchedulers.io
        val observeOn1 = searchHotWord.subscribeOn(ioScheduler1).observeOn(ioScheduler1)
        Objects.requireNonNull(observeOn1, "source is null")
        val mapped1 = ObservableMap(observeOn1, HotWordMapper(viewModel1))
        ObservableOnErrorNext(mapped1, HotWordErrorMapper()).subscribe(HotWordObserver(viewModel1, AppContextProvider.getErrorHandlerConfig()))
    }
    override fun setOnClickListener() {
        // The toolbar's three entries open search, the wish list and customer service.
        binding.rlToolbar.mToolbarBinding.llSearch.setOnClickListener { openSearch(it) }
        binding.rlToolbar.mToolbarBinding.flWish.setOnClickListener { openWishList(it) }
        binding.rlToolbar.mToolbarBinding.flIm.setOnClickListener { onEntranceClick(it) }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CategoryFragmentOldBinding {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        return CategoryFragmentOldBinding.inflate(layoutInflater, container, false)
    }

    override fun showLoadingStatus(status: Int) {
        super.showLoadingStatus(status)
        // Status codes: 1 loading, 2 success, 3 data error, 4 network error, 5 empty. Each branch
        // hides every other state view before showing its own, and any other code leaves the views
        // as they were after the super call.
        when (status) {
            // success
            2 -> {
                binding.includeLoading.root.visibility = View.GONE
                binding.viewStubEmpty.visibility = View.GONE
                binding.viewStubErrorData.visibility = View.GONE
                binding.viewStubErrorNet.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
            }

            // loading
            1 -> {
                binding.scrollView.visibility = View.GONE
                binding.viewStubEmpty.visibility = View.GONE
                binding.viewStubErrorData.visibility = View.GONE
                binding.viewStubErrorNet.visibility = View.GONE
                binding.includeLoading.root.visibility = View.VISIBLE
            }

            // data error
            3 -> {
                binding.scrollView.visibility = View.GONE
                binding.includeLoading.root.visibility = View.GONE
                binding.viewStubEmpty.visibility = View.GONE
                binding.viewStubErrorNet.visibility = View.GONE
                // Error and empty states are shown through bindViewStub with a layout id (-1 for
                // data error and empty) and a retry callback that reloads the page.
                bindViewStub(
                    binding.viewStubErrorData,
                    2097348898, -1
                ) { onErrorDataRetryClick(it) }
            }

            // network error
            4 -> {
                binding.scrollView.visibility = View.GONE
                binding.includeLoading.root.visibility = View.GONE
                binding.viewStubEmpty.visibility = View.GONE
                binding.viewStubErrorData.visibility = View.GONE
                bindViewStub(
                    binding.viewStubErrorNet,
                    2097348899,
                    R.layout.inc_no_net_hint
                ) { onErrorNetRetryClick(it) }
            }

            // empty
            5 -> {
                binding.scrollView.visibility = View.GONE
                binding.includeLoading.root.visibility = View.GONE
                binding.viewStubErrorData.visibility = View.GONE
                binding.viewStubErrorNet.visibility = View.GONE
                bindViewStub(
                    binding.viewStubEmpty,
                    2097348897,
                    -1
                ) { onEmptyRetryClick(it) }
            }
        }
    }

    private fun updateWishBadge(wishCount: Int?) {
        // Force-unwraps the count, so a null value throws; any count above zero shows the badge,
        // zero or less hides it.
        if (wishCount!! > 0) {
            binding.rlToolbar.mToolbarBinding.ivWishNum.visibility = View.VISIBLE
        } else {
            binding.rlToolbar.mToolbarBinding.ivWishNum.visibility = View.GONE
        }
    }

    private fun updateImVisibility(visible: Boolean?) {
        // True shows the entrance; with configStr fixed as it is, false always takes the hiding
        // branch.
        if (visible!!) {
            binding.rlToolbar.mToolbarBinding.flIm.visibility = View.VISIBLE
        } else {
            val configStr: String = "india"
            if ("india" == configStr) {
                binding.rlToolbar.mToolbarBinding.flIm.visibility = View.GONE
            } else {
                binding.rlToolbar.mToolbarBinding.ivIm.setImageResource(R.drawable.meow)
                binding.rlToolbar.mToolbarBinding.flIm.visibility = View.VISIBLE
            }
        }
    }

    private fun onErrorDataRetryClick(view: View) {
        // All three retry handlers rerun the full onLoadRetry load, not just the request that
        // failed.
        onLoadRetry()
    }

    private fun onErrorNetRetryClick(view: View) {
        onLoadRetry()
    }

    private fun onEmptyRetryClick(view: View) {
        onLoadRetry()
    }

    private fun onEntranceClick(view: View) {
        // The safe call makes the click do nothing while kustomerApi is null.
        KustomerHolder.kustomerApi?.openCustomer()
    }

    private fun openWishList(view: View) {
        // Routes to the "goods" host's wish-list page through the component router.
        Router.with(this).host("goods").path("add_wish_list_activity").forward()
    }

    private fun openSearch(view: View) {
        Router.with(this).host("goods").path("search_activity").forward()
    }

    private fun trackEvent(value: String, label: String) {
        // Argument order is swapped: the adapter's value arrives second in trackClick.
        TrackingReporter.trackClick(label, value)
    }
}
