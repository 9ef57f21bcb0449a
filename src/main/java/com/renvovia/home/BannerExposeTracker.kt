/*
 * Sends a home banner performance event at most once per instance, because hasExposed turns true
 * after the first report and later calls then do nothing.
 */
package com.renvovia.home

import com.renvovia.android.library.bee.page.Pager
import app.tracking.TrackingReporter

/**
 * 需要曝光一次的资源
 */
class BannerExposeTracker(
    pager: Pager,
    val exposeCallback: ResourceExposeCallback
) {
    var hasExposed = false

    fun reportBanner(bannerJson: String?) {
        if (!hasExposed) {
            TrackingReporter.trackPerformance("home",
                "banner",
                bannerJson)
            hasExposed = true
        }
    }

}
