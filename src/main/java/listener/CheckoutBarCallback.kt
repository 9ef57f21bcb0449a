package listener

import com.renvovia.loki.lopt.component.LokiDomComponent

/**
 * Told when a float component of a Loki page (e.g. the price details over the checkout bar) is
 * dismissed.
 */
fun interface CheckoutBarCallback {
    fun onFloatComponentDismiss(component: LokiDomComponent)
}
