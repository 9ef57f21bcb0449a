/*
 * Handles clicks on the order search screen. Mode 0 closes it. Any other mode copies the toolbar
 * text into the activity, reports the search to two trackers and reloads the results.
 */
package com.renvovia.order.loki

import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.library.bean.NbEventBean
import com.renvovia.order.databinding.ActivityLokiOrderSearchBinding
import app.tracking.TrackingReporter

class OrderSearchClickListener(val activity: LokiOrderSearchActivity, val mode: Int) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                // This value is copied onto the activity first because both tracking calls read it
                // from there, and the reload runs last.
                activity.searchContent = (activity.binding as ActivityLokiOrderSearchBinding).toolBar.searchContent
                NBConfigHolder.getInstance().trackEvent(
                    activity.pager,
                    NbEventBean(
                        "click",
                        targetType = "btn:search",
                        scene = "navBar",
                        bizId = activity.searchContent
                    )
                )
                TrackingReporter.trackClick(
                    "ORDERRESULT:SEARCH",
                    "search:${activity.searchContent}"
                )
                activity.onLoadRetry()
            }
        }
    }
}
