/*
 * Hosts the text search result fragment. It reads the query, input type, pinned goods ids and
 * origin URL from the intent, then builds TextSearchResultFragment with them as arguments. It
 * closes at once when there is no query. On recreation it leaves in place the fragment the manager
 * restores.
 */
package com.renvovia.goods.search.view

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.goods.R
import com.renvovia.goods.databinding.ActivityTextSearchResultBinding
import com.renvovia.goods.search.fragment.TextSearchResultFragment
import com.xiaojinzi.component.anno.RouterAnno

import page.PageName

@PageName("search/result")
@RouterAnno(
    host = "goods",
    path = "search_result_activity"
)
class TextSearchResultActivity : RenvoviaBizActivity<MvvmBaseViewModel<BaseViewModel>, ActivityTextSearchResultBinding>() {

    private var searchContent: String? = null
    private var searchInputType: Int = 0
    private var topGoodsIds: String? = null
    private var originUrl: String? = null

    override fun isPageTrackable(): Boolean = false

    override fun handleIntent(intent: Intent) {
        searchContent = intent.getStringExtra("search_content")
        // Falls back to 3 when the extra is absent.
        searchInputType = intent.getIntExtra("search_input_type", 3)
        topGoodsIds = intent.getStringExtra("search_top_goods_ids")
        originUrl = intent.getStringExtra("router_origin_url")
    }

    override fun initWithBundle(savedInstanceState: Bundle?) {
        // Finishes before any fragment is added; the return stops the rest from running.
        if (searchContent.isNullOrEmpty()) {
            finish()
            return
        }
        // After recreation the fragment manager restores the earlier fragment, and adding another
        // would stack a duplicate.
        if (savedInstanceState != null) {
            return
        }

        // Passed on only when not null.
        val categoryFilter = com.forter.mobile.fortersdk.AppValueHelpers.filtersOfUrl(this.originUrl)
        val content = searchContent!!
        // "12,34" becomes [12, 34]. An empty string becomes a single empty id rather than an empty
        // list.
        val goodsIds = topGoodsIds?.split(",")
        val fragment: Fragment = TextSearchResultFragment()
        val arguments = Bundle()
        arguments.putString("search_content", content)
        arguments.putInt("search_input_type", searchInputType)
        if (goodsIds != null) {
            // Copied into an ArrayList because putSerializable needs a Serializable value and
            // split returns a plain List.
            arguments.putSerializable("search_top_goods_ids", ArrayList(goodsIds))
        }
        if (categoryFilter != null) {
            arguments.putSerializable("category_filter", HashMap(categoryFilter))
        }
        fragment.arguments = arguments

        // replace removes any fragment already in the container before adding this one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }
}
