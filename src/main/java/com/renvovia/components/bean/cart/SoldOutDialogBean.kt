/*
 * Immutable data holders for a dialog payload: a nullable title, an integer order source and a
 * non-null list of nested SKU records. Equality and copying come from the data-class declarations.
 */
package com.renvovia.components.bean.cart

data class SoldOutDialogBean(
    val title: String?,
    val orderSource: Int,
    val skus: List<SkusBean>
) {
    /**
     * Each SKU holds its prices both as Float numbers and as nullable strings carrying a symbol.
     * skuValues defaults to null when the caller omits it.
     */
    data class SkusBean(
        val spuId: Int,
        val skuId: Int,
        val title: String?,
        val coverImage: String?,
        val skuCnt: Int,
        val unitPrice: Float,
        val discountPrice: Float,
        val originalPrice: Float,
        val symbolUnitPrice: String?,
        val symbolDiscountPrice: String?,
        val symbolOriginalPrice: String?,
        val isOnSale: Int,
        val skuValues: List<String>? = null
    )
}
