/*
 * Works out which locale the app should show for the selected country and applies it to the
 * Application resources. Each language choice is stored per country in SpUtil preferences. Reads
 * fall back from the per-country tag to a global tag, then to the country's default tag in
 * SiteConfigHolder's languageCodeMap. Before any country is chosen, they fall back to a config
 * built from the device locale. setLocale saves a choice and passes the result to applyLocale,
 * which rewrites the Application configuration and may run itself again on the main looper until
 * the change shows up.
 */
package com.renvovia.business.util

import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.android.site.bean.LangItem
import com.renvovia.business.bean.LangConfigItemBean
import com.renvovia.business.locale.CountryManager
import app.env.EnvManager
import image.ImageLoader
import language.LanguageProvider
import preload.PreloadModelProvider
import util.StringUtils
import java.util.Locale

object LanguageUtils: LanguageProvider {

    /**
     * Global key, read only as a fallback when the per-country entry is empty and a country has
     * been selected.
     */
    private val SHARED_SAVED_LANGUAGE_TAG = "locale_language_tag"
    /**
     * Prefixed to the country code, so "IN" gives the key locale_language_tag_IN and each country
     * keeps its own choice.
     */
    private val SHARED_SAVED_LANGUAGE_TAG_PREFIX = "locale_language_tag_"
    
    var langItems: List<LangItem>? = null
    /**
     * Country the cached langItems were loaded for; a call for a different country forces a
     * reload.
     */
    private var langItemsCountry: String? = null

    init {
        // Runs on first access to this object and registers it as PreloadModelProvider's
        // languageProvider.
        PreloadModelProvider.languageProvider = LanguageUtils
    }
    

    /** The device's own locale, whatever language the app shows (read once, as systemicLocale). */
    @JvmStatic
    fun getSystemicLocale(): Locale = systemicLocale

    fun getSavedLanguageTag(countryCode: String): String {
        val key = SHARED_SAVED_LANGUAGE_TAG_PREFIX + countryCode
        var value = SpUtil.getString(AppContextProvider.getApplication(), key, "")

        // The global tag is checked only after a country is chosen; otherwise an empty per-country
        // value stays empty.
        if (CountryManager.hasCountrySelected()
            && (value == null || TextUtils.isEmpty(value))
        ) {
            value = SpUtil.getString(AppContextProvider.getApplication(), SHARED_SAVED_LANGUAGE_TAG, "")
        }

        return value.orEmpty()
    }

    fun getRecommendedLanguageTag(upperCountryCode: String, language: String): String {
        // Reloaded whenever the country code differs from the one the items were loaded for.
        if (langItems == null || langItemsCountry != upperCountryCode) {
            langItems = SiteConfigHolder.instance.supportLanguages[upperCountryCode]
            langItemsCountry = upperCountryCode
        }

        // Matches the whole tag, ignoring case, so a bare language such as "en" matches only an
        // item tagged exactly "en", not "en-IN". With no match, the first item is taken.
        var item = langItems?.find {
            it.languageTag.equals(language, ignoreCase = true)
        }
        if (item == null) {
            item = langItems?.get(0)
        }

        if (item?.languageTag != null) {
            return item.languageTag!!
        }
        // protected
        val defaultTag = SiteConfigHolder.instance.languageCodeMap[upperCountryCode] ?: ""
        return defaultTag
    }

    @get:JvmName("systemicLocaleValue")
    val systemicLocale: Locale
        get() = systemicLocaleLazy.value

    val defaultLangConfig: LangConfigItemBean
        get() {
            // A missing build config counts as the India build, which always gives country IN with
            // its mapped default tag.
            if (EnvManager.buildConfig?.india ?: true) {
                return LangConfigItemBean("IN", Locale.forLanguageTag(SiteConfigHolder.instance.languageCodeMap["IN"] ?: ""))
            }
            // use systemic country as protect.
            val systemicCountry = systemicLocale.country
            val countryMap = SiteConfigHolder.instance.languageCodeMap
            // Candidate countries leave out IN, and each value is cut down to its language, so
            // "fr-FR" becomes "fr".
            val languageMap = countryMap.filter {
                it.key != "IN"
            }.mapValues {
                Locale.forLanguageTag(it.value).language
            }
            if (languageMap.containsKey(systemicCountry)) {
                return LangConfigItemBean(systemicCountry, Locale.forLanguageTag(getRecommendedLanguageTag(systemicCountry, systemicLocale.language)))
            }
            // match by language
            val systemicLanguage = systemicLocale.language
            // For a device locale of fr-BE, with FR mapped to fr-FR and no BE entry, the country
            // check fails and the loop picks FR. If no language matches, UK is used.
            var candidateCountry = "UK"
            for ((country, language) in languageMap) {
                if (systemicLanguage == language) {
                    candidateCountry = country
                    break
                }
            }

            val emptyConfig = LangConfigItemBean(candidateCountry, Locale.forLanguageTag(getRecommendedLanguageTag(candidateCountry, systemicLanguage)))
            return emptyConfig
        }


