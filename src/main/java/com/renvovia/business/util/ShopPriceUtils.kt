package com.renvovia.business.util

import com.renvovia.business.bean.order.cancel.OrderCancelPreviewBeanV2
import com.renvovia.business.bean.order.cancel.PriceForEntity

/**
 * The shop's prices as the screens show them: amounts the server gives become [PriceForEntity]s,
 * and [priceToLef] adds the text shown for one in the site's currency (CurrencyFormatUtil).
 */
class ShopPriceUtils private constructor() {

    /** What an order line cost, as a price; null when the line's cost is not known. */
    fun priceToLefForEntity(info: OrderCancelPreviewBeanV2.ElementCurrencyPriceInfo?): PriceForEntity? =
        info?.let { PriceForEntity(amount = it.actualCost) }

    /** [price] with its display text; a missing price or amount has none. */
    fun priceToLef(price: PriceForEntity?): PriceForEntity {
        val amount = price?.amount ?: return PriceForEntity(amount = null, currencyDisplayPrice = null)
        return PriceForEntity(amount = amount, currencyDisplayPrice = CurrencyFormatUtil.formatPrice(amount))
    }

    companion object {
        private val INSTANCE = ShopPriceUtils()

        @JvmStatic
        fun getInstance(): ShopPriceUtils = INSTANCE
    }
}
