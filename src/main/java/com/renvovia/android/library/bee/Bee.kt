package com.renvovia.android.library.bee

import com.renvovia.android.library.bee.page.Pager

/**
 * The tracking library's entry point for code that reports through it without holding the client.
 */
object Bee {

    @JvmStatic
    fun tracker(): Tracker = Tracker

    /** Reports that an element of a page was shown (category and label name the element). */
    object Tracker {
        fun track(page: Pager, eventCategory: String, eventLabel: String) {
            NBClient.trackShow(page, eventCategory, eventLabel)
        }
    }
}
