package tracking

import app.event.EventTracker

/**
 * Tracks the payment flow (HyperSDK sessions, their callbacks and clicks) as action events of the
 * current page.
 */
class PayTracker private constructor() : EventTracker {

    /** Reports that the payment session [logTag] reached [step]. */
    fun record(logTag: String?, step: String) {
        track(step, logTag, null)
    }

    companion object {
        @JvmStatic
        val instance = PayTracker()
    }
}
