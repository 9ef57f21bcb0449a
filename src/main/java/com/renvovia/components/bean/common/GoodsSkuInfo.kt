/*
 * Holds a goods SKU's sku, color and size ids, each as a nullable DomBlock.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock

data class GoodsSkuInfo(
    val skuId: DomBlock?,
    val colorId: DomBlock?,
    val sizeId: DomBlock?,
)
