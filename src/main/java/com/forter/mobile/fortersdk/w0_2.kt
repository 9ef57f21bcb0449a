package com.forter.mobile.fortersdk

import java.math.BigDecimal
import java.security.MessageDigest
import java.util.Locale

/**
 * The app's own value helpers that its shrinker gathered under this name: prices for analytics,
 * country and language names for the region pickers, and disk cache keys.
 */
object w0_2 {

    /** A price as the double it reads as, e.g. 19.99f gives 19.99 rather than 19.9899997711. */
    @JvmStatic
    fun H(price: Float): Double = BigDecimal(price.toString()).toDouble()

    /** The country's name for a country code such as "IN", in the device language. */
    @JvmStatic
    fun P(countryCode: String): String {
        val name = Locale("", countryCode.uppercase(Locale.ROOT)).displayCountry
        return name.ifEmpty { countryCode }
    }

    /** A language tag such as "hi-IN" as the language's own name for itself. */
    @JvmStatic
    fun O(languageTag: String): String {
        val locale = Locale.forLanguageTag(languageTag)
        val name = locale.getDisplayLanguage(locale)
        return if (name.isEmpty()) languageTag else name.replaceFirstChar { it.titlecase(locale) }
    }

    /** A disk cache key: the MD5 of the key in lower-case hex. */
    @JvmStatic
    fun T(key: String): String =
        MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
}
