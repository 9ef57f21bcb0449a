package dortarix

import com.renvovia.business.payment.interfaces.IDortaRixAppInfoHelperFactory

/**
 * Keeps the payment-app lookup factory that the last page found in the service table.
 */
object DortaRixFactoryHolder {
    @JvmStatic
    var factory: IDortaRixAppInfoHelperFactory? = null
}
