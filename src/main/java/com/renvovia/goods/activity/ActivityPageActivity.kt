package com.renvovia.goods.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.item.MultiItemBean
import com.renvovia.android.domain.goods.impl.SwitchingFlow
import com.renvovia.android.infrastructure.component.ui.widget.UucMarqueeTextView
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.LoadStateError
import com.renvovia.android.libray.paging.LoadStateMessage
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.goods.R
import com.renvovia.goods.activity.adapter.ActivityListAdapter
import com.renvovia.goods.activity.viewmodel.ActivityViewModel
import com.renvovia.goods.databinding.ActivityPageBinding
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xiaojinzi.component.anno.RouterAnno
import kotlinx.coroutines.launch
import page.PageName

/**
 * Goods list of a marketing activity (routes /ac?activityId and /activity/<id>): a title in the
 * activity's theme colour, a filter bar and a paged goods grid. A finished or not yet started
 * activity shows its tip and closes.
 */
@PageName("activity")
@RouterAnno(host = "goods", path = "action_list_activity")
class ActivityPageActivity : RenvoviaBizActivity<ActivityViewModel, ActivityPageBinding>() {

    /** The activity id (goodsCatalogId or activityId) the page lists. */
    var pageKeyword: String? = null

    /** Goods ids shown first, comma-separated. */
    var pageFlag: String? = null

    /** Filters carried by the route URL: numeric query keys and their values. */
    var pageFilter: LinkedHashMap<String, String>? = null

    var adapter: ActivityListAdapter<MultiItemBean>? = null
    var titleView: UucMarqueeTextView? = null
    var appBarOffset = 0

    override fun initBeforeBinding(savedInstanceState: Bundle?) {
        super.initBeforeBinding(savedInstanceState)
        // The id comes as a string ("sale-123" or "123") from URLs, or as an int from /ac.
        val idText = intent.getStringExtra("activity_id")
        pageKeyword = when {
            idText.isNullOrEmpty() -> intent.getIntExtra("activity_id", 0).toString()
            TextUtils.isDigitsOnly(idText) -> idText
            else -> Regex(".*-(\\d+)$").matchEntire(idText)?.groupValues?.get(1)
        }
        pageFlag = intent.getStringExtra("top_goods_id")
        pageFilter = intent.getStringExtra("router_origin_url")?.let { url ->
            if (!url.contains("?")) null
            else url.substring(url.indexOf("?") + 1).split("&").map { it.split("=") }
                .filter { it.size == 2 && it[0].toIntOrNull() != null }
                .associateTo(LinkedHashMap()) { it[0] to it[1] }
        }
    }

    override fun initView() {
        super.initView()
        titleView = binding.marqueeTextView
        binding.toolBar.setLeftClickListener(ActivityClickListener(this, 0))
        binding.toolBar.setRightIconAndListener(R.drawable.thm_icon_search, ActivityClickListener(this, 2))
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))

        val callbacks = ActivityPageCallbacks(this)
        adapter = ActivityListAdapter<MultiItemBean>(ArrayList<MultiItemBean>(), pager, "ACTIVITY:$pageKeyword").apply {
            setSpanSizeLookup(callbacks)
            setOnLoadMoreListener(callbacks, binding.recyclerView)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 12)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener { callbacks.onRefresh() })

        binding.ubcFilterBar.onFilterListBodyUpdatedListener = ActivityPageFilterListener(this)
        binding.stateLayout.onLoading(ActivityPageReloadListener(this))
    }

    override fun initData() {
        super.initData()
        lifecycleScope.launch {
            SwitchingFlow(viewModel.pagingState, 14).collect(ActivityStateCollector(this@ActivityPageActivity, 0))
        }
        lifecycleScope.launch { observeGoodsFlow() }
        lifecycleScope.launch { observeCacheFlow() }
        lifecycleScope.launch { observeItemFlow() }
        lifecycleScope.launch { observeFilterFlow() }
        lifecycleScope.launch { observeHeaderFlow() }
        lifecycleScope.launch {
            // The first-page load decides what the state layout shows; an empty result is an
            // empty item in the list itself.
            viewModel.pagingState.collect { state ->
                when (val loading = state.loadingState) {
                    is LoadStateError -> {
                        showLoadingStatus(7)
                        binding.stateLayout.showError(loading.t)
                    }
                    is LoadStateMessage -> if (loading != LoadState.init) {
                        showLoadingStatus(7)
                        pager.reportDataEnd()
                        binding.stateLayout.showContent()
                    }
                    else -> {}
                }
            }
        }
        pager.reportDataStart()
        // showLoading runs the onLoading listener, which makes the first request.
        binding.stateLayout.showLoading()
    }

    /** Shows the stored filters on the filter bar, hiding it when there are none. */
    fun refreshFilterBar() {
        val filters = viewModel.filterList
        binding.ubcFilterBar.visibility =
            if (filters.isNullOrEmpty() || !binding.ubcFilterBar.canShow) View.GONE else View.VISIBLE
    }

    /** A changed filter restarts the list from its first page. */
    fun resetFilterState() {
        adapter?.setEnableLoadMore(true)
        refreshFilterBar()
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        binding.stateLayout.showLoading()
    }

    override fun getPageKey(): String? {
        return pageKeyword
    }
}
