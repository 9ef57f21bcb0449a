package select

import com.renvovia.business.body.login.PhoneCountry

/**
 * Told which country of the country code list was tapped, with its position.
 */
interface CountryCodeSelectListener {
    fun onSelect(country: PhoneCountry, position: Int)
}
