package com.renvovia.feed.view

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.renvovia.business.bean.feed.FeedDetailsListRespBody

/** Shows a look's loaded details: the list is replaced and the loading refresh ends. */
class FeedDetailsObserver(private val activity: FeedDetailsActivity) : Observer<FeedDetailsListRespBody> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: FeedDetailsListRespBody) {
        activity.goodsList.clear()
        activity.goodsList.addAll(value)
        activity.adapter.notifyDataSetChanged()
        activity.refreshHelper?.finishRefresh()
    }
}
