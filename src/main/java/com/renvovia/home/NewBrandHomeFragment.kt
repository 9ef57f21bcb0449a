/*
 * Runs the home tab: it builds a pull-to-refresh grid of home modules, collects the view model's
 * state flows into that list, and controls video players, a coupon float, a login pop and a search
 * entrance with rotating hot words. initData wires the views and starts the first load,
 * initViewObservable hands each flow to NewBrandHomeCollector with its own number, and
 * setOnClickListener installs the refresh and layout listeners. Refresh, load-more, login and
 * logout all go back to the view model through onRefreshHome or onLoadMoreHome. The video player
 * manager and the view pool are created lazily and released on disappear and destroy.
 */
package com.renvovia.home

import com.google.android.play.core.internal.ClickTracker
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.scwang.smartrefresh.header.BezierCircleHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.renvovia.android.domain.home.DynamicI18nLoader
import com.renvovia.android.domain.home.impl.HomeDomainImpl
import com.renvovia.android.infrastructure.component.biz.coupon.UbcCouponEngine
import com.renvovia.android.infrastructure.component.biz.coupon.impl.FloatingCouponHelper
import com.renvovia.android.infrastructure.component.biz.launcher.LauncherCenterHolder
import com.renvovia.android.infrastructure.component.ui.banner.HookBannerLifecycleOwner
import com.renvovia.android.infrastructure.component.ui.widget.LayoutChangeHandler
import com.renvovia.android.infrastructure.component.ui.widget.UucSearchEntranceView
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.base.RenvoviaBizTabFragment
import com.renvovia.business.bean.eventBus.EventBusLogin
import com.renvovia.business.body.home.ShadingWordBean
import com.renvovia.business.locale.CountryManager
import com.renvovia.category.HotWordPageListener
import com.renvovia.common.util.Logger2
import com.renvovia.goods.activity.TypedItem
import com.renvovia.home.adapter.NewBrandHomeAdapter
import com.renvovia.home.databinding.FragmentNewHomeBinding
import com.renvovia.home.util.HomePopHelper
import com.renvovia.home.util.HomeViewUtils
import com.renvovia.home.view.NewBrandHomeActivity
import com.renvovia.home.viewmodel.NewBrandHomeViewModel
import com.renvovia.vessel.cache.VesselCache
import appcontext.AppContextProvider as App
import app.coupon.CouponFloatManager
import app.net3.LogoutEvent
import hotword.HotWordModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import loadmore.HomeLoadMoreView
import loginstore.LoginStore
import app.env.EnvManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import preload.ViewSizeHolder
import page.PageName as Route
import java.util.Locale

@Route("/")
class NewBrandHomeFragment : RenvoviaBizTabFragment<NewBrandHomeViewModel, FragmentNewHomeBinding>() {
    /**
     * Read in initParam and passed with bucketId to each NewBrandHomeViewModel this fragment
     * constructs.
     */
    var timestamp: Long? = null
    var bucketId: String? = null
    /**
     * Passed unchanged to every Logger2.openSearch call made from the search entrance.
     */
    var searchSource: String? = null
    /**
     * Set in onAttach only when the host implements HomePageContract, and cleared in onDetach;
     * every use casts it to NewBrandHomeActivity.
     */
    var homeCallback: HomePageContract? = null
    var reloadPending = false
    var couponHelper: FloatingCouponHelper? = null
    /**
     * Set by the login event just before the retry refresh, read once by onRefreshHome to decide
     * the coupon reload, then reset there.
     */
    var loginRefresh = false

    var popHelper: HomePopHelper? = null

    val exposedResourceIds = LinkedHashSet<Any>()

    /** The list's exposure state; a new or appended list resets it (NewBrandHomeCollector). */
    val exposeHelper = com.renvovia.business.log.helper.ExposureHelper()

    /** True while the home data is loading; exposures are not reported meanwhile. */
    var isLoadingState = false

    /** The default shading word of the search entrance, or null when none is default. */
    var searchHintWord: String? = null

