package app.billing

import com.facebook.appevents.iap.InAppPurchaseManager

/** Starts the Facebook SDK's in-app purchase tracking again on each resumed activity. */
object PreloadTarget {

    @JvmStatic
    fun reset() = InAppPurchaseManager.startTracking()
}
