/*
 * Unwraps ExposeEventHolder data into its NbEventBean. convert only unwraps. reportEvent first
 * sends the holder's optional tracking event through TrackingReporter for the "show", "click" or
 * "callback" type, then returns the same bean. ExposeTracker calls reportEvent with "show" and the
 * span start when its converter is this class.
 */
package com.renvovia.android.library.bee.expose

import com.renvovia.library.bean.NbEventBean
import app.tracking.TrackingReporter

class TrackingBeanConverter : ExposeBeanConverter {
    override fun convert(t: Any): NbEventBean? {
        // Data that is not an ExposeEventHolder throws ClassCastException.
        val holder = t as ExposeEventHolder
        return holder.nbEventBean
    }

    companion object {
        fun reportEvent(t: Any, eventType: String, eventTime: Long): NbEventBean {
            val holder = t as ExposeEventHolder
            // With a null event or any other eventType, nothing is sent, but the bean is still
            // returned. The time is passed as a decimal string, for example 1000 becomes "1000".
            holder.event?.let { evt ->
                when (eventType) {
                    "show" -> TrackingReporter.trackCreate(
                        "show",
                        evt.ec, evt.el, evt.ev,
                        eventTime.toString()
                    )
                    "click" -> TrackingReporter.trackCreate(
                        "click",
                        evt.ec, evt.el, evt.ev,
                        eventTime.toString()
                    )
                    "callback" -> TrackingReporter.trackCreate(
                        "callback",
                        evt.ec, evt.el, evt.ev,
                        eventTime.toString()
                    )
                }
            }
            return holder.nbEventBean
        }
    }
}
