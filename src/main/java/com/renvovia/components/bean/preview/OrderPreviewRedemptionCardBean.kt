package com.renvovia.components.bean.preview

import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomEvent
import com.renvovia.loki.lopt.component.DomTracking
import com.renvovia.loki.lopt.component.bean.ComponentBean

/**
 * **Redemption card** of the order preview
 *
 * Its title, the help icon and the goods that can be redeemed.
 */
data class OrderPreviewRedemptionCardBean(
    val title: DomBlock?,
    val icon: DomBlock?,
    val skuList: List<SkuBean?>?,
) {
    /**
     * One redeemable goods: its id, cover image, specification values, prices, discount, whether it
     * is the selected one ("true") and the card's events and tracking.
     */
    data class SkuBean(
        val skuId: DomBlock?,
        val coverImage: DomBlock?,
        val skuValues: List<SkuValueBean?>?,
        val firstPrice: List<PriceBean>?,
        val secondPrice: List<PriceBean>?,
        val promoteDiscount: DomBlock?,
        val selected: DomBlock?,
        val eventList: List<DomEvent?>?,
        val tracking: List<DomTracking?>?,
    ) {
        /** One specification, shown as its picture when it has one, else as its value. */
        data class SkuValueBean(
            val pic: DomBlock?,
            val value: DomBlock?,
        )

        /** One price line: its text, an optional picture and the text's style. */
        data class PriceBean(
            val text: DomBlock?,
            val pic: DomBlock?,
            val style: ComponentBean.StyleBean?,
        )
    }
}
