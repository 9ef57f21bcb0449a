/*
 * Applies each emitted top-search word list to SearchActivity: an empty list hides the heading,
 * the adapter takes the new data and is set on the list view, and a non-empty list reports data
 * and render end to the pager.
 */
package com.renvovia.goods.search.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvovia.goods.databinding.SearchActivityBinding
import kotlinx.coroutines.flow.FlowCollector

class TopSearchFlowCollector(@JvmField val activity: SearchActivity) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        val wordList = value
        (activity.binding!! as SearchActivityBinding).tvTopSearch.visibility = if (wordList.isEmpty()) 8 else 0
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.topSearchAdapter as BaseQuickAdapter<Any?, *>
        adapter.setNewData(wordList)
        (activity.binding as SearchActivityBinding?)?.recyclerViewTopSearch?.adapter = adapter
        if (!wordList.isEmpty()) {
            activity.pager.reportDataEnd()
            activity.pager.reportRenderEnd()
        }
    }
}