    /**
     * One pool shared by the adapter's nested lists and cleared in onDestroy.
     */
    private val recyclerPoolLazy = lazy { RecyclerView.RecycledViewPool() }

    /**
     * Needs requireContext and binding, so it must not be touched before the view exists. The
     * player limit comes from remote config as a Long truncated to Int. Autoplay defaults to true
     * when the current country has no entry or the entry is not a Boolean.
     */
    private val playerManagerLazy = lazy {
        VideoPlayerManagerImpl(
            requireContext(),
            binding.recyclerView,
            FirebaseRemoteConfig.getInstance().getLong("com_renvovia_home_video_max_num").toInt(),
            CountryManager.getCurrentCountry().let { SiteConfigHolder.instance.countryIsAutoPlayMap[it] as Boolean? ?: true }
        )
    }

    /**
     * Wraps the exposure callback so that the adapter's banners report through
     * getResourceExposeCallback.
     */
    private val homeContextLazy = lazy {
        BannerExposeTracker(
            pager,
            getResourceExposeCallback()
        )
    }

    /**
     * The first read of adapter also creates the view pool, the player manager and the banner
     * tracker, in that order, and starts the list empty.
     */
    private val adapterLazy = lazy {
        NewBrandHomeAdapter(
            requireContext(),
            pager,
            this,
            binding.recyclerView,
            recyclerPoolLazy.value,
            playerManagerLazy.value,
            homeContextLazy.value,
            ArrayList()
        )
    }
    val adapter: NewBrandHomeAdapter by adapterLazy

