package app.event

import app.tracking.TrackingReporter
import app.util.createTrackingBean
import util.StringUtils

/**
 * Reports one action event of the current page: its action, category, label and value, stamped
 * with the current time unless a time is given. Nothing is built while tracking is disabled.
 */
interface EventTracker {

    fun track(
        eventAction: String,
        eventCategory: String?,
        eventLabel: String?,
        eventValue: String? = null,
        createTime: String = StringUtils.getCurrentTimeStampMil(),
    ) {
        if (TrackingReporter.enabled) {
            TrackingReporter.report(createTrackingBean(createTime, eventAction, eventLabel, eventCategory, eventValue))
        }
    }
}
