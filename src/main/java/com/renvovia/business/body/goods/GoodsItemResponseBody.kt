/*
 * Models one goods item that Gson reads from JSON, with its prices, images per color, tags and
 * wish state. The class and its nested ImageListBean are Serializable and pin their
 * serialVersionUID values. Each price field accepts either its min-prefixed key or an alternate
 * key, and isAddWish merges the two wish flags.
 */
package com.renvovia.business.body.goods

import com.google.gson.annotations.SerializedName
import com.renvovia.business.body.common.MediaCommonBody
import com.renvovia.business.body.common.TagCommonBody
import java.io.Serializable

class GoodsItemResponseBody : Serializable {
    var activeType: String? = null
    /**
     * Gson fills this from minPromotePrice or from promotePrice; if both appear, the last key
     * processed wins, and a missing key leaves 0f.
     */
    @SerializedName(value = "minPromotePrice", alternate = ["promotePrice"])
    var minPromotePrice = 0f
    @SerializedName(value = "minPromotePriceText", alternate = ["promotePriceText"])
    var minPromotePriceText: String? = null
    var soldOutMask: String? = null
    var imageList: List<ImageListBean>? = null
    var jumpUrl: String? = null
    var isVendibility = 0
    var expireTime: Long = 0
    @SerializedName(value = "minSalesPrice", alternate = ["salesPrice"])
    var minSalesPrice = 0f
    /**
     * Read from minSalesPriceText or from the alternate key salePriceText.
     */
    @SerializedName(value = "minSalesPriceText", alternate = ["salePriceText"])
    var minSalesPriceText: String? = null
    var wishFlag = false
    var isWish = false
    var sizeType: String? = null
    var tagList: List<TagCommonBody>? = null
    var goodsId = 0
    var itemTrack: String? = null
    var fastDelivery = false
    var goodsName: String? = null
    var remindFlag = 0
    var promoteFlag = 0
    var discountValue = 0
    var currentStorage = 0
    var priceIcon: MediaCommonBody? = null
    var priceIconUrl: String? = null

    class ImageListBean : Serializable {
        var color: String? = null
        var colorId: String? = null
        var colorPic: String? = null
        var goodsThumb: String? = null
        var itemTrack: String? = null
        var mainColorId: String? = null
        var picId = 0
        var sizeId = 0
        var select = false

        companion object {
            /**
             * Changing this value makes ImageListBean data serialized earlier fail to deserialize
             * with InvalidClassException.
             */
            private const val serialVersionUID = -1268625840819754698L
        }
    }

    /**
     * True when either flag is set; for example, wishFlag false and isWish true gives true.
     */
    val isAddWish : Boolean
        get() = wishFlag || isWish

    companion object {
        private const val serialVersionUID = -3855576562025336448L
    }

    /**
     * A label the older goods bodies carry (marketing, new-product and fast-delivery tags). No
     * reader takes anything out of it yet, so it holds no fields.
     */
    class LabelBean : Serializable
}
