package com.renvovia.feed.view

/** Runs once the feed's pager is laid out: the first page (videos) is shown, without a scroll. */
class PagerPostRunnable(private val fragment: FeedFragment) : Runnable {
    override fun run() {
        fragment.binding.pager.setCurrentItem(0, false)
    }
}
