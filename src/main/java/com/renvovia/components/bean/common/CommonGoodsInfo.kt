package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock

/**
 * The common product information bean.
 */
data class CommonGoodsInfo(
    /**
     * status of favorite
     */
    val isWish: DomBlock?,
    /**
     * name of the goods
     */
    val goodsName: DomBlock?,
    /**
     * id of the goods
     */
    val goodsId: DomBlock?,
    /**
     * id of sku
     */
    val skuId: DomBlock?,
    /**
     * list of goods images
     */
    val imageList: List<GoodsThumb>?,
    /**
     * the selected sku of the goods
     */
    val selectedSku: GoodsSkuInfo?,
    /**
     * status of sold out
     */
    val isSoldOut: DomBlock?,
    /**
     * text for sold out
     */
    val soldOutText: DomBlock?,
    /**
     * mask of sold out
     */
    val soldOutMask: DomBlock?,
    /**
     * order of the goods' group
     */
    val groupSort: DomBlock?,
    /**
     * order of the goods in the group
     */
    val itemSort: DomBlock?
)
