/*
 * Holds what one goods list item shows: prices, images, stock, wish-list state, tracking and its
 * color options. ColorBean is one color choice; as a MultiItemEntity it reports its type (image or
 * video) as the adapter item type. Choosing a color through setColorSelectBean marks it checked
 * and copies its id and goods image onto the item, so the item's picture follows the selected
 * color.
 */
package com.renvovia.business.bean.goods

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.renvovia.business.body.common.MediaCommonBody
import com.renvovia.business.body.common.TagCommonBody

open class GoodsItemBean {
    var goodsId = 0
    var isSoldOut = false
    var goodsImageUrl: String? = null
    var skcMainImg: String? = null
    var goodsName: String? = null
    var priceIcon: MediaCommonBody? = null
    var originalPriceText: String? = null
    var originalPrice = 0f
    var salePriceText: String? = null
    var salePrice = 0f
    var discountRatio: String? = null
    var colorSelectId: String? = null
    var sizeSelectId = 0
    var colorBeanList: List<ColorBean>? = null
    var currentStorage = 0
    var isAddWishList = false
    var jumpUrl: String? = null
    var itemTrack: String? = null
    var moduleIndex = 0
    var isNeedSendTrack = false
    var tagList: List<TagCommonBody>? = null
    var soldOutMaskUrl: String? = null
    var isFastDelivery = false
    var goodsType: String? = null

    /**
     * Set only through setColorSelectBean. Assigning colorSelectId or goodsImageUrl directly
     * leaves this reference pointing at the old color.
     */
    private var colorSelectBean: ColorBean? = null
    var columnSize = 2
    var isNewMelteVio = true
    var isRecommend = false


    fun getColorSelectBean(): ColorBean? {
        return colorSelectBean
    }

    /**
     * The previously selected ColorBean is not unchecked here. goodsImageUrl is overwritten even
     * when the color's image URL is null.
     */
    fun setColorSelectBean(colorSelectBean: ColorBean) {
        colorSelectBean.isChecked = true
        this.colorSelectBean = colorSelectBean
        this.colorSelectId = colorSelectBean.colorId
        this.goodsImageUrl = colorSelectBean.colorGoodsImageUrl
    }

    class ColorBean : MultiItemEntity {
        companion object {
            const val TYPE_IMAGE = 0
            const val TYPE_VIDEO = 1
        }

        var colorImageUrl: String? = null
        var colorName: String? = null
        var colorId: String? = null
        var colorGoodsImageId: Long = 0
        var colorGoodsImageUrl: String? = null
        var columnSize = 0
        private var mChecked = false
        var type = 0
        var mainColorId: String? = null
        var videoThumbUrl: String? = null
        var itemTrack: String? = null
        var isNeedThumbSize = false
        var position = 0

        /**
         * The setter and toggle both act on mChecked, so they always share one checked state.
         */
        var isChecked: Boolean
            get() = mChecked
            set(checked) {
                mChecked = checked
            }

        fun toggle() {
            mChecked = !mChecked
        }

        override fun toString(): String {
            // Prints the image id and URL under the labels colorPictureId and colorPicture, and
            // leaves out the other fields.
            return "ColorBean{" +
                    "colorName='" + colorName + '\'' +
                    ", colorId='" + colorId + '\'' +
                    ", colorPictureId=" + colorGoodsImageId +
                    ", colorPicture='" + colorGoodsImageUrl + '\'' +
                    ", mChecked=" + mChecked +
                    '}'
        }

        /**
         * The type value, normally TYPE_IMAGE or TYPE_VIDEO, lets a multi-type adapter pick a
         * layout for each color entry.
         */
        override fun getItemType(): Int = type

        val isNewUI: Boolean = true
    }

    companion object {
        const val GOODS_TYPE_FLASH_SALE = "f"
        const val GOODS_TYPE_NORMAL = "c"
    }
}
