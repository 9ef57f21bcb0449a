package app.integration

import app.env.EnvManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.renvovia.business.locale.CountryManager

/**
 * The app's Adjust events that are sent from more than one place: a purchase, with its revenue and
 * order. Like the other Adjust events, the token depends on the test environment first, then on
 * the region; the purchase tokens are placeholders (as the view-item tokens are).
 */
object AdjustTracker {

    @JvmStatic
    fun getInstance(): AdjustTracker = this

    /** Sends the purchase event; the order id lets Adjust count one order once. */
    @JvmStatic
    fun trackPurchase(currency: String?, revenue: Double, orderId: String) {
        val token = if (EnvManager.isTestEnv()) {
            "ADJUST_PURCHASE_TOKEN_1"
        } else {
            if (CountryManager.isAlternateRegion()) "ADJUST_PURCHASE_TOKEN_2" else "ADJUST_PURCHASE_TOKEN_3"
        }
        val event = AdjustEvent(token)
        event.setRevenue(revenue, currency)
        event.setOrderId(orderId)
        Adjust.trackEvent(event)
    }
}
