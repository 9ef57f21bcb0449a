/*
 * Shows a category page: a tab strip of top-level categories kept in step with a 12-span grid of
 * their items, under a toolbar with a rotating hot-word search banner, a wishlist badge and a
 * customer-service entry. onLoadRetry asks the view model for tabs, wish count and hot words, and
 * the observers set up in initViewObservable pass the results to onTabDataLoaded, the badge and
 * the banner. Each tab bean carries rvPosition, the adapter index where its section starts.
 * Tapping a tab scrolls the grid to that index, and scrolling the grid moves the tab selection;
 * isRecyclerScroll decides which of the two is in control. The fragment registers with EventBus in
 * initParam and unregisters in onDestroy, and it reloads the wish count when a wish-count event
 * arrives.
 */
package com.renvovia.goods.category.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import banner.HotWordBannerListener
import expose.ExposeCallback
import com.angcyo.tablayout.DslTabLayout
import com.forter.mobile.fortersdk.models.NavigationType
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.business.body.home.SearchHotWordResponseBody
import customer.KustomerHolder
import com.renvovia.business.log.helper.ExposureHelper
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.goods.category.adapter.CategoryNewRightAdapter
import com.renvovia.goods.category.data.CategoryNewTabLeftBean
import com.renvovia.goods.category.viewmodel.CategoryNewViewModel
import com.renvovia.goods.databinding.CategoryFragmentNewBinding
import com.renvovia.goods.home.adapter.HotWordAdapter
import com.renvovia.library.R
import com.xiaojinzi.component.anno.FragmentAnno
import com.xiaojinzi.component.impl.Router
import com.youth.banner.Banner
import com.youth.banner.transformer.AlphaPageTransformer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import tracking.event.TrackingExposeEventBean
import hf.RightItem
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import page.PageName
import loginstore.LoginStore as UserSession
import app.tracking.TrackingReporter as Analytics
import io.grpc.CollectionUtils
import util.DensityUtils
import app.util.getStatusBarHeight
import util.StringUtils

