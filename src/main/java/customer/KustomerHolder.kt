package customer

import com.renvovia.business.customer.KustomerApi

/** The registered customer-service chat, or null while none is registered. */
object KustomerHolder {
    @JvmField
    var kustomerApi: KustomerApi? = null
}
