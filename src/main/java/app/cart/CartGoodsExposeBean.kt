/*
 * Holds a cart item's spuId with its section and row, all nullable.
 */
package app.cart

data class CartGoodsExposeBean(
    val spuId: String?,
    val section: Int?,
    val row: Int?
)
