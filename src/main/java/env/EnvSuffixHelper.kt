package env

import com.renvovia.business.locale.CountryManager
import com.renvovia.business.util.LanguageUtils
import java.util.Locale

/** The site rules that differ by country: the shape of a postcode and the locale texts and dates use. */
object EnvSuffixHelper {

    /** India's PIN code: six digits. */
    @JvmStatic
    fun usesSixDigitPostcode(): Boolean = "IN" == CountryManager.getCountryCode2()

    /** Brazil's CEP: five digits, a hyphen and three digits. */
    @JvmStatic
    fun usesHyphenatedPostcode(): Boolean = CountryManager.isBrazil()

    /** Mexico's código postal: five digits. */
    @JvmStatic
    fun usesFiveDigitPostcode(): Boolean = CountryManager.isMexico()

    /** Brazil's CPF: 11 digits, written 000.000.000-00 (14 characters). */
    @JvmStatic
    fun isShortIdRegion(): Boolean = CountryManager.isBrazil()

    /** Mexico's CURP: 18 characters. */
    @JvmStatic
    fun isLongIdRegion(): Boolean = CountryManager.isMexico()

    /** A site outside India: its policy page has no cancellations or e-mail row. */
    @JvmStatic
    fun isAlternateRegion(): Boolean = CountryManager.isAlternateRegion()

    /** A site outside India: a return is sent back with DHL Express, so its carrier is preset. */
    @JvmStatic
    fun isPresetCarrier(): Boolean = CountryManager.isAlternateRegion()

    /** The app's current locale, or the device's before a language is set. */
    @JvmStatic
    fun getLocale(): Locale = LanguageUtils.currentLocale ?: Locale.getDefault()

    /** The second brand's site (Savana) shows the bag's total in its accent colour over the struck-through original. */
    @JvmStatic
    fun isNewStyle(): Boolean = app.env.EnvManager.isSavanaSite()

    /** The site's country code in capitals (outside the supported list "UK"), as web pages get it. */
    @JvmStatic
    fun getCountry(): String = CountryManager.getCurrentCountry()

    /** The language of the app's current locale, as web pages get it. */
    @JvmStatic
    fun getLanguage(): String = getLocale().language
}
