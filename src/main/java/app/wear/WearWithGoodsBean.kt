/*
 * Holds one goods entry of a combination: a fixed goodsId plus mutable display fields for name,
 * image, wish state, prices, VIP flags, price icon and colour. equals, hashCode and toString are
 * written by hand and cover all eleven properties, so two beans with the same values compare equal
 * and hash alike.
 */
package app.wear

import com.renvovia.business.body.common.MediaCommonBody

class WearWithGoodsBean(val goodsId: Int) {
    //商品名称
    var goodsName: String? = null

    //商品图
    var image: String? = null

    //是否收藏
    var isWish: Boolean = false

    var discountVale: String? = null

    var salePriceText: String? = null

    var originalPriceText: String? = null

    var isVipGuide: Boolean? = null

    //是否VIP价格
    var isVipPrice: Boolean? = null

    var priceIcon: MediaCommonBody? = null

    //商品色号
    var colorId: Int? = null

    override fun toString(): String =
        "WearWithGoodsBean(goodsId=$goodsId, goodsName=$goodsName, image=$image, isWish=$isWish" +
            ", discountVale=$discountVale, salePriceText=$salePriceText, originalPriceText=$originalPriceText" +
            ", isVipGuide=$isVipGuide, isVipPrice=$isVipPrice, priceIcon=$priceIcon, colorId=$colorId)"

    /**
     * Fields are compared in declaration order with Kotlin ==, so a null matches only null, and
     * priceIcon uses its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WearWithGoodsBean) return false
        if (goodsId != other.goodsId) return false
        if (goodsName != other.goodsName) return false
        if (image != other.image) return false
        if (isWish != other.isWish) return false
        if (discountVale != other.discountVale) return false
        if (salePriceText != other.salePriceText) return false
        if (originalPriceText != other.originalPriceText) return false
        if (isVipGuide != other.isVipGuide) return false
        if (isVipPrice != other.isVipPrice) return false
        if (priceIcon != other.priceIcon) return false
        if (colorId != other.colorId) return false
        return true
    }

    /**
     * The hash starts from goodsId and folds in each field with a multiplier of 31, counting null
     * as 0; for example, goodsId 1 with a null goodsName gives 31 after the second step. Int
     * overflow wraps silently. Because the var fields feed the hash, changing one after the bean
     * is used as a hash key changes its hashCode.
     */
    override fun hashCode(): Int {
        var result = goodsId
        result = result * 31 + (goodsName?.hashCode() ?: 0)
        result = result * 31 + (image?.hashCode() ?: 0)
        // 收藏状态按 1 / 0 参与计算
        result = result * 31 + (if (isWish) 1 else 0)
        result = result * 31 + (discountVale?.hashCode() ?: 0)
        result = result * 31 + (salePriceText?.hashCode() ?: 0)
        result = result * 31 + (originalPriceText?.hashCode() ?: 0)
        result = result * 31 + (isVipGuide?.hashCode() ?: 0)
        result = result * 31 + (isVipPrice?.hashCode() ?: 0)
        result = result * 31 + (priceIcon?.hashCode() ?: 0)
        result = result * 31 + (colorId?.hashCode() ?: 0)
        return result
    }

}
