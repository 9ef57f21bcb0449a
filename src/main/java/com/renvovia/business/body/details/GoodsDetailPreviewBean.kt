/*
 * Holds an optional goods name and banner images. Both default to null, so a no-argument
 * constructor works.
 */
package com.renvovia.business.body.details

import java.io.Serializable

data class GoodsDetailPreviewBean(
    val goodsName: String? = null,
    val bannerData: List<DetailsGoodsImage>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1
    }
}
