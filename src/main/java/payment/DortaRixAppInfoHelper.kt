package payment

import androidx.fragment.app.FragmentActivity

/**
 * Looks up which payment apps the payment SDK can use on this device; a factory service hands the
 * country's implementation to checkout.
 */
interface DortaRixAppInfoHelper {
    fun fetchAvailableApps(context: FragmentActivity)
}
