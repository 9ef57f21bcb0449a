package com.renvovia.goods.search.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.item.MultiItemBean
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.goods.databinding.ActivityGoodsIdSearchBinding
import com.renvovia.goods.search.adapter.SearchResultListAdapter
import com.renvovia.goods.search.viewmodel.GoodsIdSearchViewModel
import com.xiaojinzi.component.anno.RouterAnno
import kotlinx.coroutines.launch
import page.PageName

/**
 * Search by goods id (route /search/goods-id, third entry of the search page): every change of
 * the typed id looks the goods up, and ids shorter than five characters show nothing.
 */
@PageName("search/goods-id")
@RouterAnno(host = "goods", path = "goods_id_search_activity")
class GoodsIdSearchActivity :
    RenvoviaBizActivity<GoodsIdSearchViewModel, ActivityGoodsIdSearchBinding>() {

    /** The id typed in the search bar, as the tracking events name it. */
    var keyword: String = ""

    var adapter: SearchResultListAdapter<MultiItemBean>? = null

    override fun initWithBundle(savedInstanceState: Bundle?) {
        super.initWithBundle(savedInstanceState)
        binding.searchBar.setLeftClickListener(ImageActivityClickListener(this, 4))
        binding.searchBar.setHint(getText(com.renvovia.goods.R.string.search_activation_entrance_goodsid))
        binding.searchBar.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                keyword = s?.toString()?.trim().orEmpty()
                viewModel.searchQuery.value = keyword
            }
        })

        binding.recyclerView.layoutManager = GridLayoutManager(this, 12)
        adapter = SearchResultListAdapter<MultiItemBean>(ArrayList(), pager, "SEARCH:GOODS_ID").apply {
            val listener = GoodsIdSearchListener(this@GoodsIdSearchActivity)
            goodsListener = listener
            cardListener = listener
            setSpanSizeLookup(SearchAdapterCallbacks(this@GoodsIdSearchActivity, 2))
        }
        binding.recyclerView.adapter = adapter
        binding.stateLayout.showContent()
    }

    override fun initData() {
        super.initData()
        lifecycleScope.launch {
            // null means the id is still too short: the list is emptied.
            viewModel.searchResults.collect { items ->
                adapter?.setNewData(items ?: ArrayList<MultiItemBean>())
            }
        }
        // The keyboard opens once the window has settled.
        binding.searchBar.postDelayed(ActivityDelayedRunnable(this, 1), 300L)
    }

    override fun getPageKey(): String? {
        return "search/goods-id"
    }
}
