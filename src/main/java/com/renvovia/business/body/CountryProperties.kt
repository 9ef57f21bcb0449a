package com.renvovia.business.body

import com.renvovia.android.site.bean.CurrencyBean
import java.io.Serializable

/**
 * A country the app can switch to, as the country APIs send it: the country shown in the
 * country list, and the currency prices are formatted in. The chosen one is cached, so it is
 * Serializable.
 */
data class CountryProperties(
    val country: Country?,
    val currency: CurrencyBean?,
) : Serializable {

    /** A row of the country list: its name, its flag icon url, and whether it is the chosen one. */
    data class Country(
        val name: String?,
        val icon: String?,
        var isChecked: Boolean = false,
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = -1L
        }
    }

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