    /**
     * timestamp and bucketId are read only when KEY_TIMESTAMP is present. The current time is used
     * only if that key holds something other than a long.
     */
    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        if (arguments?.containsKey("KEY_TIMESTAMP") == true) {
            this.timestamp = arguments!!.getLong("KEY_TIMESTAMP", System.currentTimeMillis())
            this.bucketId = arguments!!.getString("bucketId")
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Status bar color 0 is fully transparent; the white statusBar view then supplies the
        // visible color, with dark icons on top.
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.barParams.statusBarColor = 0
        immersionBar.statusBarView(binding.statusBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(com.renvovia.common.R.color.common_black).init()
        binding.statusBar.setBackgroundColor(Color.WHITE)

        addSearchHeader()

        with(binding.refreshLayout) {
            setEnableHeaderTranslationContent(true)
            setEnableOverScrollBounce(false)
            // Load more stays off here: the list's adapter loads the next page itself.
            setEnableLoadMore(false)
            // Each color resource is resolved to an ARGB int in order, black then white, and both
            // are passed as the refresh header's colors.
            val colorIds = intArrayOf(com.renvovia.common.R.color.common_black, com.renvovia.common.R.color.common_white)
            val colors = IntArray(2)
            for (i in 0 until 2) {
                colors[i] = ContextCompat.getColor(context, colorIds[i])
            }
            setPrimaryColors(*colors)
        }

        binding.refreshLayout.setRefreshHeader(BezierCircleHeader(requireContext()))
        (playerManagerLazy.value as VideoPlayerManagerImpl).attachRecyclerView(binding.recyclerView)
        adapter.apply {
            // One listener object type serves as span lookup, load-more listener and, in
            // setOnClickListener, refresh listener; each use gets a new instance.
            setSpanSizeLookup(NewBrandHomeListener(this@NewBrandHomeFragment))
            setPreLoadNumber(3)
            setLoadMoreView(HomeLoadMoreView())
            setOnLoadMoreListener(
                NewBrandHomeListener(
                    this@NewBrandHomeFragment
                ), binding.recyclerView
            )
        }
        // The 12-span manager below is what makes computeVerticalScrollOffset meaningful for the
        // tab badge reported on every scroll.
        binding.recyclerView.layoutManager = OffsetGridLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                homeCallback?.let {
                    (it as NewBrandHomeActivity).recordTabBadge(recyclerView.computeVerticalScrollOffset())
                }
            }
        })

        // Glide's preloader asks these providers for upcoming items' image models and sizes as the
        // list scrolls, so images load before rows appear.
        val preloadModelProvider = TypedItem(this, 4)
        val preloadSizeProvider = ViewSizeHolder()
        val preloader = RecyclerViewPreloader(
            Glide.with(binding.recyclerView.context),
            preloadModelProvider,
            preloadSizeProvider
        )
        binding.recyclerView.addOnScrollListener(preloader)

        couponHelper = CouponFloatManager.createFloatView(
            requireContext(),
            this,
            pager,
            UbcCouponEngine.Scene.HOME,
            binding.ivCouponRightIcon
        )

        // The data report starts before the loading state is shown and before the launcher center
        // fetch.
        pager.reportDataStart()
        binding.stateLayout.showLoading()
        LauncherCenterHolder.getLauncherCenter().fetch()

        popHelper = HomePopHelper(
            this,
            binding.floatPopContainer,
            pager
        )
    }


    /**
     * Each flow goes to a NewBrandHomeCollector whose number selects what it handles. Only
     * loadingState stops collecting while the fragment is below STARTED and resumes on start. The
     * other flows collect until lifecycleScope ends.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                (viewModel as NewBrandHomeViewModel).pageUiState.map {
                    it.loadingState
                }.distinctUntilChanged().collect(NewBrandHomeCollector(this@NewBrandHomeFragment, 5))
            }
        }
        // distinctUntilChanged drops a refreshState equal to the previous one.
        lifecycleScope.launch {
            (viewModel as NewBrandHomeViewModel).pageUiState.map {
                it.refreshState
            }.distinctUntilChanged().collect(NewBrandHomeCollector(this@NewBrandHomeFragment, 6))
        }
        // Identity comparison means a new appendState object is delivered even when it equals the
        // previous one, so every append reaches the collector.
        lifecycleScope.launch {
            (viewModel as NewBrandHomeViewModel).pageUiState.map {
                it.appendState
            }.distinctUntilChanged { old, new ->
                old === new
            }.collect(NewBrandHomeCollector(this@NewBrandHomeFragment, 0))
        }
        lifecycleScope.launch {
            (viewModel as NewBrandHomeViewModel).homeDataState.collect(
                NewBrandHomeCollector(
                    this@NewBrandHomeFragment,
                    1
                )
            )
        }
        lifecycleScope.launch {
            (viewModel as NewBrandHomeViewModel).moduleDataState.collect(
                NewBrandHomeCollector(
                    this@NewBrandHomeFragment,
                    2
                )
            )
        }
        lifecycleScope.launch {
            (viewModel as NewBrandHomeViewModel).feedDataState.collect(
                NewBrandHomeCollector(
                    this@NewBrandHomeFragment,
                    3
                )
            )
        }
        lifecycleScope.launch {
            (viewModel as NewBrandHomeViewModel).hotWords.collect(
                NewBrandHomeCollector(this@NewBrandHomeFragment, 4)
            )
        }
    }

    /**
     * Reports resource exposure to the home domain.
     */
    private fun getResourceExposeCallback() = object : ResourceExposeCallback(this) {
        // Each exposure start adds one to the resource's count with its duration. The coroutine is
        // on lifecycleScope, so it is cancelled if the fragment is destroyed first.
        override fun onStartExpose(resourceId: String, duration: Long?) {
            lifecycleScope.launch {
                HomeDomainImpl.increaseResourceExposeTimes(resourceId, 1, duration)
            }
        }
    }

    // Pull-to-refresh handler used by NewBrandHomeListener
    fun onRefreshHome(refreshLayout: SmartRefreshLayout) {
        // Scrolling back to the top on refresh, so the badge offset is reported as 0.
        homeCallback?.let {
            (it as NewBrandHomeActivity).recordTabBadge(0)
        }
        // Clears the modules whose images invokePageAppear preloads; the refreshed data replaces
        // them.
        HomeViewUtils.recentModules.clear()
        (viewModel as NewBrandHomeViewModel).refreshHomeData()
        (viewModel as NewBrandHomeViewModel).loadHotWord()
        // After a login-triggered refresh, targetJumping suppresses exactly one coupon reload and
        // is then reset. Otherwise every refresh reloads the coupon float.
        if (loginRefresh) {
            couponHelper?.let { helper ->
                if (helper.targetJumping) {
                    helper.targetJumping = false
                } else {
                    helper.onFloatClicked()
                }
            }
        } else {
            couponHelper?.onFloatClicked()
        }
        loginRefresh = false
        LauncherCenterHolder.getLauncherCenter().fetch()
        // Without a context the refresh still reloads data and coupons but skips the cache and
        // i18n loads. A country without a domain entry falls back to an empty manifest domain.
        // Locale.ROOT keeps the lowercase code independent of the device locale.
        context?.let { ctx ->
            val domain = SiteConfigHolder.instance.domainMap[CountryManager.getCurrentCountry()]
            val manifestDomain = domain?.prod?.vAppManifestDomain ?: ""
            VesselCache.startLoad(
                ctx,
                manifestDomain,
                CountryManager.getCurrentCountry().lowercase(Locale.ROOT),
                "env_pro"
            )
            DynamicI18nLoader.checkUpdate(ctx, true)
        }
    }

    // Load-more handler used by NewBrandHomeListener
    fun onLoadMoreHome() {
        (viewModel as? NewBrandHomeViewModel)?.loadHomeData()
    }

    /**
     * Re-posts the player update task 60 ms later on each appear. Removing it first keeps repeated
     * appears from queueing several copies. isInitialized avoids creating the manager here.
     */
    override fun invokePageAppear() {
        super.invokePageAppear()
        if (playerManagerLazy.isInitialized()) {
            val manager = playerManagerLazy.value as VideoPlayerManagerImpl
            val handler: Handler = EnvManager.handler
            handler.removeCallbacks(manager.updateTask)
            handler.postDelayed(manager.updateTask, 60L)
        }
        // A dialog held back while the host was hidden is shown now; this expects dialogInfo to be
        // set whenever pendingShow is true.
        couponHelper?.let { helper ->
            helper.hostVisible = true
            if (helper.pendingShow) {
                val info = helper.dialogInfo!!
                helper.showDialog(info, helper.pendingAutoClick)
            }
        }
        for (module in HomeViewUtils.recentModules) {
            HomeViewUtils.preloadModuleImages(module)
        }
        (viewModelOrNull as? NewBrandHomeViewModel)?.loadHotWord()

        // Logged-in users get the pop container emptied and hidden, which also moves the coupon
        // icon through the layout listener; logged-out users get the pop loaded.
        if (LoginStore.isLoggedIn()) {
            popHelper?.apply {
                container.apply {
                    removeAllViews()
                    visibility = View.GONE
                }
            }
        } else {
            popHelper?.load()
        }
    }

    /**
     * Releases the players of every item still attached, and marks the coupon host hidden so that
     * dialogs wait until the next appear.
     */
    override fun invokePageDisappear() {
        super.invokePageDisappear()
        if (playerManagerLazy.isInitialized()) {
            (playerManagerLazy.value as VideoPlayerManagerImpl).apply {
                attachedItems.forEach { releasePlayer(it.videoView) }
            }
        }
        couponHelper?.hostVisible = false
    }

    /**
     * Clears the item and view maps, then empties the player pool. Every slot is copied out and
     * set to null before any player is released, so the pool holds no released player.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (playerManagerLazy.isInitialized()) {
            (playerManagerLazy.value as VideoPlayerManagerImpl).apply {
                itemByView.clear()
                viewByItem.clear()
                attachedItems.clear()
                // empty the player pool and release every pooled player
                val pool = playerPool
                pool.size = 0
                val players = ArrayList<Any?>()
                val items = pool.items as Array<Any?>
                for (i in items.indices) {
                    players.add(items[i])
                    items[i] = null
                }
                for (player in players) {
                    if (player != null) {
                        (player as ExoPlayer).release()
                    }
                }
            }
        }
        recyclerPoolLazy.value.clear()
        HomeViewUtils.recentModules.clear()
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        // Scrolls to the top and calls autoRefresh, which plays the header and fires the refresh
        // listener set in setOnClickListener, ending in onRefreshHome.
        binding?.recyclerView?.scrollToPosition(0)
        binding?.refreshLayout?.autoRefresh()
    }

    /**
     * Registers under the key "home", the same key onDetach removes, so a re-attach replaces the
     * earlier listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomePageContract) {
            homeCallback = context
            (context as NewBrandHomeActivity).cartListeners["home"] = NewBrandHomeRefreshListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = NewBrandHomeViewModel(App.getApplication(), timestamp, bucketId)
    }

    override fun onDetach() {
        super.onDetach()
        homeCallback?.let {
            (it as NewBrandHomeActivity).cartListeners.remove("home")
        }
        homeCallback = null
    }

    override fun initViewModel(): NewBrandHomeViewModel {
        return NewBrandHomeViewModel(App.getApplication(), timestamp, bucketId)
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        // The retry block reloads home data, and it reloads the coupon float only after a country
        // has been chosen.
        binding.stateLayout.onLoading {
            (viewModel as NewBrandHomeViewModel).loadHomeData()
            if (CountryManager.hasCountrySelected()) {
                couponHelper?.onFloatClicked()
            }
        }

        binding.refreshLayout.setOnRefreshListener(NewBrandHomeListener(this))

        // Moves the coupon icon each time the pop container's visibility changes. The guard skips
        // the work once the fragment is detached or the binding is gone.
        binding.floatPopContainer.viewTreeObserver.addOnGlobalLayoutListener(
            com.google.firebase.perf.util.VisibilityLayoutListener(binding.floatPopContainer) { popContainer: View ->
                if (!isDetached && binding != null) {
                    val layoutParams =
                        binding.ivCouponRightIcon.layoutParams as RelativeLayout.LayoutParams
                    // With a density of 3.0, the 12dp margin becomes 36px; a fraction is truncated
                    // by toInt.
                    if (popContainer.visibility == View.VISIBLE) {
                        // pop visible: float offset up by 12dp
                        layoutParams.bottomMargin =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                12f,
                                requireContext().resources.displayMetrics
                            ).toInt()
                        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        layoutParams.addRule(RelativeLayout.ABOVE, R.id.float_pop_container)
                    } else {
                        // pop gone: float offset bottom by 78dp
                        layoutParams.bottomMargin =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                78f,
                                requireContext().resources.displayMetrics
                            ).toInt()
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        layoutParams.removeRule(RelativeLayout.ABOVE)
                    }
                    binding.ivCouponRightIcon.layoutParams = layoutParams
                }
            }
        )
    }

    override fun needCheckDataTimeout(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs in a coroutine on lifecycleScope, so the listeners are installed after initData has
     * returned.
     */
    fun addSearchHeader() {
        binding.searchEntrance.addOnLayoutChangeListener(LayoutChangeHandler(this, 2))
        lifecycleScope.launch {
            val searchEntrance = binding.searchEntrance as UucSearchEntranceView<HotWordModel>
            // set hint
            searchEntrance.setHotWords(
                listOf(HotWordModel(ShadingWordBean(
                    getString(com.renvovia.android.infrastructure.i18n.R.string.search_home_searchbox_placeholder_default),
                    null,
                    null,
                    null
                )))
            )
            // Ties the hot-word banner's auto-play to this fragment's lifecycle.
            searchEntrance.binding.bannerHotWord.addBannerLifecycleObserver(
                HookBannerLifecycleOwner(
                    lifecycle
                )
            )
            // click
            searchEntrance.setOnClickListener {
                // A tap on the box searches the word showing at that moment; a tap on a banner
                // page searches that page's word. The camera button passes true instead of false.
                Logger2.openSearch(
                    requireContext(),
                    searchEntrance.currentHotWord,
                    false,
                    searchSource,
                    pager
                )
            }
            searchEntrance.setListener { data: HotWordModel, _: Int ->
                Logger2.openSearch(
                    requireContext(),
                    data,
                    false,
                    searchSource,
                    pager
                )
            }
            searchEntrance.addOnPageChangeListener(HotWordPageListener(searchEntrance, this@NewBrandHomeFragment, 1))

            // camera
            val cameraView: ImageView = searchEntrance.cameraView
            val trackParams = EventBeans.o("btn:camera", "navBar", "app-bd411373")
            // The camera click goes through ClickTracker, so it is logged against pager with these
            // parameters before the search opens.
            ClickTracker.bindClick(cameraView, pager, trackParams, View.OnClickListener {
                Logger2.openSearch(
                    requireContext(),
                    searchEntrance.currentHotWord,
                    true,
                    searchSource,
                    pager
                )
            })
        }
    }

    /**
     * Without a threadMode, EventBus delivers this on the posting thread. loginRefresh must be set
     * before onLoadRetry, because the refresh reads it.
     */
    @Subscribe
    fun onEventBusLogin(eventBusLogin: EventBusLogin?) {
        loginRefresh = true
        onLoadRetry()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusLogout(event: LogoutEvent?) {
        onLoadRetry()
    }

    /**
     * GridLayoutManager designed for grids containing mixed-height rows,
     * used to accurately calculate the sliding distance of `computeVerticalScrollOffset`.
     */
    class OffsetGridLayoutManager(context: Context) : GridLayoutManager(context, 12) {
        /**
         * To simplify calculate, only record the `height` area of `spanIndex = 0`
         */
        private val positionHeights = mutableMapOf<Int, Int>()

        override fun onLayoutCompleted(state: RecyclerView.State?) {
            super.onLayoutCompleted(state)

            val firstVisible = findFirstVisibleItemPosition()
            val lastVisible = findLastVisibleItemPosition()

            // No visible items, or an inverted range, leaves the recorded heights as they are.
            if (firstVisible < 0 || lastVisible < 0 || lastVisible < firstVisible) return

            for (i in firstVisible..lastVisible) {
                val view = findViewByPosition(i) ?: continue
                val span = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex

                // Only the first cell of a row adds its height; the other cells in the row record
                // 0, so each row counts once.
                if (span == 0) {
                    positionHeights[i] = view.height
                } else {
                    positionHeights[i] = 0
                }
            }
        }

        /**
         * Adds the recorded heights of all positions above the first visible one, then the part of
         * that item scrolled past its top. Positions never laid out count as 0, and any exception
         * gives 0.
         */
        override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
            if (childCount == 0) return 0

            return try {
                val firstVisiblePos = findFirstVisibleItemPosition()
                val firstView = findViewByPosition(firstVisiblePos)

                // Say position 0 spans a full row of 300px, 1 starts a row of 200px and 2 shares
                // that row. The heights are then 300, 200 and 0. If position 3 is first visible
                // with top -50, the offset is 500 + 50 = 550.
                val heightSum = (0 until firstVisiblePos).fold(0) { acc, pos ->
                    acc + (positionHeights[pos] ?: 0)
                }

                heightSum - (firstView?.top ?: 0)
            } catch (e: Exception) {
                0
            }
        }
    }

    /**
     * Static forms of the two search clicks that take the fragment as an argument. requireContext
     * throws if the fragment is not attached.
     */
    companion object {
        /** The search entrance's click, as addSearchHeader's own listener on it does it. */
        @JvmStatic
        fun onSearchEntranceClick(fragment: NewBrandHomeFragment, searchEntrance: UucSearchEntranceView<HotWordModel>, view: View) = with(fragment) {
            Logger2.openSearch(requireContext(), searchEntrance.currentHotWord, false, searchSource, pager)
        }

        /** The camera button's click, as addSearchHeader's own listener on it does it. */
        @JvmStatic
        fun onCameraClick(fragment: NewBrandHomeFragment, searchEntrance: UucSearchEntranceView<HotWordModel>, view: View) = with(fragment) {
            Logger2.openSearch(requireContext(), searchEntrance.currentHotWord, true, searchSource, pager)
        }
    }
}
