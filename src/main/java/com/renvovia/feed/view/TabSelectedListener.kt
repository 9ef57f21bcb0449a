package com.renvovia.feed.view

import app.tracking.TrackingReporter
import com.google.android.material.tabs.TabLayout

/** Reports the feed tab the user picks; the mediator moves the pager. */
class TabSelectedListener(private val fragment: FeedFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        TrackingReporter.trackClick("DISCOVER:tab:${tab.position}", "tab:${tab.text}")
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
