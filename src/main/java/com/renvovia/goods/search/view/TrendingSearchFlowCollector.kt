/*
 * Applies each emitted trending word list to SearchActivity: an empty list hides the trending
 * heading and skips the pager reports, and in every case the adapter takes the list and is set on
 * recyclerViewTrendingSearch.
 */
package com.renvovia.goods.search.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvovia.goods.databinding.SearchActivityBinding
import kotlinx.coroutines.flow.FlowCollector

class TrendingSearchFlowCollector(@JvmField val activity: SearchActivity) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        val wordList = value
        (activity.binding!! as SearchActivityBinding).tvTrendingSearch.visibility = if (wordList.isEmpty()) 8 else 0
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.trendingSearchAdapter as BaseQuickAdapter<Any?, *>
        adapter.setNewData(wordList)
        (activity.binding as SearchActivityBinding?)?.recyclerViewTrendingSearch?.adapter = adapter
        // The top-search collector makes the same two calls, so the pager can receive them from
        // both lists.
        if (!wordList.isEmpty()) {
            activity.pager.reportDataEnd()
            activity.pager.reportRenderEnd()
        }
    }
}
