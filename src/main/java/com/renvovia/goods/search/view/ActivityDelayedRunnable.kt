/*
 * Runs a deferred UI update chosen by action: 0 hands an ImagePreviewClipActivity to
 * ImageSearchResultObserver, 1 re-enables the goods-id search bar, and any other value refreshes
 * the recent-search toggle on SearchActivity. The held activity must be the type its action casts
 * to, or run throws ClassCastException.
 */
package com.renvovia.goods.search.view

import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.goods.databinding.ActivityGoodsIdSearchBinding
import com.renvovia.goods.databinding.SearchActivityBinding

class ActivityDelayedRunnable(
    @JvmField val activity: RenvoviaBizActivity<*, *>,
    @JvmField val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                ImageSearchResultObserver.onCropViewLaidOut(activity as ImagePreviewClipActivity)
            }
            1 -> {
                val goodsIdSearchActivity = activity as GoodsIdSearchActivity
                // The update is skipped once the activity is finishing, because the runnable can
                // run some time after it was posted.
                if (!goodsIdSearchActivity.isFinishing) {
                    (goodsIdSearchActivity.binding as ActivityGoodsIdSearchBinding).searchBar.setSearchEnabled(true)
                }
            }
            else -> {
                val searchActivity = activity as SearchActivity
                if (!searchActivity.isFinishing) {
                    val binding = searchActivity.binding
                    if (binding != null) {
                        val filterRecentSearch = binding.filterRecentSearch
                        // Show the expand toggle while expanded or while not all recent items fit
                        val isVisible = (searchActivity.binding as SearchActivityBinding).filterRecentSearch.isSelected ||
                                searchActivity.recentSearchAdapter.itemCount >
                                (searchActivity.binding!! as SearchActivityBinding).recyclerViewRecentSearch.childCount
                        // Example: 12 adapter items but 8 laid-out rows gives 0 (View.VISIBLE); 5
                        // items, 5 rows and not selected gives 8 (View.GONE).
                        filterRecentSearch.visibility = if (isVisible) 0 else 8
                    }
                }
            }
        }
    }
}
