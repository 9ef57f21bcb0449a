/*
 * Drives a search entry screen. It reads a hot word and a default word from the launching intent
 * and uses them for the search bar hint. It shows recent, top and trending search lists, plus live
 * suggestions fed by flows and LiveData from SearchViewModel. Submitting calls performSearch,
 * which does one of three things: it routes a typed keyword to the results page, opens the hot
 * word's URL, or shows a toast. initWithBundle wires the lists, entry buttons and listeners, then
 * asks the view model for hot search words; onResume reloads hot words each time the screen
 * returns.
 */
package com.renvovia.goods.search.view

import com.google.android.play.core.internal.ClickTracker
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextProvider
import app.imagesearch.SearchHelper
import keyboard.KeyboardUtils
import page.PageName
import searchhistory.RecentSearchStore
import app.text.TextChecks
import app.tracking.TrackingReporter
import ui.DimenUtils
import com.renvovia.goods.search.view.TrendingSearchFlowCollector as SuggestionsCollector
import com.renvovia.goods.search.view.TopSearchFlowCollector as HotWordsCollector
import com.renvovia.goods.search.view.SearchLayoutChangeListener as RecentSearchLayoutChangeListener
import com.forter.mobile.fortersdk.models.TrackType
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.common.reflect.s_2
import com.google.android.play.core.internal.EventBeans
import com.google.android.play.core.internal.ForegroundState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renvovia.android.infrastructure.component.ui.form.ViewTextWatcher
import com.renvovia.android.infrastructure.component.ui.widget.ButtonSpec
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.body.home.ShadingWordBean
import com.renvovia.business.body.search.SearchFlexItemMultiTypeBean
import com.renvovia.business.locale.CountryManager
import com.renvovia.goods.databinding.SearchActivityBinding
import com.renvovia.goods.search.adapter.BrandSearchRecentTypeAdapter
import com.renvovia.goods.search.adapter.BrandSearchTopTypeAdapter
import com.renvovia.goods.search.adapter.BrandTrendingSearchTypeAdapter
import com.renvovia.goods.search.adapter.SearchSuggestionAdapter
import com.renvovia.goods.search.viewmodel.SearchViewModel
import com.renvovia.library.bean.NbEventBean
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@PageName("search")
@RouterAnno(
    host = "goods",
    path = "search_activity"
)
/**
 * The router annotation registers this screen under host "goods" and path "search_activity", the
 * same host that performSearch uses to reach "search_result_activity".
 */
class SearchActivity : RenvoviaBizActivity<SearchViewModel, SearchActivityBinding>() {
    companion object {
        const val resetValue = 0
    }

    //热搜词
    var runningWord: ShadingWordBean? = null

    //默认搜索词
    var defaultWord: String? = null

    var pendingRunnable: Runnable? = null

    /**
     * A missing "search_running_word" extra leaves runningWord null, and a missing default extra
     * leaves defaultWord null, so updateSearchHint falls through to the recent word or the fixed
     * string; an extra of another type throws a ClassCastException from the cast.
     */
    override fun handleIntent(intent: Intent) {
        runningWord = intent.getSerializableExtra("search_running_word") as ShadingWordBean?
        defaultWord = intent.getStringExtra("search_default_word")
    }

    /**
     * Each list adapter is built with pager and an empty list, so every list starts empty until
     * data is set.
     */
    val recentSearchAdapter: BrandSearchRecentTypeAdapter =
        BrandSearchRecentTypeAdapter(pager, emptyList())
    val topSearchAdapter: BrandSearchTopTypeAdapter =
        BrandSearchTopTypeAdapter(pager, emptyList())
    val trendingSearchAdapter: BrandTrendingSearchTypeAdapter =
        BrandTrendingSearchTypeAdapter(pager, emptyList())
    val suggestionAdapter = SearchSuggestionAdapter(pager)

