package com.renvovia.components.bean.common

import com.renvovia.components.bean.cart.CheckBtn
import com.renvovia.components.bean.cart.PicTextBean

/**
 * One goods item: check button, goods info, specs, two prices, quantity control and tags; every
 * part is nullable and may be absent.
 */
data class CommonGoodsItemBean(
    /**
     * selected status
     */
    val checkBtn: CheckBtn?,
    /**
     * sku commodity information
     */
    val goodsInfo: CommonGoodsInfo?,
    /**
     * sku specifications
     */
    val specification: List<PicTextBean>?,
    /**
     * sku first price, can be null
     */
    val firstPrice: List<PicTextBean>?,
    /**
     * sku second price
     */
    val secondPrice: List<PicTextBean>?,
    /**
     * number of sku (control of quantity)
     */
    val skuCnt: SkuCountBean?,
    /**
     * tags of sku
     */
    val tags: List<PicTextBean>?,
)
