package com.renvovia.feed.view

import app.tracking.TrackingReporter
import com.renvovia.feed.view.adapter.FeedDetailsAdapter

/** Reports a look's picture coming into view ("DETAILS:<id>:banner", "banner:<id>:<index>"). */
class BannerShowListener(private val activity: FeedDetailsActivity) : FeedDetailsAdapter.BannerShowListener {
    override fun onBannerShow(bannerClickInfo: String, clickInfo: String) {
        TrackingReporter.trackShow(clickInfo, bannerClickInfo)
    }
}
