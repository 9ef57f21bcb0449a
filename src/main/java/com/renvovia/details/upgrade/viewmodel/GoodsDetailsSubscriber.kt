/*
 * Turns the results of a goods-details request stream into a GoodsDetailData posted to the view
 * model, plus SKU beans kept in the shared DetailsDataCache. onNext takes three payload types. An
 * HttpResponse wrapping DetailsMainDataResponseNew is mapped in full. A CommentOverViewBody or a
 * WearWithResponse is only parked in its Ref holder. When the stream ends, by onComplete or
 * onError, whatever the three holders contain is read back and passed together to
 * GoodsDetailsViewModel.buildDetailModules, so modules are built from the payloads that did
 * arrive.
 */
package com.renvovia.details.upgrade.viewmodel

import com.google.android.play.core.assetpacks.AppTextHelpers
import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.business.bean.sku.SkuItemAttributeBean
import com.renvovia.business.bean.sku.SkuItemBean
import com.renvovia.business.bean.sku.SkuViewMainBean
import com.renvovia.business.body.details.CommentOverViewBody
import com.renvovia.business.body.details.DetailsMainDataResponseNew
import com.renvovia.business.body.details.WearWithResponse
import com.renvovia.business.body.share.ShareDialogBean
import com.renvovia.common.net.model.HttpResponse
import detailscache.DetailsDataCache
import detailsdata.GoodsDetailData
import app.error.ErrorSubscriber
import app.error.ErrorHandlerConfig
import kotlin.jvm.internal.Ref
import io.grpc.CollectionUtils

/**
 * The three Ref holders are supplied from outside and are written in onNext and read at
 * termination. selectedValueId decides which specification value starts checked and which SKU
 * group becomes uiState.selectedSkuGroup.
 */
