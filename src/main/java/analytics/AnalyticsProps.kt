package analytics

import appcontext.AppContextProvider
import com.google.firebase.analytics.FirebaseAnalytics

/** User properties of the app's analytics: each one goes with the events logged after it. */
object AnalyticsProps {

    /** Sets the user property name to value; a null value clears it. */
    @JvmStatic
    fun set(name: String, value: String?) {
        FirebaseAnalytics.getInstance(AppContextProvider.getContext()).setUserProperty(name, value)
    }
}
