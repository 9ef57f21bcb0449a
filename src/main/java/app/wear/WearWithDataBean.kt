/*
 * Describes one combination: colour, titles, id, image and its goods; all are nullable.
 */
package app.wear

data class WearWithDataBean(
    val colorId: Int?,
    val title: String?,
    val subTitle: String?,
    val goodsCollocationId: String?,
    val mainSkuImage: String?,
    val goods: ArrayList<WearWithGoodsBean>?
)
