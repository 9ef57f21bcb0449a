/*
 * Immutable price data for one goodsId: three Boolean flags, nullable text fields, and nullable
 * PriceIcon and PriceIconTip values.
 */
package com.renvovia.business.bean.sku

import com.renvovia.business.body.common.PriceIcon
import com.renvovia.business.body.common.PriceIconTip

/**
 * Data class equality compares every field, so two beans are equal only when all flags and texts
 * match.
 */
data class SkuPriceBean(
    val goodsId: Int,
    val isVipPrice: Boolean,
    val isVipGuide: Boolean,
    val isPromotion: Boolean,
    val originalPriceText: String?,
    val promotePriceText: String?,
    val vipPriceText: String?,
    val discountValue: String?,
    val priceIcon: PriceIcon?,
    val priceIconTip: PriceIconTip?,
    val priceMrpText: String?,
    val priceTaxText: String?,
)
