package com.renvovia.business.bean.order.cancel

import java.io.Serializable

/**
 * A price of the return form in the site's currency: its [amount] and, once formatted, the text
 * shown for it ([currencyDisplayPrice], e.g. "₹1,299").
 */
data class PriceForEntity(
    val amount: Double? = null,
    val currencyDisplayPrice: String? = null,
) : Serializable {

    /**
     * The part of [actualCost] (what the whole order line cost) that [count] of its [skuCount]
     * pieces come to; the whole cost when [skuCount] is not positive.
     */
    fun cancelAmount(actualCost: Double?, count: Int, skuCount: Int): PriceForEntity {
        val cost = actualCost ?: amount ?: 0.0
        return PriceForEntity(amount = if (skuCount > 0) cost * count / skuCount else cost)
    }

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
