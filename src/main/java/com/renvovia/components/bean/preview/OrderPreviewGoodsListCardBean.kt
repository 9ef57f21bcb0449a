/*
 * Holds nullable per-SKU image entries, an orderId and ActionBean actions.
 */
package com.renvovia.components.bean.preview

import com.renvovia.components.bean.common.ActionBean
import com.renvovia.loki.lopt.component.DomBlock

data class OrderPreviewGoodsListCardBean(
    val skuImageDataList: List<SkuImageDataBean>?,
    val orderId: DomBlock?,
    val actions: List<ActionBean>?,
){
    /**
     * Open rather than a data class, so it can be subclassed and gets no generated equals or copy.
     */
    open class SkuImageDataBean(
        val imageUrl: DomBlock?,
        val skuNum: DomBlock?,
    )
}
