package detailsdata

import com.renvovia.business.bean.sku.SkuViewMainBean
import com.renvovia.business.body.common.ColorConfig
import com.renvovia.business.body.common.FlashBanner
import com.renvovia.business.body.common.PriceIcon
import com.renvovia.business.body.common.PriceIconTip
import com.renvovia.business.body.common.TagCommonBody
import com.renvovia.business.body.details.DetailsGoodsImage
import com.renvovia.business.body.details.DetailsMainDataResponseNew
import com.renvovia.business.body.share.ShareDialogBean

/**
 * What the goods details page shows above its modules, gathered from one details answer: the
 * banner images, the header sections' order, prices, rating, wish state, the SKU panel and the
 * share entries.
 */
class GoodsDetailData {
    var goodsId = 0
    var goodsType: String? = null
    var isWish = false
    var imageList: List<DetailsGoodsImage>? = null
    var showPriceType = 0
    var shopPrice = 0f
    var mark = 0f
    var commentCount = 0
    var flashSaleMsg: DetailsMainDataResponseNew.PromoteBannerInfo? = null
    var promoteId: String? = null
    var flashInfo: FlashBanner? = null
    var goodsColorConfig: ColorConfig? = null
    var goodsPicBtnList: List<DetailsMainDataResponseNew.GoodsPicButton>? = null
    var modules: List<DetailsMainDataResponseNew.ModuleItem>? = null
    var shareInfoList: List<ShareDialogBean>? = null
    var productInfo: ProductInfo? = null
    var skuMainBean: SkuViewMainBean? = null

    /** The title and price block of the header. */
    class ProductInfo {
        var goodsId = 0
        var goodsName: String? = null
        var goodsDesc: String? = null
        var originalPriceText: String? = null
        var salePriceText: String? = null
        var priceMrpText: String? = null
        var priceTaxText: String? = null
        var isPromotion = false
        var isVipGuide = false
        var isVipPrice = false
        var vipPriceText: String? = null
        var priceIconUrl: PriceIcon? = null
        var priceIconTip: PriceIconTip? = null
        var tags: List<TagCommonBody>? = null
        var discountStr: String? = null
    }
}
