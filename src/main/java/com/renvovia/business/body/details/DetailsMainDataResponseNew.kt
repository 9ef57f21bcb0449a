/*
 * Holds the product-details payload as one immutable data class, with nested beans for images,
 * SKUs, size charts, banners, care text and layout modules. Almost every field is nullable or has
 * a default, so callers can leave most arguments out; sizeRecommend is the one field that is
 * neither. @Keep stops code shrinking from removing or renaming these classes and members. Only
 * ModuleItem, ModuleProperty and GoodsPicButton implement Serializable.
 */
package com.renvovia.business.body.details

import androidx.annotation.Keep
import com.renvovia.business.bean.details.SizeChartTableBean
import com.renvovia.business.bean.details.SkuBean
import com.renvovia.business.body.common.ColorConfig
import com.renvovia.business.body.common.FlashBanner
import com.renvovia.business.body.common.PriceIcon
import com.renvovia.business.body.common.PriceIconTip
import com.renvovia.business.body.common.TagCommonBody
import java.io.Serializable

/**
 * defaultButtonType falls back to TYPE_ADD_TO_BAG. isOnSale is an Int that defaults to 1, not a
 * Boolean. comprehensiveScore defaults to -1 rather than 0, so a missing score stays distinct from
 * a real zero rating.
 */
@Keep
data class DetailsMainDataResponseNew(
    val defaultButtonType: Int = TYPE_ADD_TO_BAG,
    val goodsId: Int = 0,
    val goodsName: String = "",
    val goodsDescription: String?,
    val isWish: Boolean = false,
    val isOnSale: Int = 1,
    val salesPrice: Float = 0f,
    val promotePrice: Float = 0f,
    val salesPriceText: String = "",
    val promotePriceText: String = "",
    val isPromotion: Boolean = false,//是否促销
    val promoteId: String?,
    val promotionId: String?,
    val priceMrpText: String = "",//标价
    val priceTaxText: String = "",//含税价
    val comprehensiveScore: Float = -1f,
    val totalCommentSize: Int = 0,
    val productText: String = "",
    val bodyText: String = "",
    val isVipPrice: Boolean = false,  //标识商品是否是会员价格
    val isVipGuide: Boolean = false,
    val joinText: String = "",
    val joinUrl: String = "",
    val priceIconUrl: String = "",//右上角 LOGO
    val vipPriceText: String = "",
    val priceIcon: PriceIcon?,
    val tooltip: PriceIconTip?,
    val promoteFlag: Int = 0,//活动标识
    val discountValue: Int = 0,
    val sizeGuideUrl: String = "",
    val sizeChartLandingUrl: String = "",
    val defaultSizeStandard: String = "",
    val defaultSizeUnit: String = "",
    val sizeStandardList: List<String>?,
    val shareInfo: List<ShareItemBean>?,//分享入口列表
    val images: List<DetailsGoodsImage>?,
    val skus: List<SkuBean>?,//sku列表
    val specs: List<SkuTypeBean>?,//选择sku
    val aboutProduct: AboutProductBean?, //基本信息
    val sizeRecommend: SizeRecommendResponseBody,
    val sizeChartBOS: List<SizeChartTableBean.TableTypeBean>?,
    val bodyChartBOS: List<SizeChartTableBean.TableTypeBean>?,
    val notice: DeliveryInfoResponseBody?,
    val activeType: String?,
    val sort: Int?,
    val bannerInfo: PromoteBannerInfo?,
    val flashBanner: FlashBanner?,
    val colorConfig: ColorConfig?,
    val aboutThisProductIcon: String?,
    val careGuideIcon: String?,
    val productMeasurementIcon: String?,
    val servicePolicyIcon: String?,
    val careGuide: CareData?,
    val tagList: List<TagCommonBody>?,
    val modules: List<ModuleItem>?,
    val goodsPicButtonList: List<GoodsPicButton>?
) {
    companion object {
        /**
         * These are the named values for defaultButtonType; no other value gets a constant here.
         */
        const val TYPE_ADD_TO_BAG = 1
        const val TYPE_SOLD_OUT = 2
    }

    // A module has a required name and optional props. Both props and its expand flag can be null,
    // so readers must check each level.
    @Keep
    data class ModuleItem(
        val name: String,
        val props: ModuleProperty?
    ) : Serializable{
        companion object {
            /**
             * A fixed serialVersionUID keeps Java serialization from computing the ID out of the
             * class shape.
             */
            private const val serialVersionUID: Long = -1
        }

    }

    @Keep
    data class ModuleProperty(
        val expand: Boolean?
    ) : Serializable{
        companion object {
            private const val serialVersionUID: Long = -1
        }

    }

    // Either list can be null independently, so an empty section and a missing section are both
    // possible.
    @Keep
    data class AboutProductBean(
        val moreInfo: MoreInfoBean?,
        val aboutProductDetail: List<ProductValueBean>?,
    )


    @Keep
    data class MoreInfoBean(
        val title: String = "",
        val url: String = "",
    )

    // This is a plain class, not a data class, so equals and hashCode compare identity and not
    // key/value content.
    @Keep
    class ProductValueBean(
        val key: String = "",
        val value: String = "",
    )

    @Keep
    data class PromoteBannerDetail(
        val img: String?,
        val jumpUrl: String?,
        val closeButtonColor: String?
    )

    // autoRollTime and ratio are both nullable, so banner code needs its own fallback timing and
    // aspect.
    @Keep
    data class PromoteBannerInfo(
        val detail: List<PromoteBannerDetail>?,
        val autoRollTime: Long?,
        val ratio: String?
    )

    @Keep
    data class CareData(
        val richContext: String,
    )

    @Keep
    data class CareItem(
        val icon: String,
        val richContext: String,
    )

    // type and icon are required, while the label text and its position are optional.
    @Keep
    data class GoodsPicButton(
        val type: String,
        val icon: String,
        val text: String?,
        val textPosition: Int?
    ) : Serializable {
        companion object {
            /**
             * The explicit ID lets serialized buttons, for example ones passed through a Bundle,
             * deserialize without an ID computed from the class.
             */
            private const val serialVersionUID: Long = -1L
        }
    }

}
