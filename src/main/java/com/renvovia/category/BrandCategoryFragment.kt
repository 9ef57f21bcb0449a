/*
 * Shows a category list with a search bar on top and keeps its data, background colour and
 * preloading in step with user taps. initData builds the views and shows the loading state.
 * initViewObservable then collects three view-model flows: load states, hot words and categories.
 * Each categories emission rebuilds the adapter in initAdapter, whose group-click handler
 * navigates, collapses or selects a group. Selecting a group also animates the root background,
 * preloads child links and scrolls the children into view. invokePageAppear repeats that preload
 * at most once every five minutes, and openToolbarLeft must run before initData for the back icon
 * to appear.
 */
package com.renvovia.category

import com.google.android.play.core.internal.ClickTracker
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import category.ui.CategoryUiModel
import com.forter.mobile.fortersdk.models.NavigationType
import com.google.common.reflect.s_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.android.domain.goods.dto.CategoryItemInfo
import com.renvovia.android.infrastructure.component.ui.banner.HookBannerLifecycleOwner
import com.renvovia.android.infrastructure.component.ui.widget.UucSearchEntranceView
import com.renvovia.android.library.bee.Bee
import com.renvovia.base.ToolbarListener
import com.renvovia.base.RenvoviaBizTabFragment
import com.renvovia.business.body.home.ShadingWordBean
import com.renvovia.business.locale.CountryManager
import com.renvovia.category.adapter.BrandCategoryAdapter
import com.renvovia.category.databinding.FragmentBrandCategoryBinding
import com.renvovia.category.viewmodel.BrandCategoryViewModel
import com.renvovia.common.R
import com.renvovia.common.util.Logger2
import com.renvovia.prefetch.vessel.VesselPreload
import com.xiaojinzi.component.anno.FragmentAnno
import hotword.HotWordModel
import kotlinx.coroutines.launch
import page.PageName

