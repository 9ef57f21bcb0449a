/*
 * Looks up the language tag for targetCountry and hands the country, tag and targetUrl to
 * CountryManager.
 */
package com.renvovia.business.jsbridge

import com.renvovia.business.locale.CountryManager
import com.renvovia.business.util.LanguageUtils

internal class SwitchCountryAction(
    private val targetCountry: String,
    private val cvi: CommonVesselInterface,
    private val targetUrl: String
) : () -> Unit {
    override fun invoke() {
        val languageCode = LanguageUtils.getLanguageTagForCountry(targetCountry);

        // The !! throws a NullPointerException when no tag exists for targetCountry.
        CountryManager.switchCountry(cvi.context, targetCountry, languageCode!!, targetUrl);
    }
}
