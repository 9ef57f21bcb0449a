package com.renvovia.business.bean.feed

/**
 * The details of one plate's looks (plateListById): a JSON array of looks.
 */
class FeedDetailsListRespBody : ArrayList<FeedDetailsListRespBody.FeedDetailsListRespBodyItem>() {

    /**
     * One look: its pictures, the goods it wears, title, like and share counts.
     */
    data class FeedDetailsListRespBodyItem(
        val id: Int? = null,
        val title: String? = null,
        var likeNum: Int? = null,
        var shareNum: Int? = null,
        var isLike: Boolean? = null,
        val imageVOList: List<ImageVO?>? = null,
        val newGoodsItemVOS: List<GoodsItemVO?>? = null
    ) {
        /** A picture (or video) of a look, with its size in pixels. */
        data class ImageVO(
            val imageKey: String? = null,
            val width: Int? = null,
            val height: Int? = null
        ) {
            /** Whether this picture's show has been reported (kept on the object, not sent). */
            var isSendTrack: Boolean = false
        }

        /** A goods card under a look: its goods id, image, name, prices as shown and the discount in percent. */
        data class GoodsItemVO(
            val goodsId: Int? = null,
            val imageUrl: String? = null,
            val goodsName: String? = null,
            val priceIconUrl: String? = null,
            val discountValue: Int? = null,
            val minSalesPriceText: String? = null,
            val minPromotePriceText: String? = null
        )
    }
}
