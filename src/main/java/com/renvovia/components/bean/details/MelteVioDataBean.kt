package com.renvovia.components.bean.details

import com.renvovia.components.bean.preview.TextAndPicBean
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.bean.ComponentBean

/**
 * A goods line of an order (MelteVio): picture, title, SKU values and count, prices (the sale
 * pair, or the discount pair for members), tags, service tags, a describe line and up to two
 * action buttons ("title" blocks), as the order pages send it.
 */
data class MelteVioDataBean(
    val orderId: DomBlock?,
    val coverImage: DomBlock?,
    val title: DomBlock?,
    val description: DomBlock?,
    val skuValues: List<Map<String, DomBlock>>?,
    val skuNum: DomBlock?,
    val isSoldOut: DomBlock?,
    val promoteDiscount: DomBlock?,
    val vipGrey: DomBlock?,
    val symbolFirstPrice: DomBlock?,
    val symbolSecondPrice: DomBlock?,
    val symbolOriginalPrice: DomBlock?,
    val symbolDiscountPrice: DomBlock?,
    val firstPrice: List<PriceBean>?,
    val secondPrice: List<PriceBean>?,
    val tags: List<TextAndPicBean>?,
    val serviceTag: List<Map<String, DomBlock>>?,
    val describe: DomBlock?,
    val describeIcon: DomBlock?,
    val actions: List<Map<String, DomBlock>>?,
) {
    /** One price item: a text or a picture, with its style. */
    data class PriceBean(
        val text: DomBlock?,
        val pic: DomBlock?,
        val style: ComponentBean.StyleBean?,
    )
}
