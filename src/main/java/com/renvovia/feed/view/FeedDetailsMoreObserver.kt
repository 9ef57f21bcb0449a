package com.renvovia.feed.view

import androidx.lifecycle.Observer
import com.renvovia.business.bean.feed.FeedDetailsListRespBody

/** A further page of a look's details is appended to the list. */
class FeedDetailsMoreObserver(private val activity: FeedDetailsActivity, private val index: Int) :
    Observer<FeedDetailsListRespBody> {
    override fun onChanged(value: FeedDetailsListRespBody) {
        if (value.isNotEmpty()) {
            activity.adapter.addData(value)
        }
    }
}
