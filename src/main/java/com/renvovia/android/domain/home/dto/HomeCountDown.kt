package com.renvovia.android.domain.home.dto

import java.io.Serializable

/**
 * A home module's countdown: before startTime the notStarted text and the start time are shown;
 * from then on the started text and a countdown to endTime (or noTimeText when endTime is null).
 * Times are epoch milliseconds.
 */
data class HomeCountDown(
    val startTime: Long,
    val endTime: Long?,
    val notStarted: NotStarted?,
    val started: Started?,
) : Serializable {

    data class NotStarted(val text: String?, val timeFormat: String?) : Serializable

    data class Started(val text: String?, val noTimeText: String?) : Serializable

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
