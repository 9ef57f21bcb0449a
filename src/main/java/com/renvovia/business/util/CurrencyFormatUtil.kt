package com.renvovia.business.util

import com.renvovia.business.locale.CountryManager
import java.math.RoundingMode
import java.text.NumberFormat

/**
 * Amounts as the current site shows them: its currency symbol, then the amount grouped in the
 * app's locale and rounded to the currency's scale by its rounding model (e.g. "₹1,299" for India).
 */
object CurrencyFormatUtil {

    /** [amount] with the site's currency symbol. */
    @JvmStatic
    fun formatCurrency(amount: Float): String {
        val currency = CountryManager.getCurrency()
        val scale = currency?.scale ?: 2
        val format = NumberFormat.getNumberInstance(CountryManager.getAppLocale()).apply {
            minimumFractionDigits = scale
            maximumFractionDigits = scale
            // The model is one of BigDecimal's rounding constants (1 rounds down).
            currency?.roundModel?.let { roundingMode = RoundingMode.valueOf(it) }
        }
        return (currency?.symbol ?: "") + format.format(amount.toBigDecimal())
    }

    /** A whole amount (a payment limit) with the site's currency symbol. */
    @JvmStatic
    fun format(amount: Int): String = formatCurrency(amount.toFloat())
}
