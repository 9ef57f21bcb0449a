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

    @JvmStatic
    fun exposure(): Exposure = Exposure

    @JvmStatic
    fun config(): Config = Config

    /** Reports that an element of a page (category and label name it) is on show. */
    object Exposure {
        fun register(page: Pager, eventCategory: String, eventLabel: String) {
            NBClient.trackShow(page, eventCategory, eventLabel)
        }
    }

    /** Switches of the tracking that the remote config sets. */
    object Config {
        /** Whether the search page's tracking is on (the "buyer.search.track" switch). */
        var searchTrackEnabled: Boolean = true
    }
}
