/*
 * Holds the combination list and the optional selected goods id.
 */
package app.wear

data class GoodsWearWithData(
    /***
     * 搭配组合列表Data
     */
    val goodsCollocations: ArrayList<WearWithDataBean>,

    /***
     * 搭配选中商品的key
     */
    val goodsId: Int?,
)
