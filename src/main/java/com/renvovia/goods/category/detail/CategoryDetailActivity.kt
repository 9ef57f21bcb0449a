package com.renvovia.goods.category.detail

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.item.MultiItemBean
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.LoadStateError
import com.renvovia.android.libray.paging.LoadStateMessage
import com.renvovia.android.infrastructure.component.ui.widget.UucMarqueeTextView
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.goods.R
import com.renvovia.goods.activity.AppBarOffsetListener
import com.renvovia.goods.category.detail.adapter.CategoryDetailAdapter
import com.renvovia.goods.category.detail.adapter.CategoryQuickOptionAdapter
import com.renvovia.goods.category.detail.viewmodel.CategoryDetailViewModel
import com.renvovia.goods.databinding.ActivityCategoryDetailBinding
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xiaojinzi.component.anno.RouterAnno
import kotlinx.coroutines.launch
import page.PageName

/**
 * Goods list of one front category (routes /category/<id> and /catalogue/<id>): a title with the
 * category's theme colour, quick options, a filter bar and a paged goods grid.
 */
@PageName("catalogue")
@RouterAnno(host = "goods", path = "category_list_new_activity")
class CategoryDetailActivity :
    RenvoviaBizActivity<CategoryDetailViewModel, ActivityCategoryDetailBinding>() {

    var categoryId: String? = null
    var categoryName: String? = null
    var topGoodsIds: String? = null

    /**
     * Filters carried by the route URL: numeric query keys and their values, e.g. "?7=red" gives
     * {7: "red"}. They preselect the filter bar until the user changes it.
     */
    var defaultFilters: Map<Int, String>? = null

    var adapter: CategoryDetailAdapter<MultiItemBean>? = null
    var quickOptionAdapter: CategoryQuickOptionAdapter? = null
    var quickOptionsView: RecyclerView? = null
    var titleView: UucMarqueeTextView? = null
    var selectedQuickOption: QuickOptionUiModel? = null
    var appBarOffset = 0

    override fun initBeforeBinding(savedInstanceState: Bundle?) {
        super.initBeforeBinding(savedInstanceState)
        // The id comes as a string ("dresses-123" or "123") from URLs, or as an int from code.
        val idText = intent.getStringExtra("front_category_id_first")
        categoryId = when {
            idText.isNullOrEmpty() -> intent.getIntExtra("front_category_id_first", 0).toString()
            TextUtils.isDigitsOnly(idText) -> idText
            else -> Regex(".*-(\\d+)$").matchEntire(idText)?.groupValues?.get(1)
        }
        categoryName = intent.getStringExtra("title")
        topGoodsIds = intent.getStringExtra("top_goods_id")
        defaultFilters = intent.getStringExtra("router_origin_url")?.let { url ->
            if (!url.contains("?")) null
            else url.substring(url.indexOf("?") + 1).split("&").map { it.split("=") }
                .filter { it.size == 2 && it[0].toIntOrNull() != null }
                .associate { it[0].toInt() to it[1] }
        }
    }

    override fun initView() {
        super.initView()
        titleView = binding.marqueeTextView
        titleView?.text = categoryName
        binding.toolBar.setTitle(categoryName ?: "")
        binding.toolBar.setLeftClickListener(CategoryDetailClickListener(this, 0))
        binding.toolBar.setRightIconAndListener(R.drawable.thm_icon_search, CategoryDetailClickListener(this, 2))
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 1))

        quickOptionsView = binding.quickOptionRv
        quickOptionAdapter = CategoryQuickOptionAdapter(pager).apply {
            clickListener = { option -> onQuickOptionClick(option) }
        }
        binding.quickOptionRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.quickOptionRv.adapter = quickOptionAdapter

        val listListener = CategoryDetailListListener(this)
        adapter = CategoryDetailAdapter<MultiItemBean>(ArrayList<MultiItemBean>(), pager, "CATEGORY:$categoryId").apply {
            setSpanSizeLookup(listListener)
            setOnLoadMoreListener(listListener, binding.recyclerView)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 12)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener { listListener.onRefresh() })

        binding.ubcFilterBar.onFilterListBodyUpdatedListener = FilterListBodyHandler(this)
        binding.stateLayout.onLoading(LoadingHandler(this))
    }

    override fun initData() {
        super.initData()
        lifecycleScope.launch { CategoryRefreshStateObserver(this@CategoryDetailActivity).invoke(this) }
        lifecycleScope.launch { CategoryLoadMoreStateObserver(this@CategoryDetailActivity).invoke(this) }
        lifecycleScope.launch { CategoryFilterListObserver(this@CategoryDetailActivity).invoke(this) }
        lifecycleScope.launch { CategoryHeaderInfoObserver(this@CategoryDetailActivity).invoke(this) }
        lifecycleScope.launch { CategoryQuickOptionsObserver(this@CategoryDetailActivity).invoke(this) }
        lifecycleScope.launch { CategoryGoodsListObserver(this@CategoryDetailActivity).invoke(this) }
        lifecycleScope.launch { CategoryPlaceholderListObserver(this@CategoryDetailActivity).invoke(this) }
        lifecycleScope.launch {
            // The first-page load decides what the state layout shows; the list itself carries
            // the empty item when nothing matched.
            viewModel.pagingFlow.collect { state ->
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
        // showLoading runs the onLoading handler, which makes the first request.
        binding.stateLayout.showLoading()
    }

    /**
     * Loads the first page. With useExtraParams the filters chosen in the filter bar or sheet are
     * sent; otherwise the top goods and the route's default filters.
     */
    fun loadData(useExtraParams: Boolean) {
        val id = categoryId ?: return
        val screenParam = defaultFilters?.let { filters ->
            LinkedHashMap<String, Any>().apply { filters.forEach { (key, value) -> put(key.toString(), value) } }
        }
        viewModel.query(id, topGoodsIds, selectedQuickOption?.quickOption?.id, screenParam, useExtraParams)
    }

    /** Reloads the first page with the filters now stored in the view model. */
    fun reloadGoods() {
        resetPage()
        loadData(true)
    }

    /** Starts the list again from its top: load-more is allowed again for the new first page. */
    fun resetPage() {
        binding.recyclerView.scrollToPosition(0)
        adapter?.setEnableLoadMore(true)
    }

    /** Shows on the filter bar the filters stored in the view model. */
    fun updateFilterState() {
        updateFilterCount(false)
    }

    /**
     * Refreshes the filter bar from the stored filters; after the sheet is confirmed (fromSheet)
     * the load state is reset too, since the reload starts from the first page.
     */
    fun updateFilterCount(fromSheet: Boolean) {
        val filters = viewModel.extraParams ?: return
        binding.ubcFilterBar.visibility =
            if (filters.isEmpty() || !binding.ubcFilterBar.canShow) android.view.View.GONE else android.view.View.VISIBLE
        if (fromSheet) {
            adapter?.setEnableLoadMore(true)
        }
    }

    private fun onQuickOptionClick(option: QuickOptionUiModel) {
        // A tap on the selected option keeps it; another option moves the selection and reloads.
        if (selectedQuickOption?.quickOption?.id == option.quickOption.id) return
        selectedQuickOption = option
        quickOptionAdapter?.data?.forEach { it.selected = it.quickOption.id == option.quickOption.id }
        quickOptionAdapter?.notifyDataSetChanged()
        resetPage()
        showLoadingStatus(6)
        loadData(true)
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        binding.stateLayout.showLoading()
    }

    override fun getPageKey(): String? {
        return categoryId
    }
}
