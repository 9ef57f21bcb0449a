/*
 * Fills named placeholders in URLs: "scheme" gives the localized scheme, "login" gives the login
 * activity path, and any other key gives an empty string.
 */
package app.navigation

import com.renvovia.business.body.country.CountryVariant
import com.renvovia.business.locale.CountryManager
import ui.ValueResolver

class UrlSchemeResolver : ValueResolver {
    override fun resolveValue(key: String): String {
        return when (key) {
            "scheme" -> CountryManager.getLocalizedScheme()
            "login" -> CountryVariant.loginActivityPathString
            else -> ""
        }
    }
}
