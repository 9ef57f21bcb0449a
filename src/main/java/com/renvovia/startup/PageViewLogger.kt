/*
 * Logs a page-view event chosen from the current path of PageTracker. Each event goes through the
 * same steps. First it makes sure the FirebaseEvents reporter exists and logs to it. Then it logs
 * to SdkCallbackAdapter's sdkHelper, unless CrashShieldTracker already reports that helper as
 * tracked. A throw from the helper goes to CrashShieldTracker.trackCrash instead of propagating,
 * so the events after it still get logged.
 */
package com.renvovia.startup

import com.google.android.play.core.internal.FirebaseEvents
import app.crash.CrashShieldTracker
import app.integration.SdkCallbackAdapter
import app.tracking.PageTracker

/**
 * Logs page views to both FirebaseEvents.reporter and the SdkCallbackAdapter logger; custom_page_view is always
 * logged, after any path-specific event.
 */
object PageViewLogger : () -> Unit {
    override fun invoke() {
        // Branches are checked in order, so a path containing both wishlist and search/result logs
        // only the wish-list event, and a path matching neither adds no extra event.
        when {
                        PageTracker.currentPath()
                .contains("wishlist") -> {
                FirebaseEvents.ensureReporter()
                val analytics = FirebaseEvents.reporter
                // checkNotNull throws IllegalStateException if the reporter is still null, ending
                // the call before any helper logging.
                checkNotNull(analytics)
                analytics.logEvent(null, "custom_page_view_wish_list")
                SdkCallbackAdapter.getInstance()
                val eventLogger = SdkCallbackAdapter.sdkHelper
                checkNotNull(eventLogger)
                if (!CrashShieldTracker.isTracked(eventLogger)) {
                    // Only the helper call is caught; an exception from the Firebase logEvent
                    // above propagates.
                    try {
                        eventLogger.logEvent("custom_page_view_wish_list", null)
                    } catch (th: Throwable) {
                        CrashShieldTracker.trackCrash(
                            eventLogger,
                            th
                        )
                    }
                }
            }

            // Same steps as the wish-list branch, with the search result event name.
            PageTracker.currentPath()
                .contains("search/result") -> {
                FirebaseEvents.ensureReporter()
                val analytics = FirebaseEvents.reporter
                checkNotNull(analytics)
                analytics.logEvent(
                        null,
                        "custom_page_view_search_result"
                    )
                SdkCallbackAdapter.getInstance()
                val eventLogger = SdkCallbackAdapter.sdkHelper
                checkNotNull(eventLogger)
                if (!CrashShieldTracker.isTracked(eventLogger)) {
                    try {
                        eventLogger.logEvent("custom_page_view_search_result", null)
                    } catch (th: Throwable) {
                        CrashShieldTracker.trackCrash(
                            eventLogger,
                            th
                        )
                    }
                }
            }
        }
        FirebaseEvents.ensureReporter()
        val analytics = FirebaseEvents.reporter
        checkNotNull(analytics)
        analytics.logEvent(
                null,
                "custom_page_view"
            )
        SdkCallbackAdapter.getInstance()
        val eventLogger = SdkCallbackAdapter.sdkHelper
        checkNotNull(eventLogger)
        if (!CrashShieldTracker.isTracked(eventLogger)) {
            try {
                eventLogger.logEvent("custom_page_view", null)
            } catch (th: Throwable) {
                CrashShieldTracker.trackCrash(
                    eventLogger,
                    th
                )
            }
        }
    }
}
