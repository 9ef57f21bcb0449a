package com.renvovia.feed.view

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvovia.feed.R

/** Titles the feed's tabs by pager position: 0 videos, 1 pictures (FeedFragment.fragmentList). */
class TabConfigStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(if (position == 0) R.string.feed_tab_videos else R.string.feed_tab_pics)
    }
}
