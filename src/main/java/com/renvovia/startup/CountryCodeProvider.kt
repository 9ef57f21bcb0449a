/*
 * Function object that returns CountryManager's current country on each call, typed as nullable.
 */
package com.renvovia.startup

import com.renvovia.business.locale.CountryManager

class CountryCodeProvider(receiver: Any?) : () -> String? {
    override fun invoke(): String? {
                return CountryManager.getCurrentCountry()
    }
}
