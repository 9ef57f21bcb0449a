// Members to add to src/main/java/com/google/android/play/core/assetpacks/l0_2.kt (object l0_2), with these imports:
// import com.renvovia.android.site.SiteConfigHolder
// import com.renvovia.business.body.country.SiteBean
// import com.renvovia.business.locale.CountryManager

    /**
     * The sites the app serves (SiteConfig's countries, in its order) as the country list shows
     * them: code, localized name, flag, phone prefix and languages; the current country's site is
     * checked. No language is chosen yet.
     */
    @JvmStatic
    fun C(): ArrayList<SiteBean> {
        val config = SiteConfigHolder.instance
        val current = CountryManager.getCurrentCountry()
        return config.countryList.distinct().mapTo(ArrayList()) { country ->
            SiteBean(
                code = country,
                name = config.countryLocalizedLiteral[country] as String?,
                icon = config.countryFlagResMap[country] as String?,
                phonePrefix = config.countryPhonePrefixMap[country] as String?,
                checked = country.equals(current, ignoreCase = true),
                language = null,
                languageList = config.supportLanguages[country],
            )
        }
    }
