/*
 * Dispatches SearchActivity clicks by action code: close, search, clear recent searches, expand or
 * collapse them, open the camera dialog, or call s_2.navigateTo with one of two routes for code 4
 * and any other value.
 */
package com.renvovia.goods.search.view

import android.view.View
import appcontext.AppContextProvider
import app.imagesearch.SearchHelper as CameraDialogHelper
import com.google.common.reflect.s_2
import com.paytm.pgsdk.SpUtil
import com.renvovia.goods.databinding.SearchActivityBinding
import com.renvovia.goods.search.viewmodel.SearchViewModel
import searchhistory.RecentSearchStore

class SearchClickListener(
    @JvmField val activity: SearchActivity,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.performSearch()
            }
            2 -> {
                RecentSearchStore.getInstance()
                // Clearing removes only the stored preference key; the toggle is then hidden and
                // deselected so it starts collapsed, and hot words are loaded again.
                SpUtil.getEditor(AppContextProvider.getContext()).remove("sp_key_search_recent").apply()
                val binding = activity.binding as SearchActivityBinding
                binding.filterRecentSearch.visibility = View.GONE
                (activity.binding as SearchActivityBinding).filterRecentSearch.isSelected = false
                activity.updateRecentSearchHeight(1)
                (activity.viewModel as SearchViewModel).loadHotWords()
            }
            3 -> {
                v.isSelected = !v.isSelected
                // The new selection decides the height argument: selected passes
                // Integer.MAX_VALUE, deselected passes 1, the same value that clearing uses.
                activity.updateRecentSearchHeight(if (v.isSelected) Integer.MAX_VALUE else 1)
            }
            4 -> {
                s_2.navigateTo(activity, "/category")
            }
            5 -> {
                CameraDialogHelper.showCameraDialog(activity, activity.pager)
            }
            else -> {
                s_2.navigateTo(activity, "/search/goods-id")
            }
        }
    }
}
