package com.google.android.play.core.internal

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's Firebase Analytics holder that its shrinker gathered under this name. [f] makes sure
 * the reporter exists; [b] logs events; [h] logs a purchase; [i] sets a user property.
 */
object n_2 {

    lateinit var b: Reporter

    /** Creates the reporter on first use, on the default Firebase app's context. */
    @JvmStatic
    fun f() {
        if (!::b.isInitialized) {
            b = Reporter(FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext))
        }
    }

    /** Logs a purchase of the given value in the given currency. */
    @JvmStatic
    fun h(currency: String?, value: Double) {
        f()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
        b.a(bundle, FirebaseAnalytics.Event.PURCHASE)
    }

    /** Sets a user property; null clears it. */
    @JvmStatic
    fun i(name: String, value: String?) {
        f()
        b.analytics.setUserProperty(name, value)
    }

    /** Logs named events to Firebase Analytics. */
    class Reporter(val analytics: FirebaseAnalytics) {
        fun a(params: Bundle?, event: String) {
            analytics.logEvent(event, params)
        }
    }
}