class GoodsDetailsSubscriber(
    val viewModel: GoodsDetailsViewModel,
    val dataRef: Ref.ObjectRef<Any?>,
    val goodsId: Int,
    val goodsType: String,
    val selectedValueId: Int,
    val uiState: DetailsDataCache,
    val commentRef: Ref.ObjectRef<Any?>,
    val wearWithRef: Ref.ObjectRef<Any?>,
    config: ErrorHandlerConfig
) : ErrorSubscriber<Any>(config) {

    /**
     * Modules are built from the holders before the error reaches the base class, so a failure in
     * one request still yields modules from the payloads stored earlier.
     */
    override fun onError(e: Throwable) {
        // A safe cast yields null when a holder is still empty or holds another type, and
        // buildDetailModules receives that null.
        val details = dataRef.element as? DetailsMainDataResponseNew
        val wear = wearWithRef.element as? WearWithResponse
        val comment = commentRef.element as? CommentOverViewBody
        GoodsDetailsViewModel.buildDetailModules(viewModel, details, wear, comment, uiState)
        super.onError(e)
    }

    override fun onNext(data: Any) {
        when (data) {
            is HttpResponse<*> -> {
                // Loading state, code and message are set before the success check, so a failed
                // response still updates them.
                viewModel.postLoadingState(2)
                viewModel.responseCode = data.code.toInt()
                viewModel.responseMessage = data.message
                // An unsuccessful response leaves dataRef untouched, so the termination handlers
                // see no details unless an earlier item set them.
                if (!data.isSuccess) return
                // A successful response is assumed to carry DetailsMainDataResponseNew; any other
                // data type throws ClassCastException here.
                val responseData = data.data as DetailsMainDataResponseNew
                // Stored so that onComplete and onError can pass the details to
                // buildDetailModules.
                dataRef.element = responseData
                val goodsData = GoodsDetailData().apply {
                    isWish = responseData.isWish
                    imageList = responseData.images
                    this.goodsId = this@GoodsDetailsSubscriber.goodsId
                    showPriceType = responseData.defaultButtonType
                    shopPrice = responseData.salesPrice
                    this.goodsType = this@GoodsDetailsSubscriber.goodsType
                    mark = responseData.comprehensiveScore
                    commentCount = responseData.totalCommentSize
                    responseData.notice
                    flashSaleMsg = responseData.bannerInfo
                    // A non-empty promoteId wins. Example: promoteId "P1" gives "P1", while null
                    // or "" falls back to promotionId.
                    promoteId = responseData.promoteId.let {
                        if (!it.isNullOrEmpty()) {
                            it
                        } else {
                            responseData.promotionId
                        }
                    }
                    flashInfo = responseData.flashBanner
                    goodsColorConfig = responseData.colorConfig
                    goodsPicBtnList = responseData.goodsPicButtonList
                    modules = responseData.modules
                    responseData.shareInfo?.let { shareItems ->
                        shareInfoList = shareItems.map { item ->
                            ShareDialogBean().apply {
                                this.goodsId = this@GoodsDetailsSubscriber.goodsId
                                coverImage = item.coverImage
                                link = item.link
                                title = item.title
                                // type is only set when the link is non-null. Example: a link
                                // ending in "3" gives 3, a link ending in "/" fails toIntOrNull
                                // and gives 0, and an empty link gives "" and then 0.
                                item.link?.let { link ->
                                    // The share type is the last character of the link
                                    val track = link.let {
                                        if (it.isNotEmpty()) it.substring(it.length - 1) else ""
                                    }
                                    type = track.toIntOrNull() ?: 0
                                }
                            }
                        }
                    }
                }
                responseData.isOnSale
                // The image list is cached in uiState whether or not SKU data follows.
                uiState.goodsImages = responseData.images
                goodsData.productInfo = GoodsDetailData.ProductInfo().apply {
                    goodsId = goodsData.goodsId
                    goodsName = responseData.goodsName
                    goodsDesc = responseData.goodsDescription
                    responseData.salesPrice
                    originalPriceText = responseData.salesPriceText
                    responseData.promotePrice
                    salePriceText = responseData.promotePriceText
                    priceMrpText = responseData.priceMrpText
                    priceTaxText = responseData.priceTaxText
                    isPromotion = responseData.isPromotion
                    isVipGuide = responseData.isVipGuide
                    isVipPrice = responseData.isVipPrice
                    vipPriceText = responseData.vipPriceText
                    priceIconUrl = responseData.priceIcon
                    priceIconTip = responseData.tooltip
                    tags = responseData.tagList
                    // Example: discountValue 15 gives "-15%". Zero or a negative value leaves
                    // discountStr at its default.
                    if (responseData.discountValue > 0) {
                        discountStr = "-${responseData.discountValue}%"
                    }
                }
                // SKU beans are only built when both specs and skus are non-empty. Otherwise
                // goodsData.skuMainBean and uiState.skuViewMainBean are not assigned here.
                if (!CollectionUtils.isEmpty(responseData.specs) && !CollectionUtils.isEmpty(responseData.skus)) {
                    val metaBean = SkuViewMainBean()
                    metaBean.apply {
                        // Assigned before it is filled, so goodsData and uiState end up referring
                        // to the same bean, which is completed in place below.
                        goodsData.skuMainBean = this
                        goodsId = goodsData.goodsId
                        goodsType = goodsData.goodsType
                        if (!CollectionUtils.isEmpty(responseData.images)) {
                            // The first image's thumbnail is only the default. A selected value of
                            // key id 1 replaces it further down.
                            imageUrl = responseData.images?.get(0)?.picThumb
                        }
                        originalPriceText = responseData.salesPriceText
                        originalPrice = responseData.salesPrice
                        salePriceText = responseData.promotePriceText
                        priceMrpText = responseData.priceMrpText
                        priceTaxText = responseData.priceTaxText
                        isVipGuide = responseData.isVipGuide
                        isVipPrice = responseData.isVipPrice
                        vipPriceText = responseData.vipPriceText
                        priceIcon = responseData.priceIcon
                        priceIconTip = responseData.tooltip
                        isPromotion = responseData.isPromotion
                        if (responseData.discountValue > 0) {
                            discountValue = "-${responseData.discountValue}%"
                        }
                        tagList = responseData.tagList
                        promotionId = responseData.promoteId
                        // This is the same fallback as goodsData.promoteId: an empty or null
                        // promoteId gives way to promotionId.
                        if (promotionId.isNullOrEmpty()) {
                            promotionId = responseData.promotionId
                        }
                        flashBanner = responseData.flashBanner
                        colorConfig = responseData.colorConfig
                        tableTypeBeanList = responseData.sizeChartBOS
                        val attributeList = ArrayList<SkuItemBean>()
                        val metaFlatList = ArrayList<SkuGroupBean>()
                        // The lists are attached before they are filled, so the adds below
                        // populate the bean's own lists.
                        skuItemBeanList = attributeList
                        skuGroupBeanList = metaFlatList
                        // The emptiness check above guarantees specs is non-null here.
                        responseData.specs!!.forEach { typeBean ->
                            val attribute = SkuItemBean().apply {
                                skuTypeId = typeBean.specificationKeyId
                                skuName = typeBean.specificationKeyName
                                this.goodsId = goodsData.goodsId
                                // Only the specification with key id 2 receives the size guide URL
                                // and size recommendation.
                                if (typeBean.specificationKeyId == 2) {
                                    sizeGuideLinkUrl = responseData.sizeGuideUrl
                                    sizeRecommendNew = responseData.sizeRecommend
                                }
                            }
                            attributeList.add(attribute)
                            if (!CollectionUtils.isEmpty(typeBean.specificationValues)) {
                                val valuesList = ArrayList<SkuItemAttributeBean>()
                                // Attached before the loop for the same reason as the lists above.
                                // A specification with no values gets no list and no selection.
                                attribute.skuItemAttributes = valuesList
                                var isValueSelected = false
                                typeBean.specificationValues.forEachIndexed { _, skuValueBean ->
                                    val attributeBean = SkuItemAttributeBean().apply {
                                        isAvailable = skuValueBean.isAvailable
                                        skuKeyId = skuValueBean.specificationKeyId
                                        skuValueId = skuValueBean.specificationValueId
                                        skuValue = skuValueBean.specificationValue
                                        valueEn = skuValueBean.valueEn
                                        skuTypeName = attribute.skuName
                                        // Only values of key id 1 get image lookups and can be
                                        // checked. Values of other keys are never checked by this
                                        // code.
                                        if (skuValueBean.specificationKeyId == 1) {
                                            // Matched by colorId. A null or empty image list, or
                                            // no match, gives "".
                                            thumbImageUrl = responseData.images?.let {
                                                if (it.isNotEmpty()) {
                                                    it.find { image -> skuValueBean.specificationValueId == image.colorId }?.picThumb
                                                } else {
                                                    null
                                                }
                                            } ?: ""
                                            // A null or empty image list, or no matching colorId,
                                            // gives -1.
                                            picId = responseData.images?.let {
                                                if (it.isNotEmpty()) {
                                                    it.find { image -> skuValueBean.specificationValueId == image.colorId }?.picId
                                                } else {
                                                    -1
                                                }
                                            } ?: -1
                                            colorImageUrl = skuValueBean.colorPic
                                            // When more than one value matches selectedValueId,
                                            // the last match sets selectSkuItemAttributeBean and
                                            // metaBean.imageUrl.
                                            if (skuValueBean.specificationValueId == selectedValueId) {
                                                isChecked = true
                                                attribute.selectSkuItemAttributeBean = this
                                                metaBean.imageUrl = thumbImageUrl
                                                isValueSelected = true
                                            }
                                        }
                                    }
                                    valuesList.add(attributeBean)
                                }
                                // Fall back to the first color when no value matches the requested one
                                if (!isValueSelected && valuesList.isNotEmpty() && valuesList[0].skuKeyId == 1) {
                                    valuesList[0].isChecked = true
                                    attribute.selectSkuItemAttributeBean = valuesList[0]
                                    metaBean.imageUrl = valuesList[0].thumbImageUrl
                                }
                            }
                        }
                        // The emptiness check at the top of the block guarantees skus is non-null
                        // here.
                        responseData.skus!!.forEach { skuBean ->
                            val metaFlat = SkuGroupBean().apply {
                                originalPriceText = skuBean.salesPriceText
                                salePriceText = skuBean.promotePriceText
                                vipPriceText = skuBean.vipPriceText
                                // Prices are parsed only when AppTextHelpers.isInt accepts the
                                // string. Otherwise salePrice and originalPrice keep their
                                // defaults.
                                if (AppTextHelpers.isInt(skuBean.promotePrice)) {
                                    salePrice = skuBean.promotePrice.toInt()
                                }
                                if (AppTextHelpers.isInt(skuBean.salePrice)) {
                                    originalPrice = skuBean.salePrice.toInt()
                                }
                                if (skuBean.discountValue > 0) {
                                    discountValue = "-${skuBean.discountValue}%"
                                }
                                skuGroupId = skuBean.saleSkuId
                                skuGroupValueId = skuBean.skuValueId
                                this.goodsId = goodsData.goodsId
                                skuGroupName = skuBean.skuValue
                                skuGroupImageUrl = skuBean.skuThumb
                                // A group is available only when isInStock and isOnSale are both
                                // exactly 1.
                                isAvailable = skuBean.isInStock == 1 && skuBean.isOnSale == 1
                                // The comparison is by string, so selectedValueId 15 matches
                                // skuValueId "15". It only happens when there is exactly one
                                // specification, and a later match overwrites an earlier one.
                                if (skuBean.skuValueId == selectedValueId.toString() && responseData.specs?.size == 1) {
                                    uiState.selectedSkuGroup = this
                                }
                            }
                            metaFlatList.add(metaFlat)
                        }
                    }
                    // The fully built bean is cached only inside this block.
                    uiState.skuViewMainBean = metaBean
                }
                // Posted after the SKU data is built, and also when the SKU block was skipped.
                viewModel.goodsDetailLiveData.postValue(goodsData)
            }
            is CommentOverViewBody -> commentRef.element = data
            is WearWithResponse -> wearWithRef.element = data
        }
    }

    /**
     * The normal end of the stream passes every payload stored so far to buildDetailModules, as
     * onError does.
     */
    override fun onComplete() {
        val details = dataRef.element as? DetailsMainDataResponseNew
        val wear = wearWithRef.element as? WearWithResponse
        val comment = commentRef.element as? CommentOverViewBody
        GoodsDetailsViewModel.buildDetailModules(viewModel, details, wear, comment, uiState)
    }
}