@PageName("catalogue")
@FragmentAnno("category_fragment_new")
class CategoryFragmentNew :
    MvvmBaseFragment.TabTrackingFragment<CategoryNewViewModel, CategoryFragmentNewBinding>() {

    /**
     * Tab beans from the last load, read by the scroll listener through their rvPosition; the
     * field stays null until the first tabPairs result arrives.
     */
    private var mCategoryNewTabLeftBeans: MutableList<CategoryNewTabLeftBean>? = null
    /**
     * Starts empty and is refilled through setNewData each time tab data arrives.
     */
    private val mCategoryNewRightAdapter = CategoryNewRightAdapter(ArrayList())
    /**
     * The grid has 12 spans per row and each item takes its own spanSize (see getSpanSize), so a
     * span of 4 gives three items per row and 12 gives a full-width row.
     */
    private val gridLayoutManager = GridLayoutManager(context, 12)
    /**
     * Set when the user touches the grid and cleared when a tab tap scrolls it, so a scroll caused
     * by a tab tap does not change the tab selection.
     */
    private var isRecyclerScroll = false

    /**
     * Cleared in the first onResume, so onHiddenChanged reports navigation only on later shows and
     * never on the first one.
     */
    private var isFirstEnter = true

    override fun initParam(bundle: Bundle?) {
        // Paired with unregister in onDestroy; onEventBusWishCount receives events only while the
        // fragment is registered.
        EventBus.getDefault().register(this)
    }

    fun useFragment() = false

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) = CategoryFragmentNewBinding.inflate(layoutInflater, container, false)

    override fun getPagePerfName(): String? {
        return "category-new"
    }

    override fun onResume() {
        super.onResume()
        // A remote-config flag gates this navigation report, and the same flag gates the report in
        // onHiddenChanged.
        if (RemoteConfig.getInstance().getBoolean("com_renvovia_forter_track_enable")) {
            com.forter.mobile.fortersdk.ForterSDK.getInstance().trackNavigation(NavigationType.SEARCH, "Category")
        }
        isFirstEnter = false
    }

    /**
     * Pushes the toolbar down by the status-bar height, attaches the grid before any data arrives,
     * starts the first load and IM config fetch, then reports grid items that carry a tracking tag
     * as they become exposed.
     */
    override fun initData(bundle: Bundle?) {

        (binding.rlToolbar.mToolbarBinding.root.layoutParams as FrameLayout.LayoutParams).topMargin =
            getStatusBarHeight(requireContext())

        initRecyclerView()
        onLoadRetry()

        //拉取IM配置
        viewModel.showIm()

        // Only views tagged with TrackingExposeEventBean are reported; a null key or value is sent
        // as an empty string.
        ExposureHelper(0).observeExposure(binding.rvRight, object : ExposeCallback {
            override fun onAppear(v: View?, position: Int) {
            }

            override fun onExpose(v: View?, position: Int, data: Any?) {
                if (v != null) {
                    if (data is TrackingExposeEventBean) {
                        val event = data.eventCategory
                        val lable = data.eventLabel
                        NBConfigHolder.getInstance().trackShow(pager, event ?: "", lable ?: "")
                    }
                }
            }
        })
    }


    private fun initRecyclerView() {

        binding.rvRight.layoutManager = gridLayoutManager
        // The lookup is given the adapter position, and getSpanSize turns it into that item's
        // share of the 12 spans.
        mCategoryNewRightAdapter.setSpanSizeLookup(this::getSpanSize)
        binding.rvRight.run {
            setHasFixedSize(true)
            adapter = mCategoryNewRightAdapter
        }

        // Any down, move or up touch marks the next scrolls as user-driven; returning false leaves
        // the event to RecyclerView, so scrolling itself still works.
        binding.rvRight.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN
                || event.action == MotionEvent.ACTION_MOVE
                || event.action == MotionEvent.ACTION_UP
            ) {
                isRecyclerScroll = true
            }
            false
        }

        binding.rvRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition()
                // After a tab tap clears the flag, programmatic scrolling leaves the tabs alone
                // until the user touches the grid again.
                if (!isRecyclerScroll) return
                // If no view is laid out for the first visible position yet, the selection is left
                // as it is.
                val itemView: View = gridLayoutManager.findViewByPosition(firstVisiblePosition) ?: return
                when {
                    // Scrolling up selects the tab just before the first section that starts after
                    // the first visible item. With sections at 0, 10 and 25 and item 12 first
                    // visible, i=1 (10) fails the test and i=2 (25) passes, so tab 1 is selected.
                    // The loop starts at 1 so that i-1 is never negative, and if no later section
                    // exists nothing changes.
                    dy < 0 -> {
                        //向上滚动

                        for (i in 1 until mCategoryNewTabLeftBeans!!.size) {
                            if (mCategoryNewTabLeftBeans!![i].rvPosition > firstVisiblePosition) {
                                // Passing fromUser as false means the handlers in
                                // initLeftTabLayout neither scroll the grid back nor report a
                                // click.
                                binding.tabLayout.setCurrentItem(i - 1, true, false)
                                break
                            }
                        }
                    }

                    else -> {
                        //向下滚动
                        var pos = -1
                        // Scrolling down, or with dy of 0, changes the tab only when the first
                        // visible item is exactly a section start. With sections at 0, 10 and 25,
                        // reaching item 25 selects tab 2, and items 11 to 24 leave the current tab
                        // unchanged.
                        for (i in mCategoryNewTabLeftBeans!!.indices) {
                            if (mCategoryNewTabLeftBeans!![i].rvPosition == firstVisiblePosition) {
                                pos = i
                                break
                            }
                        }

                        if (pos != -1) {
                            binding.tabLayout.setCurrentItem(pos, true, false)
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * The id is the adapter position and is used directly as an index into the adapter data.
     */
    private fun getSpanSize(gridLayoutManager: GridLayoutManager, id: Int): Int {
        return mCategoryNewRightAdapter.data[id].spanSize
    }

    /**
     * Status codes follow the notes below: 1 loading, 2 loaded, 3 data error, 4 network error, 5
     * empty. Each branch hides every other state view before showing its own, and all three
     * failure views route their click back to onLoadRetry. Only the network-error view passes a
     * retry button id; the other two pass -1.
     */
    override fun showLoadingStatus(status: Int) {
        super.showLoadingStatus(status)
        when (status) {
            1 -> {
                //加载中
                binding.let {
                    it.tabLayout.isVisible = false
                    it.rvRight.isVisible = false
                    it.includeLoading.root.isVisible = true
                    it.viewStubEmpty.isVisible = false
                    it.viewStubErrorData.isVisible = false
                    it.viewStubErrorNet.isVisible = false
                }
            }

            5 -> {
                //空页面
                binding.tabLayout.isVisible = false
                binding.rvRight.isVisible = false
                binding.includeLoading.root.isVisible = false
                binding.viewStubErrorData.isVisible = false
                binding.viewStubErrorNet.isVisible = false
                bindViewStub(
                        binding.viewStubEmpty,
                        R.id.view_stub_empty,
                        -1,
                        View.OnClickListener {
                            onLoadRetry()
                        }
                )
            }

            4 -> {
                //网络错误
                binding.tabLayout.isVisible = false
                binding.rvRight.isVisible = false
                binding.includeLoading.root.isVisible = false
                binding.viewStubEmpty.isVisible = false
                binding.viewStubErrorData.isVisible = false
                bindViewStub(
                        binding.viewStubErrorNet,
                        R.id.view_stub_error_net,
                        R.id.btn_retry_net_error,
                        View.OnClickListener {
                            onLoadRetry()
                        }
                )
            }

            3 -> {
                //数据错误
                binding.tabLayout.isVisible = false
                binding.rvRight.isVisible = false
                binding.includeLoading.root.isVisible = false
                binding.viewStubEmpty.isVisible = false
                binding.viewStubErrorNet.isVisible = false
                bindViewStub(
                        binding.viewStubErrorData,
                        R.id.view_stub_error_data,
                        -1,
                        View.OnClickListener {
                            onLoadRetry()
                        }
                )
            }

            2 -> {
                //加载成功
                binding.includeLoading.root.isVisible = false
                binding.viewStubEmpty.isVisible = false
                binding.viewStubErrorData.isVisible = false
                binding.viewStubErrorNet.isVisible = false
                binding.tabLayout.isVisible = true
                binding.rvRight.isVisible = true
            }
        }
    }

    private fun initLeftTabLayout(data: List<CategoryNewTabLeftBean>) {
        // Cleared first so that a reload rebuilds the tabs instead of appending a second set.
        binding.tabLayout.removeAllViews()

        data.forEach { item ->
            val tab = TextView(context).apply {
                // Each tab gets a 48dp layout size, up to two lines of 12sp text ending in an
                // ellipsis, and 19dp side padding.
                layoutParams = DslTabLayout.LayoutParams(
                    DensityUtils.dp2px(
                        mContext,
                        48
                    )
                )
                text = item.title
                maxLines = 2
                typeface = ResourcesCompat.getFont(context, R.font.rubik_regular)
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                textSize = 12f
                setPadding(
                    DensityUtils.dpToPx(19, mContext),
                    DensityUtils.dpToPx(0, mContext),
                    DensityUtils.dpToPx(19, mContext),
                    DensityUtils.dpToPx(0, mContext)
                )
            }
            binding.tabLayout.addView(tab)
            // The tag uses the same category and label format as the click report below, so a
            // tab's exposure and click events match; the exposure observer further down reads this
            // tag.
            val data = TrackingExposeEventBean("NEWCATEGORY:${item.type}", "category:${item.id}:${item.title}", null)
            tab.setTag(R.id.tag_list_item_exposed_data, data)
        }

        binding.tabLayout.configTabLayoutConfig {
            // Only selections made by the user scroll the grid. isRecyclerScroll is cleared first,
            // so the onScrolled calls caused by the jump cannot select a different tab.
            onSelectItemView = { view, index, select, fromUser ->
                if (select) {
                    if (view is TextView) {
                        val categoryItem = data[index]
                        //可以设置类似style属性
                        if (fromUser) {
                            isRecyclerScroll = false
                            // An offset of 0 puts the section's first item at the top of the grid.
                            gridLayoutManager.scrollToPositionWithOffset(
                                    categoryItem.rvPosition,
                                    0
                            )
                        }
                    }
                }
                false
            }
        }

        // tab选中下标变化时上报
        binding.tabLayout.observeIndexChange({}) { fromIndex, toIndex, reselect, fromUser ->
            val item = data[toIndex]
            val event = "NEWCATEGORY:${item.type}"
            val lable = "category:${item.id}:${item.title}"
            // Selections made by the scroll listener arrive with fromUser false and are not
            // reported as clicks.
            if (fromUser) Analytics.trackClick(event ,lable)
        }

        ExposureHelper(0).observeExposure(binding.tabLayout, object : ExposeCallback {
            override fun onAppear(v: View?, position: Int) {
            }

            override fun onExpose(v: View?, position: Int, data: Any?) {
                if (v != null) {
                    if (data is TrackingExposeEventBean) {
                        val event = data.eventCategory
                        val lable = data.eventLabel
                        NBConfigHolder.getInstance().trackShow(pager,event ?: "",lable ?: "")
                    }
                }
            }
        })
    }

    override fun setOnClickListener() {
        binding.rlToolbar.mToolbarBinding.llSearch.setOnClickListener(this::openSearch)
        binding.rlToolbar.mToolbarBinding.flWish.setOnClickListener(this::openWishlist)
        binding.rlToolbar.mToolbarBinding.flIm.setOnClickListener(this::openEntrance)
    }

    override fun initViewObservable() {
        // A null value from setBean takes the same path as false in updateImIconVisibility.
        viewModel.setBean.observe(this) { setBean -> updateImIconVisibility(setBean) }

        viewModel.tabPairs.observe(this, ::onTabDataLoaded)

        viewModel.countLiveData.observe(this) { count -> updateWishNumVisibility(count) }

        viewModel.hotWords.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                //轮播  热搜词
                val searchHotWordResponseBody = t as SearchHotWordResponseBody?
                var hotWords: MutableList<SearchHotWordResponseBody.RecommendWordBean> = ArrayList()
                // If the response is missing or has no recommended words, the banner shows one
                // default entry: the response's defaultWord if present, otherwise the hint string.
                // Otherwise the recommended list is used as it is.
                if (searchHotWordResponseBody == null || CollectionUtils.isEmpty(searchHotWordResponseBody.recommendWord)) {
                    //无热搜词
                    val bean = SearchHotWordResponseBody.RecommendWordBean()
                    bean.isDefault = true
                    hotWords.add(bean)
                    if (searchHotWordResponseBody == null || StringUtils.isEmpty(searchHotWordResponseBody.defaultWord)) {
                        bean.word = getString(R.string.search_text_hint)
                    } else {
                        //热门默认是： defaultWord
                        bean.word = searchHotWordResponseBody.defaultWord
                    }
                } else {
                    hotWords = searchHotWordResponseBody.recommendWord
                }

                //轮播控
                binding.rlToolbar.mToolbarBinding.bannerHotWord.run {
                    // A new adapter is set on each emission. The banner scrolls vertically,
                    // ignores swipes and fades between words, and its listener receives the raw
                    // response, which can be null.
                    setAdapter(HotWordAdapter(hotWords))
                    setOrientation(Banner.VERTICAL)
                    setUserInputEnabled(false)
                    setPageTransformer(AlphaPageTransformer())
                    setOnBannerListener(
                            HotWordBannerListener(
                                    this@CategoryFragmentNew,
                                    searchHotWordResponseBody
                            )
                    )
                }
            }
        })
    }

    @Subscribe
    fun onEventBusWishCount(count: EventBusWishCount) {
        // Every wish-count event triggers a fresh count load; the event's own fields are not read.
        viewModel.loadCount()
    }

    /**
     * Runs on first load and from each failure view's retry click; the pager is reset before the
     * three loads are requested again.
     */
    override fun onLoadRetry() {
        pager.reset()
        viewModel.loadTabs()
        viewModel.loadCount()
        viewModel.loadHotWord()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // 处理数据加载完成后的操作
    private fun onTabDataLoaded(pair: Pair<MutableList<CategoryNewTabLeftBean>, MutableList<RightItem>>) {
        val categoryNewTabLeftBeans = pair.first
        val rightItemList = pair.second
        // 更新左侧tab和右侧列表数据
        mCategoryNewTabLeftBeans = categoryNewTabLeftBeans
        initLeftTabLayout(categoryNewTabLeftBeans)
        mCategoryNewRightAdapter.setNewData(rightItemList)
    }

    // 控制心愿单数量标记的可见性
    private fun updateWishNumVisibility(count: Int) {
        // A count of zero or below hides the badge.
        if (count > 0) {
            binding.rlToolbar.mToolbarBinding.ivWishNum.visibility = View.VISIBLE
        } else {
            binding.rlToolbar.mToolbarBinding.ivWishNum.visibility = View.GONE
        }
    }

    // Im 是否需要显示头部图标
    private fun updateImIconVisibility(setBean: Boolean?) {
        if (setBean == true) {
            binding.rlToolbar.mToolbarBinding.flIm.visibility = View.VISIBLE
        } else {
            // 印度版本不显示IM入口
            if ("india" == "india") {
                binding.rlToolbar.mToolbarBinding.flIm.visibility = View.GONE
            } else {
                binding.rlToolbar.mToolbarBinding.ivIm.setImageResource(R.drawable.icon_priority)
                binding.rlToolbar.mToolbarBinding.flIm.visibility = View.VISIBLE
            }
        }
    }

    private fun openSearch(view: View) {
        Router.with(this)
                .host("goods")
                .path("search_activity")
                .forward()
    }

    private fun openWishlist(view: View) {
        // The click is reported before routing to the wishlist screen.
        Analytics.trackClick("TOP:index" ,"button:wishlist")
        Router.with(this)
                .host("goods")
                .path("add_wish_list_activity")
                .forward()
    }
    /**
     * Keeps the WhatsApp exposure to at most one report per fragment instance.
     */
    private var isWhatsappEntranceButtonExposed = false

    private fun exposeWhatsappEntranceButton(){
        val session = UserSession.getInstance()
        // The exposure is reported only when the session has WhatsApp enabled; the flag is set
        // before tracking, so later calls skip it.
        if (session.isWhatsappEnabled() && !isWhatsappEntranceButtonExposed) {
            isWhatsappEntranceButtonExposed = true
            NBConfigHolder.getInstance()
                .trackShow(pager, "CS:Whatsapp", "entrance")
        }
    }

    private fun openEntrance(view: View) {
        // The safe call makes a tap do nothing while kustomerApi is null.
        KustomerHolder.kustomerApi?.openCustomer()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hide and show; the flag above limits it to one report.
        exposeWhatsappEntranceButton()
        // Reports navigation only when the fragment becomes visible after its first resume, which
        // avoids a second report alongside the one in onResume.
        if (!hidden && !isFirstEnter && RemoteConfig.getInstance()
                .getBoolean("com_renvovia_forter_track_enable")
        ) {
            com.forter.mobile.fortersdk.ForterSDK.getInstance().trackNavigation(NavigationType.SEARCH, "Category")
        }
    }
}
