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

    /** An amount (a price, a total) with the site's currency symbol. */
    @JvmStatic
    fun format(amount: Float): String = formatCurrency(amount)

    /** A price with the site's currency symbol. */
    @JvmStatic
    fun formatPrice(amount: Float): String = formatCurrency(amount)

    @JvmStatic
    fun formatPrice(amount: Double): String = formatCurrency(amount.toFloat())

    @JvmStatic
    fun formatPrice(amount: Int): String = formatCurrency(amount.toFloat())

    /** The price before the discount, with the site's currency symbol. */
    @JvmStatic
    fun formatOriginalPrice(amount: Float): String = formatCurrency(amount)

    /** An order or line total with the site's currency symbol. */
    @JvmStatic
    fun formatTotal(amount: Float): String = formatCurrency(amount)

    /** A whole amount with the site's currency symbol. */
    @JvmStatic
    fun formatWholePrice(amount: Int): String = format(amount)

    /** An amount taken off, as "-" and the amount with the site's currency symbol. */
    @JvmStatic
    fun formatDiscount(amount: Float): String = "-" + formatCurrency(amount)

    /**
     * How much [price] takes off [originalPrice] in whole percent ("20%" for 80 against 100);
     * empty when nothing is taken off.
     */
    @JvmStatic
    fun formatDiscount(price: Float, originalPrice: Float): String =
        getDiscount(price.toDouble(), originalPrice.toDouble())

    @JvmStatic
    fun getDiscount(price: Double, originalPrice: Double): String {
        if (originalPrice <= 0.0 || price >= originalPrice) {
            return ""
        }
        val percent = ((originalPrice - price) * 100 / originalPrice).toInt()
        return if (percent > 0) "$percent%" else ""
    }
}
