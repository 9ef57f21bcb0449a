/*
 * Describes one recommended goods item: prices as floats plus preformatted text, flags, image
 * entries and tags.
 */
package com.renvovia.business.body.recommend

import com.renvovia.business.body.common.MediaCommonBody
import com.renvovia.business.body.common.TagCommonBody
import java.io.Serializable

/**
 * It is open so it can be subclassed, and Serializable so the fields below can be serialized.
 */
open class RecommendGoodsItemResponseBody : Serializable {

    var goodsId = 0
    var goodsName: String? = null
    /**
     * Numeric prices default to zero, while the matching text fields default to null and are kept
     * separately.
     */
    var salePrice = 0f
    var promotePrice = 0f
    var isWish = false
    var remindFlag = 0
    var promoteFlag = 0
    var discountValue = 0
    var currentStorage = 0
    var salePriceText: String? = null
    var promotePriceText: String? = null
    var itemTrack: String? = null
    var activeType: String? = null
    var expireTime: Long = 0
    var type = 0
    var skcMainImg: String? = null
    var sizeType: String? = null
    var priceIconUrl: String? = null
    var priceIcon: MediaCommonBody? = null
    var imageList: MutableList<ImageListBean>? = null
    var tagList: MutableList<TagCommonBody>? = null

    // 是否需要快速送达
    var fastDelivery = false

    /**
     * One entry of imageList, Serializable like its outer class.
     */
    class ImageListBean : Serializable {
        var type: String? = null
        var color: String? = null
        var colorId: String? = null
        var mainColorId: String? = null

        var goodsThumb: String? = null
        var colorPic: String? = null
        var videoThumb: String? = null
        var picId = 0
        var sizeId = 0
        var itemTrack: String? = null
        var select = false

        companion object {
            /**
             * Fixed version ID; changing it breaks deserialization of instances serialized
             * earlier.
             */
            private const val serialVersionUID: Long = -1
        }

    }

    companion object {
        /**
         * Same fixed ID as the nested type.
         */
        private const val serialVersionUID: Long = -1
    }

}