    override fun initViewObservable() {
        // These two collections run for the whole lifecycleScope, so suggestions and hot words
        // keep being collected while the screen is paused or stopped, unlike the two blocks below.
        lifecycleScope.launch {
            viewModel.suggestions.collect(SuggestionsCollector(this@SearchActivity))
        }
        lifecycleScope.launch {
            viewModel.hotWords.collect(HotWordsCollector(this@SearchActivity))
        }
        lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the screen leaves RESUMED and starts
            // a fresh one on return, which pairs with onResume calling loadHotWords.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.hotWord.collect(HotWordFlowCollector(this@SearchActivity))
            }
        }
        // A null or empty list hides the title, container and list together, and any non-empty
        // list shows all three.
        viewModel.liveData.observe(this) { value ->
            @Suppress("UNCHECKED_CAST")
            val data = value as List<SearchFlexItemMultiTypeBean>?
            binding.llRecentSearchTitle.setVisibility(if (data.isNullOrEmpty()) View.GONE else View.VISIBLE)
            binding.containerRecentSearch.setVisibility(if (data.isNullOrEmpty()) View.GONE else View.VISIBLE)
            binding.recyclerViewRecentSearch.setVisibility(if (data.isNullOrEmpty()) View.GONE else View.VISIBLE)

            recentSearchAdapter.setNewData(data)
            binding.recyclerViewRecentSearch.setAdapter(recentSearchAdapter)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // collectLatest drops work for an older result when a newer one arrives; each
                // result pairs a query (first) with its suggestion list (second).
                viewModel.searchResults.collectLatest { result ->
                    val query = result.first
                    if (query.isNotEmpty()) {
                        // Once visible, the list stays visible for a non-empty query even when the
                        // new suggestions are empty, so ("ab", []) after ("a", [x]) shows an empty
                        // list, while ("ab", []) with the list hidden keeps it hidden; an empty
                        // query always hides it.
                        if (binding.suggestionRv.isVisible || result.second.isNotEmpty()) {
                            binding.suggestionRv.isVisible = true
                            suggestionAdapter.keyword = query
                            suggestionAdapter.setNewData(result.second)
                        } else {
                            binding.suggestionRv.isVisible = false
                        }
                    } else {
                        binding.suggestionRv.isVisible = false
                    }
                }
            }
        }
    }

    override fun initData() {
        // Each control gets a SearchClickListener with its own integer, 0 to 6 across this screen,
        // so another control would need an unused value.
        binding.searchBar.setLeftClickListener(SearchClickListener(this, 0))
        binding.searchBar.setRightClickListener(SearchClickListener(this, 1))
        binding.searchBar.searchView.addTextChangedListener(ViewTextWatcher(this, 3))
        binding.tvDeleteRecent.setOnClickListener(SearchClickListener(this, 2))
    }

    fun performSearch() {
        if (binding == null) {
            return
        }
        // Tracking runs only when the lower-case country code appears in the remote config string;
        // contains is a substring match, so for a config of "us,gb" and the country "us" the
        // action is tracked.
        val loweredCountry: String = CountryManager.getCountryLowerCase()
        val forterRollOutCountries =
            FirebaseRemoteConfig.getInstance().getString("com_renvovia_forter_track_country")
        if (forterRollOutCountries.contains(loweredCountry)) {
            com.forter.mobile.fortersdk.ForterSDK.getInstance().trackAction(TrackType.SEARCH_QUERY)
        }


        val keyword = binding.searchBar.getSearchContent()
        val isContentEmpty = TextChecks.isEmpty(keyword)

        // A typed keyword wins over any hint: it is tracked, saved to recent searches, reported
        // with no item track or URL, and sent to the result page with input type 3.
        if (isContentEmpty.not()) {
            TrackingReporter.trackClick(
                "SEARCH",
                "button:search:$keyword"
            )
            RecentSearchStore.getInstance().addSearchWord(keyword)
            reportSearchAction(keyword, null, null)
            Router.with(this).host("goods").path("search_result_activity")
                .putString("search_content", keyword)
                .putInt("search_input_type", 3)
                .forward()
        } else
        // 当搜索词为空时，检查是否有热搜词，并且跳转到热搜词的actor
            if (runningWord != null
                && !runningWord!!.isDefault &&
                (runningWord!!.url != null && runningWord!!.url
                    ?.isNotEmpty() == true)
                && binding.searchBar.getSearchHint() == runningWord!!.word
            ) {
                // Reached only when the box is empty and the shown hint still equals a non-default
                // hot word with a non-empty URL; the word is tracked, reported with its URL and
                // saved, and the screen navigates to that URL instead of the result page.
                TrackingReporter.track(
                    "click",
                    "SEARCH:keyword",
                    "button:search:${runningWord!!.word}:${runningWord!!.url}",
                    runningWord!!.itemTrack
                )
                // A null word skips reporting and saving, but navigation below still happens.
                runningWord!!.word?.let { word ->
                    reportSearchAction(word, runningWord!!.itemTrack, runningWord!!.url)
                    RecentSearchStore.getInstance().addSearchWord(word)
                }
                s_2.navigateTo(this@SearchActivity, runningWord!!.url)
                return
            } else {
                // Any other empty submission, such as a default hot word or a hint that came from
                // defaultWord, only shows a toast.
                DimenUtils.showToast(R.string.ubc_reminder_search_content_empty)
                return
            }
    }

    /**
     * Sends one event through NBConfigHolder with the keyword as biz id, and with the keyword,
     * item track and URL in the extend map; null values stay in the map as entries.
     */
    fun reportSearchAction(keyword: String?, itemTrack: String?, url: String?) {

        // 用户输入动作
        var code = "app-87153639"
        // The code depends only on whether url has text: performSearch passes null for typed
        // keywords, so they get the first code, while a hot word with URL "a" gets the second.
        if (url.isNullOrEmpty().not()) {
            code = "app-97f9a2ec"
        }
        val eventBean = EventBeans.n().apply {
            targetType = "btn:search"
            scene = "keyboard"
            bizId = keyword
            this.code = code
            extend =
                mapOf("keyword" to keyword, "itemTrack" to itemTrack, "url" to url)
        }
        NBConfigHolder.getInstance().trackEvent(pager, eventBean)
    }

    /**
     * Maps a line count to the recent list height: 0 or less collapses it, exactly one gives 40 dp
     * in pixels (80 px at density 2.0, truncated by toInt), and two or more lets it wrap its
     * content.
     */
    fun updateRecentSearchHeight(lineCount: Int) {
        val lp = binding.recyclerViewRecentSearch.getLayoutParams()
        lp.height = if (lineCount <= 0) 0
        else if (lineCount == 1) {
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                getResources().getDisplayMetrics()
            )
                .toInt()
            height
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The layout params object is changed in place, so requestLayout is what makes the new
        // height take effect.
        binding.recyclerViewRecentSearch.requestLayout()
    }

    /**
     * Picks the hint in priority order: a non-default hot word, then a non-empty default word,
     * then the latest recent search, then a fixed string; a non-default hot word wins even when
     * its word is null, which leaves the hint null.
     */
    fun updateSearchHint() {
        //搜索推荐词
        val hint: String?
        if (runningWord != null && !runningWord!!.isDefault) {
            hint = runningWord!!.word
        } else if (defaultWord != null && defaultWord!!.isNotEmpty()) {
            hint = defaultWord
        } else {
            hint = if ((RecentSearchStore.getInstance().latestWord != null
                        ) && RecentSearchStore.getInstance().latestWord!!.isNotEmpty()
            ) RecentSearchStore.getInstance().latestWord
            else getString(R.string.search_crop_photosearch_button_search)
        }
        binding.searchBar.setHint(hint)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "search_open_camera" extra counts as false, so the camera dialog opens at
        // creation only when it is explicitly true.
        val intent = intent
        val openCamera =
            intent.getBooleanExtra(
                "search_open_camera",
                false
            )
        if (openCamera) {
            SearchHelper.showCameraDialog(this@SearchActivity, pager)
        }
    }

    /**
     * A new intent for the running screen can open the camera dialog again, and if
     * "search_content" holds a non-null string, it is put in the search bar and focused; an extra
     * holding null leaves the bar unchanged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("search_open_camera", false)) {
            SearchHelper.showCameraDialog(this@SearchActivity, pager)
        }

        if (intent.hasExtra("search_content")) {
            val content = intent.getStringExtra("search_content")
            if (content != null) {
                binding.searchBar.setContent(content)
                binding.searchBar.requestFocus()
            }
        }


    }

    override fun onPause() {
        super.onPause()
        // The soft keyboard is hidden whenever the screen pauses, so it does not stay up after
        // focus moves away.
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onResume() {
        super.onResume()
        // Hot words are reloaded on every resume, not only the first, so returning to the screen
        // refreshes them.
        viewModel.loadHotWords()
    }

    override fun setupStatusBar() {
        // Status bar color 0 is fully transparent, binding.statusBar is used as the status bar
        // view, the status bar font is dark, and the navigation bar uses the common black color.
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            barParams.statusBarColor = 0
            statusBarView(binding.statusBar)
            statusBarDarkFont(true)
            this.navigationBarColor(com.renvovia.common.R.color.common_black).init()
        }

    }

    override fun initWithBundle(savedInstanceState: Bundle?) {
        // 搜索推荐词
        binding.suggestionRv.layoutManager = LinearLayoutManager(this)
        binding.suggestionRv.adapter = suggestionAdapter
        // The suggestion list starts hidden, and only the search results collector shows it.
        binding.suggestionRv.isVisible = false

        // The recent list begins one line high before any data arrives;
        // RecentSearchLayoutChangeListener is registered below for layout changes of the same
        // list.
        updateRecentSearchHeight(1)
        binding.recyclerViewRecentSearch.layoutManager = FlexboxLayoutManager(
            this,
            RecyclerView.HORIZONTAL
        )
        binding.recyclerViewRecentSearch.adapter = recentSearchAdapter

        binding.filterRecentSearch.setOnClickListener(
            SearchClickListener(this, 3)
        )
        binding.recyclerViewRecentSearch.addOnLayoutChangeListener(
            RecentSearchLayoutChangeListener(this)
        )
        val layoutManager = FlexboxLayoutManager(this, RecyclerView.HORIZONTAL)
        // 仅在值变化时重新布局
        if (layoutManager.justifyContent != 0) {
            layoutManager.justifyContent = 0
            layoutManager.requestLayout()
        }
        layoutManager.alignItems = 0
        binding.recyclerViewTopSearch.layoutManager = layoutManager
        binding.recyclerViewTopSearch.adapter = topSearchAdapter

        binding.recyclerViewTrendingSearch.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewTrendingSearch.adapter = trendingSearchAdapter

        //处理软键盘上的搜索键点击
        binding.searchBar.setOnEditorActionListener(
            SearchEditorActionListener(this)
        )

        // Clearing the content here starts each creation with an empty box, so performSearch falls
        // back to the hint until the user types.
        binding.searchBar.setContent("")
        //快捷入口,分类，拍照，商品ID
        binding.entriesButtons.setButtons(
            listOf(
                ButtonSpec(
                    getString(R.string.search_activation_entrance_category),
                    AppCompatResources.getDrawable(
                        this@SearchActivity,
                        com.renvovia.goods.R.drawable.search_icon_category
                    )
                ),
                ButtonSpec(
                    getString(R.string.search_activation_entrance_photoSearch),
                    AppCompatResources.getDrawable(
                        this@SearchActivity,
                        com.renvovia.goods.R.drawable.search_icon_camera
                    )
                ),
                ButtonSpec(
                    getString(R.string.search_activation_entrance_goodsid),
                    AppCompatResources.getDrawable(
                        this@SearchActivity,
                        com.renvovia.goods.R.drawable.search_icon_goods_id
                    )
                )
            )
        )
        // getChildAt(0), (1) and (2) assume setButtons created one child per ButtonSpec in list
        // order; with fewer than three children the !! throws. Each child gets its own event bean
        // and listener 4, 5 or 6.
        ClickTracker.bindClick(
            binding.entriesButtons.getChildAt(0)!!, pager,
            EventBeans.m(
                "button:category", "body", "app-73b1ccf4"
            ), SearchClickListener(this, 4)
        )
        ClickTracker.bindClick(
            binding.entriesButtons.getChildAt(1)!!, pager,
            EventBeans.m(
                "button:camera", "body", "app-af57cba6"
            ), SearchClickListener(this, 5)
        )
        ClickTracker.bindClick(
            binding.entriesButtons.getChildAt(2)!!, pager,
            EventBeans.m(
                "button:goodsId", "body", "app-1c16249e"
            ), SearchClickListener(this, 6)
        )


        // The hint is set before any search can run, so performSearch can compare it with
        // runningWord.
        updateSearchHint()
        binding.searchBar.setSearchEnabled(false)

        val userTextEnable = binding.searchBar.rightText
        // The right-hand text of the search bar reports a "show" exposure stamped with the current
        // time, using the same code that reportSearchAction uses for typed keywords.
        ClickTracker.bindExposure(
            userTextEnable, pager,
            NbEventBean(
                eventType = "show",
                startTime = System.currentTimeMillis(),
                targetType = "btn:search",
                scene = "navBar",
                code = "app-87153639",
            ),
            ExposeBeanConverterHelper.getConverter(), null
        )
        //加载页面数据数据
        pager.reportDataStart()

        // Unlike updateSearchHint, this passes the running word even when it is marked default,
        // and falls back to defaultWord only when runningWord or its word is null.
        viewModel.getHotSearchWords(runningWord?.word ?: defaultWord)


    }

}
