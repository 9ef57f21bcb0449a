package com.google.android.play.core.internal

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's Firebase Analytics holder that its shrinker gathered under this name. [ensureReporter] makes sure
 * the reporter exists; [reporter] logs events; [logPurchase] logs a purchase; [setUserProperty] sets a user property.
 */
object FirebaseEvents {

    lateinit var reporter: Reporter

    /** Creates the reporter on first use, on the default Firebase app's context. */
    @JvmStatic
    fun ensureReporter() {
        if (!::reporter.isInitialized) {
            reporter = Reporter(FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext))
        }
    }

    /** Logs a purchase of the given value in the given currency. */
    @JvmStatic
    fun logPurchase(currency: String?, value: Double) {
        ensureReporter()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
        reporter.logEvent(bundle, FirebaseAnalytics.Event.PURCHASE)
    }

    /** Sets a user property; null clears it. */
    @JvmStatic
    fun setUserProperty(name: String, value: String?) {
        ensureReporter()
        reporter.analytics.setUserProperty(name, value)
    }

    /** Logs named events to Firebase Analytics. */
    class Reporter(val analytics: FirebaseAnalytics) {
        fun logEvent(params: Bundle?, event: String) {
            analytics.logEvent(event, params)
        }
    }
}
