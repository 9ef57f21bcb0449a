package com.renvovia.feed.view

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.renvovia.business.bean.feed.FeedListRespBody

/**
 * Fills the video feed with a loaded page: page 1 (a first load or a pull to refresh) replaces the
 * videos, later pages are appended. A page without videos ends loading more.
 */
class FeedListObserver(private val fragment: FeedVideoFragment) : Observer<Pair<Int, FeedListRespBody>> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: Pair<Int, FeedListRespBody>) {
        val (page, body) = value
        val list = body.list.orEmpty()
        if (page == 1) {
            fragment.dataList.clear()
        }
        fragment.dataList.addAll(list)
        fragment.binding.pager.adapter?.notifyDataSetChanged()
        fragment.binding.srlRefresher.finishRefresh()
        if (list.isEmpty()) {
            fragment.binding.srlRefresher.finishLoadMoreWithNoMoreData()
        } else {
            fragment.binding.srlRefresher.finishLoadMore()
        }
    }
}