    val currentLocale: Locale?
        get() {
            val cur = CountryManager.currentCountry
            val tag = getSavedLanguageTag(cur)
            return if (!TextUtils.isEmpty(tag)) {
                Locale.forLanguageTag(tag)
            }else{
                // With a country selected but no saved tag, the mapped default is used; a missing
                // or empty mapping gives null.
                if (CountryManager.hasCountrySelected()) {
                    SiteConfigHolder.instance.languageCodeMap[cur]?.let { defaultLangTag ->
                        if (defaultLangTag.isNotEmpty()) Locale.forLanguageTag(defaultLangTag) else null
                    }
                } else {
                    // No country is chosen yet, so the locale comes from the device settings.
                    defaultLangConfig.locale
                }
            }
        }

    /**
     * Convenience method to get the language tag for a specific country
     */
    fun getLanguageTagForCountry(countryCode: String): String {
        // 检查是否有保存的语言设置
        val savedTag = getSavedLanguageTag(countryCode)
        if (savedTag.isNotEmpty()) {
            return savedTag
        }
        
        // 如果没有保存的语言，使用推荐语言
        return getRecommendedLanguageTag(countryCode, systemicLocale.language)
    }

    /**
     * Set Locale
     * null -> systemic language
     */
    fun setLocale(locale: Locale?) {
        val currentLocale = locale
        // A null argument saves nothing and leaves the stored tag for the current country as it
        // was.
        if (currentLocale != null) {
            val countryCode = CountryManager.currentCountry
            SpUtil.putString(
                AppContextProvider.getApplication(),
                SHARED_SAVED_LANGUAGE_TAG_PREFIX + countryCode,
                currentLocale.toLanguageTag()
            )
        }
        // Unlike systemicLocale, this reads the system configuration again on each call.
        val targetLocale = currentLocale ?: Resources.getSystem().configuration.let { configuration ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.locales[0]
            } else {
                @Suppress("DEPRECATION")
                configuration.locale
            }
        }
        applyLocale(targetLocale, 0, ImageLoader.getInstance())
    }

    /**
     * Worked out once on first use, so later device language changes are not seen; the locale is
     * rebuilt from its language tag.
     */
    private val systemicLocaleLazy: Lazy<Locale> = lazy {
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val configuration = Resources.getSystem().configuration
            configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            val configuration = Resources.getSystem().configuration
            configuration.locale
        }
        Locale.forLanguageTag(locale.toLanguageTag())
    }

    /**
     * 应用指定的语言区域，确保Application上下文的语言设置正确
     *
     * @param locale 要应用的Locale对象
     */
    private fun applyLocale(locale: Locale?, retryCount: Int, imageLoader: ImageLoader?) {
        val applicationResources = AppContextProvider.getApplication().getResources()
        val applicationConfig = applicationResources.configuration
        // Read before the update, so this pass can tell whether it changed the language or
        // country.
        val oldLocale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) applicationConfig.locales[0] else applicationConfig.locale

        applicationConfig.setLocale(locale)

        AppContextProvider.getApplication().getResources().updateConfiguration(
            applicationConfig,
            applicationResources.displayMetrics
        )

        // Retries happen only when an ImageLoader is passed. A pass that changed the language or
        // country schedules another pass 16 ms later. The chain stops once a pass finds the
        // configuration already on the target, or it logs an error after 20 retries.
        imageLoader?.run {
            if (!(StringUtils.isEqual(locale?.language, oldLocale?.language) && StringUtils.isEqual(
                    locale?.country, oldLocale?.country
                ))
            ) {
                if (retryCount < 20) {
                    // 让出主线程，确保资源更新完成
                    Handler(Looper.getMainLooper()).postDelayed({
                        applyLocale(locale, retryCount + 1, imageLoader)
                    }, 16)
                } else {
                    Log.e("LanguageUtils", "appLocal didn't update.")
                }
                return
            }
        }
    }

}