@PageName("category")
@FragmentAnno("category_fragment")
class BrandCategoryFragment :
    RenvoviaBizTabFragment<BrandCategoryViewModel, FragmentBrandCategoryBinding>(),
    ToolbarListener {

    /**
     * 默认热词
     */
    internal var defaultHotWord: String? = null
    /**
     * Set only by openToolbarLeft and read only in initData, so setting it after initData has no
     * visible effect.
     */
    private var showLeftIcon = false
    /**
     * The most recently selected group; invokePageAppear preloads its children's links again when
     * it is non-null.
     */
    private var lastModel: CategoryUiModel? = null
    /**
     * Time in milliseconds of the last preload. Both the group-click handler and invokePageAppear
     * update it.
     */
    private var lastPreloadTime = 0L
    /**
     * Null until initAdapter runs, so initData normally attaches a null adapter. Every categories
     * emission replaces it through swapAdapter.
     */
    internal var adapter: BrandCategoryAdapter? = null

    companion object {
        /**
         * Shared by the four RecyclerView item animations and the background colour animation in
         * changeBgColor.
         */
        const val ANIMATOR_DURATION = 300L

        /** The search bar's click, as initSearchEntrance's own listener on it does it. */
        @JvmStatic
        fun onSearchBarClick(fragment: BrandCategoryFragment, searchBar: UucSearchEntranceView<HotWordModel>, view: View) = with(fragment) {
            // Passes false as the third argument; onCameraClick below passes true with otherwise
            // identical arguments.
            Logger2.openSearch(requireContext(), searchBar.currentHotWord, false, defaultHotWord, pager)
        }

        /** The camera button's click, as initSearchEntrance's own listener on it does it. */
        @JvmStatic
        fun onCameraClick(fragment: BrandCategoryFragment, searchBar: UucSearchEntranceView<HotWordModel>, view: View) = with(fragment) {
            Logger2.openSearch(requireContext(), searchBar.currentHotWord, true, defaultHotWord, pager)
        }
    }

    fun useFragment() = false

    /**
     * Colour 0 makes the system status bar transparent, and binding.statusBar is handed to
     * ImmersionBar as its status bar view. The view then gets an opaque white background, which
     * dark status bar text needs to stay readable.
     */
    private fun addStatusBar() {
        ImmersionBar.with(this).apply {
            barParams.statusBarColor = 0
            statusBarView(binding.statusBar)
            statusBarDarkFont(true)
            navigationBarColor(R.color.common_black).init()
        }
        binding.statusBar.setBackgroundColor(Color.WHITE)
    }

    override fun invokePageAppear() {
        super.invokePageAppear()
        // 300000 ms is five minutes. For example, after a preload at minute 0, a reappearance at
        // minute 4 is skipped, while one at minute 6 preloads again and restarts the window.
        // Nothing is preloaded until a group has been selected once.
        if (lastModel != null && System.currentTimeMillis() - lastPreloadTime > 300000L) {
            lastPreloadTime = System.currentTimeMillis()
            VesselPreload.sendPreloadMessage(lastModel!!.children.map { it.jumpUrl.orEmpty() }
                .filter { it.isNotEmpty() }.toList())
        }
        // The reply arrives through the hotWords flow collected in initViewObservable.
        viewModel?.loadHotWord()

        val country = CountryManager.getCountryLowerCase()
        // This is a substring test on the remote-config text, so the lower-case country code
        // matches anywhere inside that string.
        if (FirebaseRemoteConfig.getInstance()
                .getString("com_renvovia_forter_track_country").contains(country)) {
            com.forter.mobile.fortersdk.ForterSDK.getInstance().trackNavigation(
                NavigationType.SEARCH, "Category"
            )
        }
    }


    /**
     * The steps run in this order: status bar, search entrance, optional back icon, then list
     * setup and the loading state. The real adapter arrives later from initAdapter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        addStatusBar()
        initSearchEntrance()
        if (showLeftIcon){
            binding.apply {
                ivToolbarLeft.visibility = View.VISIBLE
                ivToolbarLeft.setOnClickListener {
                    activity?.finish()
                }
            }
        }
        // Posting defers the tracking call until the toolbar's queued layout work has run.
        binding.toolBar.post {
            Bee.tracker().track(pager, "CATEGORY:search", "button:search")
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // itemAnimator can be null, hence the null-safe calls.
        binding.recyclerView.itemAnimator?.changeDuration = ANIMATOR_DURATION
        binding.recyclerView.itemAnimator?.addDuration = ANIMATOR_DURATION
        binding.recyclerView.itemAnimator?.removeDuration = ANIMATOR_DURATION
        binding.recyclerView.itemAnimator?.moveDuration = ANIMATOR_DURATION

        // Pairs with reportRenderEnd at the end of initAdapter, bracketing the time from setup to
        // the first rendered list.
        pager.reportDataStart()
        binding.stateLayout.showLoading()

    }

    override fun initViewObservable() {
        super.initViewObservable()
        lifecycleScope.launch {
            viewModel.loadState.collect { loadState ->
                if (loadState != null) {
                    // Null states are dropped, and each non-null state goes to a new
                    // BrandCategoryFlowCollector.
                    BrandCategoryFlowCollector(this@BrandCategoryFragment, 0).emit(loadState)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.hotWords.collect { hotWordRsp ->
                binding.searchEntrance.setHotWords(hotWordRsp)
            }
        }
        lifecycleScope.launch {
                // Every emission rebuilds the whole list and adapter; nothing is merged with the
                // previous list.
                viewModel.categories.collect { categories ->
                    initAdapter(categories)
                }
        }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        // This is the only place here that requests category data; the result comes back through
        // the categories flow to initAdapter.
        binding.stateLayout.onLoading {
            viewModel.loadCategoryHomeData()
        }
    }

    /**
     * 构建分类列表, 并在首尾各添加一个用于显示的留白项
     */
    internal fun initAdapter(list: List<CategoryUiModel>) {
        // Reads 0 if the layout has not been measured yet, which makes the centring term below
        // negative so the 22dp minimum wins.
        val recyclerHeight = binding.stateLayout.measuredHeight
        val itemHeight = com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(context, 38)
        val adapterList = arrayListOf<CategoryUiModel>().apply {
            addAll(list)
            // Padding is the larger of 22dp and half the unused height. Example at density 2:
            // height 800 with 5 rows of 76px gives (800-380)/2 = 210 > 44, so 210. With 10 rows it
            // gives 20 < 44, so 44.
            val extraSpaceForTopBottom: Int = com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(context, 22)
                .coerceAtLeast((recyclerHeight - size * itemHeight) / 2)
            val spaceInfo = CategoryItemInfo(null, null, -1, null, "", null, null, null, null)
            val spaceInfoCopy = spaceInfo.copy()
            add(
                0, CategoryUiModel(
                    spaceInfo
                ).apply {
                    // On padding rows selectedIndex carries the padding height in pixels. The
                    // scroll code below also reads a group's selectedIndex as a pixel start.
                    selectedIndex = extraSpaceForTopBottom
                })
            add(
                CategoryUiModel(
                    spaceInfoCopy
                ).apply {
                    selectedIndex = extraSpaceForTopBottom
                })
        }
        adapter = BrandCategoryAdapter(pager, adapterList, recyclerHeight)
        adapter!!.onFirstItemClick= { _, item ->
            //点击一级分组，有跳转链接时直接跳转
            if (item.categoryItemInfo.jumpUrl?.isNotEmpty() == true) {
                s_2.navigateTo(requireContext(), item.categoryItemInfo.jumpUrl)
            } else if (item.expanded) {
                //被展开的分类点下折叠，说明是点的自己，要把子类的选中状态去掉
                adapter?.let { brandAdapter ->
                    val formerVisibleItems = brandAdapter.getVisibleItems().toList()
                    // Groups are matched by identity (===) against the tapped item. Each unchecked
                    // row is refreshed at its old visible index, and rows not visible (index -1)
                    // are skipped.
                    val itemDataList = brandAdapter.wrappedItems
                    itemDataList.forEach { itemData ->
                        if (itemData.group && itemData.checked && item === itemData.obj) {
                            itemData.checked = false
                            val index = formerVisibleItems.indexOf(itemData)
                            if (index >= 0) {
                                brandAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                    val visibleItems = brandAdapter.getVisibleItems().toList()
                    // A diff is dispatched only if the visible rows changed. Both callbacks use
                    // the same == test, so a row that changed appears as a removal plus an
                    // insertion rather than an in-place change.
                    if (formerVisibleItems != visibleItems) {
                        DiffUtil.calculateDiff(
                            object : DiffUtil.Callback() {
                                override fun getOldListSize() = formerVisibleItems.size

                                override fun getNewListSize() = visibleItems.size

                                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                                    formerVisibleItems[oldItemPosition] == visibleItems[newItemPosition]

                                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                                    formerVisibleItems[oldItemPosition] == visibleItems[newItemPosition]
                            }, true
                        ).dispatchUpdatesTo(brandAdapter)
                    }
                }
                changeBgColor(Color.WHITE)
            } else {
                adapter?.selectGroup(item)
                // isColor is checked before parseColor, which throws on unparsable strings. A
                // missing or invalid colour falls back to white.
                val bgColor = item.categoryItemInfo.color?.bgColor
                changeBgColor(
                    if (bgColor != null && com.google.android.play.core.assetpacks.AppTextHelpers.isColor(bgColor)) {
                        Color.parseColor(bgColor)
                    } else {
                        Color.WHITE
                    }
                )
                // Resetting the timestamp here stops invokePageAppear from preloading the same
                // links again within five minutes.
                lastModel = item
                lastPreloadTime = System.currentTimeMillis()
                VesselPreload.sendPreloadMessage(item.children.map { it.jumpUrl.orEmpty() }
                    .filter { it.isNotEmpty() }.toList())
                binding.recyclerView.post {
                    // The posted block can run after the fragment is detached, and
                    // requireContext-style access would fail then.
                    if (!isAdded) return@post
                    val itemPosition = adapter!!.items.indexOf(item)
                    val offset = item.categoryItemInfo.subCategoryList?.count() ?: 0
                    val manager = binding.recyclerView.layoutManager as LinearLayoutManager
                    // Scrolls only when the group has sub-categories and the last fully visible
                    // row comes before its last child (itemPosition + offset).
                    if (item.categoryItemInfo.subCategoryList != null && manager.findLastCompletelyVisibleItemPosition() < itemPosition + offset) {
                        // Counts the children that fit below the group, starting at selectedIndex
                        // and stopping at layoutMode. Example at density 2: start 100, limit 400,
                        // three children with no height at 58px each give 158, 216 and 274, so pos
                        // = 3 and total = 274.
                        var total = item.selectedIndex
                        val bottom = adapter!!.layoutMode
                        var pos = 0
                        // 统计在底部之前能完整显示的子分类数量
                        for (subItem in item.categoryItemInfo.subCategoryList!!) {
                            val cha = if (subItem.itemHeight > 0) subItem.itemHeight
                            else com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(context, 29)
                            val next = total + cha
                            if (next > bottom) break
                            ++pos
                            total = next
                        }
                        // Continuing the example: 400 - 58 = 342 > 274 and pos equals offset (3),
                        // so the shift is -36px; otherwise it is +36px.
                        val dyOffset: Int =
                            if (bottom - com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(context, 29) > total && pos == offset)
                                -com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(context, 18)
                            else com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(context, 18)
                        val smoothScroller: LinearSmoothScroller =
                            object : LinearSmoothScroller(context) {
                                // Adds dyOffset to the distance the scroller computes for bringing
                                // the target into view, moving the final resting position by 18dp.
                                override fun calculateDyToMakeVisible(
                                    view: View, snapPreference: Int
                                ) = super.calculateDyToMakeVisible(view, snapPreference) + dyOffset

                                // Each scroll segment takes 150 ms regardless of its distance.
                                override fun calculateTimeForScrolling(dx: Int) = 150
                            }
                        // Targets the last child that fits, counted from the group's adapter
                        // position.
                        smoothScroller.targetPosition = itemPosition + pos
                        manager.startSmoothScroll(smoothScroller)
                    }
                }
            }
        }
        adapter!!.onSecondItemClick = { _, item ->
            s_2.navigateTo(requireContext(), item.jumpUrl)
        }
        // Passing false keeps the existing item views instead of removing and recycling them
        // before the new adapter binds.
        binding.recyclerView.swapAdapter(adapter, false)
        pager.reportRenderEnd()
    }

    private fun initSearchEntrance() {
        lifecycleScope.launch {
            // The placeholder word set here stays until the hotWords flow delivers real words.
            val searchBar = binding.searchEntrance as UucSearchEntranceView<HotWordModel>
            //开始的时候显示默认占位词
            searchBar.setHotWords(
                listOf(
                    HotWordModel(
                        ShadingWordBean(
                            getString(com.renvovia.android.infrastructure.i18n.R.string.search_home_searchbox_placeholder_default),
                            null, null, null
                        )
                    )
                )
            )
            // Ties the hot-word banner's start and stop to this fragment's lifecycle.
            searchBar.binding.bannerHotWord.addBannerLifecycleObserver(HookBannerLifecycleOwner(this@BrandCategoryFragment.lifecycle))
            searchBar.setOnClickListener {
                Logger2.openSearch(requireContext(), searchBar.currentHotWord, false, defaultHotWord, pager)
            }
            searchBar.setListener { model, _ ->
                Logger2.openSearch(requireContext(), model, false, defaultHotWord, pager)
            }
            // defaultHotWord holds the current word only when isDefault is explicitly false; true,
            // null or missing data give an empty string. Every openSearch call here passes this
            // value.
            searchBar.addOnPageChangeListener { _ ->
                val data = searchBar.currentHotWord
                defaultHotWord =
                    if (data?.shadingWord?.isDefault == false) data.shadingWord.word ?: "" else ""
            }
            // Camera taps go through ClickTracker with an event bean and open search with the
            // camera flag set to true.
            ClickTracker.bindClick(
                searchBar.cameraView, pager,
                com.google.android.play.core.internal.EventBeans.o("btn:camera", "navBar", "app-bd411373")
            ) {
                Logger2.openSearch(requireContext(), searchBar.currentHotWord, true, defaultHotWord, pager)
            }
        }

    }

    private fun changeBgColor(@ColorInt color: Int) {
        // The animation starts from the same colour at alpha 187 of 255. For white, that is
        // 0xBBFFFFFF animating to 0xFFFFFFFF.
        val startColor = ColorUtils.setAlphaComponent(color, 187)
        val endColor = color

        val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        colorAnimator.interpolator = DecelerateInterpolator()
        colorAnimator.duration = ANIMATOR_DURATION
        // Each frame writes the interpolated colour to the root view's background.
        colorAnimator.addUpdateListener { animator ->
            val selected = animator.animatedValue as Int
            binding.root.setBackgroundColor(selected)
        }
        colorAnimator.start()
    }

    override fun openToolbarLeft() {
        // Only records the request; initData shows the icon, which finishes the activity when
        // tapped.
        showLeftIcon = true
    }
}
