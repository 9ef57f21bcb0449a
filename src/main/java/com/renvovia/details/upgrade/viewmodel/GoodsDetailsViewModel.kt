/*
 * Holds the state of a goods details page and turns server answers into the rows the page shows.
 * loadGoodsDetails chains the details, comment overview and wear-with requests, and its subscriber
 * passes them to buildDetailModules. That method walks a module list and posts an ordered list of
 * row holders to detailsLiveData, recording in DetailsDataCache where each section ends.
 * Recommendations are paged through pageNo, requestToken, sortType and filterParams, which a
 * refresh resets before the next request. Delivery info, notify-phone and wish-list requests pass
 * through a GoodsDetailsCallback filter before their results go on, while adding to bag and
 * loading shading words run as coroutines on viewModelScope.
 */
package com.renvovia.details.upgrade.viewmodel

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import appcontext.AppContextProvider
import detailscache.DetailsDataCache
import com.forter.mobile.fortersdk.v_2
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.google.gson.Gson
import com.renvovia.android.domain.cart.impl.CartDomainImpl
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.android.domain.search.impl.SearchDomainApiImpl
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.business.bean.sku.SkuItemAttributeBean
import com.renvovia.business.bean.sku.SkuItemBean
import com.renvovia.business.bean.sku.SkuViewMainBean
import com.renvovia.business.body.details.CommentOverViewBody
import com.renvovia.business.body.details.DetailsMainDataResponseNew
import com.renvovia.business.body.details.WearWithResponse
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.details.upgrade.bean.DetailsLocalModule
import com.renvovia.details.upgrade.bean.ServiceAndPolicyItemBean
import com.renvovia.details.xulong.viewmodel.GoodsDetailsBaseGoodsViewModel
import com.renvovia.library.bean.NbEventBean
import callback.ResultConsumer
import app.details2.ServiceAndPolicyHolder
import app.details2.TranslateState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.sections.ServiceItem as AboutProduct
import app.sections.CareInstruction
import app.sections.Footer as DeliveryNotice
import app.sections.PopupController
import repository.RepositoryManager2
import app.observer.SwitchObserver
import repository.GoodsDetailsRepository
import search.SearchDomain
import util.StringUtils
import app.tracking.TrackingReporter
import ui.DimenUtils
import app.wear.GoodsWearWithData
import app.wear.WearWithDataBean
import app.wear.WearWithGoodsBean
import io.grpc.CollectionUtils
import android.util.Pair
import callback.ActionCallback
import com.renvovia.android.domain.goods.impl.GoodsDomainImpl
import detailsdata.GoodsDetailData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function as RxFunction
import kotlin.jvm.internal.Ref
import app.error.ErrorSubscriber
import com.renvovia.business.body.details.DeliveryInfoResponseBody

/**
 * View model for one goods details page; it builds its base with a GoodsDetailsRepository made
 * over a fresh RepositoryManager2, and its requests go through the inherited lifecycleHolder.
 */
class GoodsDetailsViewModel(application: Application) :
    GoodsDetailsBaseGoodsViewModel<GoodsDetailsRepository>(application, GoodsDetailsRepository(RepositoryManager2())) {

    /**
     * Goods number copied into the error row that buildDetailModules posts when the details answer
     * is missing.
     */
    @JvmField
    var goodsNo: String? = null

    @JvmField
    val searchLiveData = SafeLiveData<Any>()

    @JvmField
    val detailsLiveData = SafeLiveData<Any>()

    @JvmField
    val sizeChartLiveData = SafeLiveData<Any>()

    @JvmField
    val recommendLiveData = SafeLiveData<Any>()

    /** The header data of each details answer (GoodsDetailsSubscriber). */
    @JvmField
    val goodsDetailLiveData = SafeLiveData<GoodsDetailData>()

    /** A sold-out SKU and the phone number to be told on (TypedSubscriber kind 0). */
    @JvmField
    val skuPhoneLiveData = SafeLiveData<Pair<SkuGroupBean, String>>()

    /** Code and message of the last details answer. */
    @JvmField
    var responseCode = 0

    @JvmField
    var responseMessage: String? = null

    /**
     * Id of the goods being shown. -1 means loadGoodsDetails has not set it, and
     * buildDetailModules then posts nothing for a missing answer.
     */
    @JvmField
    var goodsId = -1

    /**
     * Page of recommendations to ask for next; loadRecommend resets it to 1 on refresh, and while
     * it is 1 a non-refresh load posts page state 1 first.
     */
    @JvmField
    var pageNo = 1

    /**
     * Paging token sent with each recommendation request; cleared to "" on refresh together with
     * sortType and filterParams.
     */
    @JvmField
    var requestToken = ""

    @JvmField
    var sortType = ""

    @JvmField
    var filterParams = ""

    /**
     * Search domain created on first use; loadSearchShadingWord casts it to SearchDomainApiImpl to
     * fetch shading words.
     */
    @JvmField
    val searchDomain = lazy<SearchDomain> { SearchDomainApiImpl }

    /**
     * Latest shading words; starts empty and is replaced only when a fetch in
     * loadSearchShadingWord succeeds.
     */
    @JvmField
    val shadingWordsState = MutableStateFlow<List<Any>>(emptyList())

    /**
     * Refers to the same MutableStateFlow object as shadingWordsState, so a write through either
     * one is seen by collectors of both.
     */
    @JvmField
    val shadingWords = shadingWordsState

    companion object {

        /**
         * Turns the three answers into the page's row list and posts it to detailsLiveData. With
         * no details answer, an error row and a recommend title are posted, but only when goodsId
         * is not -1. Otherwise each module name, from the server list or the local default, may
         * add one holder; names with no branch below, such as images or price, add no row here.
         * After each row it records the new list size in detailsDataCache: if aboutProduct is the
         * first row added, aboutProductPosition becomes 1. A recommend title always closes the
         * list.
         */
        @JvmStatic
        fun buildDetailModules(
            goodsDetailsViewModel: GoodsDetailsViewModel,
            detailsMainDataResponseNew: DetailsMainDataResponseNew?,
            wearWithResponse: WearWithResponse?,
            commentOverViewBody: CommentOverViewBody?,
            detailsDataCache: DetailsDataCache
        ) {
            // Rows in module order; each branch below appends at most one holder.
            val arrayList = ArrayList<Any>()
            val safeLiveData = goodsDetailsViewModel.detailsLiveData
            // A null details answer gives an error page instead of modules.
            if (detailsMainDataResponseNew == null) {
                if (goodsDetailsViewModel.goodsId != -1) {
                    val arrayList2 = ArrayList<Any>()
                    // Error row of view type 1000, spanning 12 columns and carrying goodsId and
                    // goodsNo for the view.
                    val errorHolder = ServiceAndPolicyHolder(1000)
                    errorHolder.spanSize = 12
                    val errorInfo = v_2()
                    errorInfo.a_2 = goodsDetailsViewModel.goodsId
                    errorInfo.b = goodsDetailsViewModel.goodsNo
                    errorHolder.forterClient = errorInfo
                    arrayList2.add(errorHolder)
                    // Recommend title shown under the error row, with its text taken from the
                    // error title string resource.
                    arrayList2.add(goodsutils.StringUtils.getRecommendTitle(AppContextProvider.getApplication().getString(R.string.recommend_detail_error_title)))
                    safeLiveData.postValue(arrayList2)
                    return
                }
                return
            }
            // Local fallback module list parsed from a fixed JSON text; any parse failure gives
            // null instead of throwing.
            val detailsLocalModule: DetailsLocalModule? = try {
                // Default order runs from images to collocations; only aboutProduct starts
                // expanded, and the sections after it carry expand false.
                val json = "{\n\t\"modules\": [{\n\t\t\"name\": \"images\"\n\t}, " + "{\n\t\t\"name\": \"flashBanner\"\n\t}, " + "{\n\t\t\"name\": \"banner\"\n\t}, " + "{\n\t\t\"name\": \"title\"\n\t}, " + "{\n\t\t\"name\": \"commentScore\"\n\t}, " + "{\n\t\t\"name\": \"price\"\n\t}, " + "{\n\t\t\"name\": \"tags\"\n\t}, " + "{\n\t\t\"name\": \"description\"\n\t}, " + "{\n\t\t\"name\": \"colors\"\n\t}, " + "{\n\t\t\"name\": \"sizes\"\n\t}, " + "{\n\t\t\"name\": \"deliveryInfo\"\n\t}, " + "{\n\t\t\"name\": \"aboutProduct\",\n\t\t\"props\": {\n\t\t\t\"expand\": true\n\t\t}\n\t}, " + "{\n\t\t\"name\": \"careGuide\",\n\t\t\"props\": {\n\t\t\t\"expand\": false\n\t\t}\n\t}, " + "{\n\t\t\"name\": \"productMeasurement\",\n\t\t\"props\": {\n\t\t\t\"expand\": false\n\t\t}\n\t}, " + "{\n\t\t\"name\": \"servicePolicy\",\n\t\t\"props\": {\n\t\t\t\"expand\": false\n\t\t}\n\t}, " + "{\n\t\t\"name\": \"commentOverview\",\n\t\t\"props\": {\n\t\t\t\"expand\": false\n\t\t}\n\t}, " + "{\n\t\t\"name\": \"collocations\",\n\t\t\"props\": {\n\t\t\t\"expand\": false\n\t\t}\n\t}" + "]\n" + "}"
                Gson().fromJson(json, DetailsLocalModule::class.java)
            } catch (e: Throwable) {
                null
            }
            // The server's module list wins; the local default order is only a fallback
            var modules = detailsMainDataResponseNew.modules
            if (modules == null) {
                modules = detailsLocalModule?.modules
            }
            // Each name is matched exactly; the when has no else branch, so unknown names are
            // skipped without error.
            for (moudleItem in modules!!) {
                when (moudleItem.name) {
                    "commentOverview" -> {
                        // The comment row needs at least one comment detail or one comment image;
                        // a body with both lists null or empty adds nothing.
                        if (commentOverViewBody != null && (!commentOverViewBody.commentDetailList.isNullOrEmpty() || !commentOverViewBody.commentImageList.isNullOrEmpty())) {
                            val translateState = TranslateState()
                            // The TranslateState fields carry the goods id, the total comment
                            // count and the comprehensive score, with the comment lists and
                            // translation info beside them.
                            translateState.position = detailsMainDataResponseNew.goodsId
                            translateState.count = detailsMainDataResponseNew.totalCommentSize
                            translateState.progress = detailsMainDataResponseNew.comprehensiveScore
                            translateState.items = commentOverViewBody.commentDetailList
                            translateState.headers = commentOverViewBody.commentImageList
                            translateState.translateInfo = commentOverViewBody.translateInfo
                            val commentHolder = ServiceAndPolicyHolder(704)
                            commentHolder.spanSize = 12
                            commentHolder.state = translateState
                            arrayList.add(commentHolder)
                        }
                    }
                    "productMeasurement" -> {
                        // The measurement row needs a size chart or a body chart; with both null
                        // or empty it is left out and otherSectionPosition keeps its old value.
                        if (!detailsMainDataResponseNew.sizeChartBOS.isNullOrEmpty() || !detailsMainDataResponseNew.bodyChartBOS.isNullOrEmpty()) {
                            val popupController = PopupController(
                                detailsMainDataResponseNew.productText,
                                detailsMainDataResponseNew.bodyText,
                                detailsMainDataResponseNew.sizeChartLandingUrl,
                                detailsMainDataResponseNew.defaultSizeStandard,
                                detailsMainDataResponseNew.sizeStandardList,
                                detailsMainDataResponseNew.defaultSizeUnit == "IN",
                                detailsMainDataResponseNew.sizeChartBOS,
                                detailsMainDataResponseNew.bodyChartBOS,
                                detailsMainDataResponseNew.goodsId,
                                detailsMainDataResponseNew.productMeasurementIcon,
                                moudleItem.props?.expand
                            )
                            val measurementHolder = ServiceAndPolicyHolder(703)
                            measurementHolder.spanSize = 12
                            measurementHolder.adapter = popupController
                            arrayList.add(measurementHolder)
                            // Stored after the add, so this is the row's index plus one; for
                            // example, a measurement row added as the third row stores 3.
                            detailsDataCache.otherSectionPosition = arrayList.size
                        }
                    }
                    "careGuide" -> {
                        // The care row is added only when a care guide is present.
                        if (detailsMainDataResponseNew.careGuide != null) {
                            val careInstruction = CareInstruction(detailsMainDataResponseNew.goodsId, detailsMainDataResponseNew.careGuide, detailsMainDataResponseNew.careGuideIcon, moudleItem.props?.expand)
                            val careHolder = ServiceAndPolicyHolder(706)
                            careHolder.spanSize = 12
                            careHolder.policyItem = careInstruction
                            arrayList.add(careHolder)
                            detailsDataCache.careInstructionPosition = arrayList.size
                        }
                    }
                    "aboutProduct" -> {
                        // The about-product row has no presence check, so it is added whenever the
                        // module is listed, even with a null aboutProduct.
                        val aboutProduct = AboutProduct(detailsMainDataResponseNew.aboutProduct, detailsMainDataResponseNew.goodsId, detailsMainDataResponseNew.aboutThisProductIcon, moudleItem.props?.expand)
                        val aboutHolder = ServiceAndPolicyHolder(702)
                        aboutHolder.spanSize = 12
                        aboutHolder.serviceItem = aboutProduct
                        arrayList.add(aboutHolder)
                        detailsDataCache.aboutProductPosition = arrayList.size
                    }
                    "deliveryInfo" -> {
                        // The delivery row needs a notice; the servicePolicy branch reads the same
                        // notice for its rich content.
                        if (detailsMainDataResponseNew.notice != null) {
                            val deliveryNotice = DeliveryNotice(detailsMainDataResponseNew.notice, detailsMainDataResponseNew.goodsId)
                            val deliveryHolder = ServiceAndPolicyHolder(707)
                            deliveryHolder.footer = deliveryNotice
                            deliveryHolder.spanSize = 12
                            arrayList.add(deliveryHolder)
                            detailsDataCache.deliveryInfoIndex = arrayList.size
                        }
                    }
                    "collocations" -> {
                        // Builds one WearWithDataBean per collocation from the goods in it, and
                        // caches a SKU panel for each goods that has specs and SKUs.
                        if (wearWithResponse != null) {
                            val arrayList3 = ArrayList<WearWithDataBean>()
                            for (collocationItem in wearWithResponse.goodsCollocations!!) {
                                val arrayList4 = ArrayList<WearWithGoodsBean>()
                                for (goodsBody in collocationItem.collocationList!!) {
                                    val wearWithGoodsBean = WearWithGoodsBean(goodsBody.goodsId)
                                    wearWithGoodsBean.goodsName = goodsBody.goodsName
                                    // The first image's thumbnail is the default picture; it can
                                    // be replaced further down by the collocation thumb or the
                                    // cached panel image.
                                    if (goodsBody.images != null && goodsBody.images.size > 0) {
                                        wearWithGoodsBean.image = goodsBody.images[0].picThumb
                                    }
                                    if (goodsBody.discountValue > 0) {
                                        // A discount of 20 becomes "20%"; the SKU panel below uses
                                        // "-20%" for the same value.
                                        wearWithGoodsBean.discountVale = StringUtils.format("%s%%", goodsBody.discountValue)
                                    }
                                    wearWithGoodsBean.isWish = goodsBody.isWish
                                    wearWithGoodsBean.salePriceText = goodsBody.promotePriceText
                                    wearWithGoodsBean.originalPriceText = goodsBody.salesPriceText
                                    wearWithGoodsBean.isVipGuide = goodsBody.isVipGuide
                                    wearWithGoodsBean.isVipPrice = goodsBody.isVipPrice
                                    wearWithGoodsBean.priceIcon = goodsBody.priceIcon
                                    wearWithGoodsBean.colorId = goodsBody.colorId
                                    arrayList4.add(wearWithGoodsBean)
                                    if (detailsDataCache != null) {
                                        val goodsId = goodsBody.goodsId
                                        // A SKU panel needs both specs and SKUs; goods lacking
                                        // either get no panel, and the image fallback below then
                                        // finds none unless one is already cached for that id.
                                        if (!CollectionUtils.isEmpty(goodsBody.specs) && !CollectionUtils.isEmpty(goodsBody.skus)) {
                                            val skuViewMainBean = SkuViewMainBean()
                                            skuViewMainBean.setGoodsId(goodsId)
                                            skuViewMainBean.setColorImages(goodsBody.colorImages)
                                            if (!CollectionUtils.isEmpty(goodsBody.images)) {
                                                skuViewMainBean.setImageUrl(goodsBody.images[0].picThumb)
                                            }
                                            skuViewMainBean.setOriginalPriceText(goodsBody.salesPriceText)
                                            skuViewMainBean.setOriginalPrice(goodsBody.salesPrice)
                                            skuViewMainBean.setSalePriceText(goodsBody.promotePriceText)
                                            skuViewMainBean.setPriceMrpText(goodsBody.priceMrpText)
                                            skuViewMainBean.setPriceTaxText(goodsBody.priceTaxText)
                                            skuViewMainBean.setSalePrice(goodsBody.promotePrice)
                                            skuViewMainBean.setVipGuide(goodsBody.isVipGuide)
                                            skuViewMainBean.setVipPrice(goodsBody.isVipPrice)
                                            if (goodsBody.discountValue > 0) {
                                                skuViewMainBean.setDiscountValue(StringUtils.format("-%s%%", goodsBody.discountValue))
                                            }
                                            skuViewMainBean.setLimitTips(goodsBody.flashLimitTitle)
                                            skuViewMainBean.setTableTypeBeanList(goodsBody.sizeChartBOS)
                                            val arrayList5 = ArrayList<SkuItemBean>()
                                            val arrayList6 = ArrayList<SkuGroupBean>()
                                            skuViewMainBean.setSkuItemBeanList(arrayList5)
                                            skuViewMainBean.setSkuGroupBeanList(arrayList6)
                                            // One SkuItemBean per spec, added to the list before
                                            // it is filled, in the order the specs arrive.
                                            for (specBean in goodsBody.specs) {
                                                val skuItemBean = SkuItemBean()
                                                arrayList5.add(skuItemBean)
                                                skuItemBean.setSkuTypeId(specBean.specificationKeyId)
                                                skuItemBean.setSkuName(specBean.specificationKeyName)
                                                skuItemBean.setGoodsId(goodsId)
                                                // Only the spec with key id 2 receives the size
                                                // chart flag, size guide link and size
                                                // recommendations.
                                                if (specBean.specificationKeyId == 2) {
                                                    skuItemBean.setShowSizeChart(goodsBody.isSizeChart)
                                                    skuItemBean.setSizeGuideLinkUrl(goodsBody.sizeGuideUrl)
                                                    skuItemBean.setSizeGuideRecommend(goodsBody.sizeRecommend)
                                                    skuItemBean.setSizeRecommendNew(goodsBody.sizeRecommendV2)
                                                }
                                                // A spec with no values gets no attribute list set.
                                                if (!CollectionUtils.isEmpty(specBean.specificationValues)) {
                                                    val arrayList7 = ArrayList<SkuItemAttributeBean>()
                                                    skuItemBean.setSkuItemAttributes(arrayList7)
                                                    for (specificationValuesBean in specBean.specificationValues) {
                                                        val skuItemAttributeBean = SkuItemAttributeBean()
                                                        skuItemAttributeBean.setAvailable(specificationValuesBean.isAvailable)
                                                        skuItemAttributeBean.setSkuKeyId(specificationValuesBean.specificationKeyId)
                                                        skuItemAttributeBean.setSkuValueId(specificationValuesBean.specificationValueId)
                                                        skuItemAttributeBean.setSkuValue(specificationValuesBean.specificationValue)
                                                        skuItemAttributeBean.setValueEn(specificationValuesBean.valueEn)
                                                        skuItemAttributeBean.setSkuTypeName(skuItemBean.skuName)
                                                        // Only values of key id 1 get image data and can be
                                                        // preselected; other values keep their defaults.
                                                        if (specificationValuesBean.specificationKeyId == 1) {
                                                            // Thumbnail of the banner image linked to this colour, or "" when there is none
                                                            val colorImages = goodsBody.colorImages
                                                            val images = goodsBody.images
                                                            var thumbUrl: String? = ""
                                                            if (!CollectionUtils.isEmpty(colorImages) && !CollectionUtils.isEmpty(images)) {
                                                                for (colorImageBean in colorImages) {
                                                                    // The colour image's colorId is a string, so the
                                                                    // numeric value id is converted first: value id 15
                                                                    // matches colorId "15".
                                                                    if (colorImageBean!!.colorId == specificationValuesBean.specificationValueId.toString()) {
                                                                        val matchedImage = images.firstOrNull { it!!.picId == colorImageBean.picId }
                                                                        // A colour whose picId is not among the goods images
                                                                        // gives "", even though a colour image matched.
                                                                        thumbUrl = if (matchedImage != null) matchedImage.picThumb else ""
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            skuItemAttributeBean.setThumbImageUrl(thumbUrl)
                                                            // Picture id of the colour image, or -1 when there is none
                                                            val colorImages1 = goodsBody.colorImages
                                                            // This is a separate pass from the thumbnail search,
                                                            // so picId is set whenever a colour image matches,
                                                            // even when no goods image has that picId.
                                                            var picId = -1
                                                            if (!CollectionUtils.isEmpty(colorImages1)) {
                                                                for (colorImageBean in colorImages1) {
                                                                    if (colorImageBean!!.colorId == specificationValuesBean.specificationValueId.toString()) {
                                                                        picId = colorImageBean.picId
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            skuItemAttributeBean.setPicId(picId)
                                                            skuItemAttributeBean.setColorImageUrl(specificationValuesBean.colorPic)
                                                            // The preselected colour is the value whose id
                                                            // equals the goods' colorId. Its thumbnail then
                                                            // replaces the image set from images[0] when
                                                            // that thumbnail is not "".
                                                            if (specificationValuesBean.specificationValueId == goodsBody.colorId) {
                                                                skuItemAttributeBean.setChecked(true)
                                                                skuItemBean.setSelectSkuItemAttributeBean(skuItemAttributeBean)
                                                                if (!TextUtils.isEmpty(thumbUrl)) {
                                                                    skuViewMainBean.setImageUrl(skuItemAttributeBean.thumbImageUrl)
                                                                }
                                                            }
                                                        }
                                                        arrayList7.add(skuItemAttributeBean)
                                                    }
                                                }
                                            }
                                            // One SkuGroupBean per SKU. Prices are parsed only
                                            // when the text is an integer, so a value like "12.5"
                                            // leaves that price unset.
                                            for (skuBean in goodsBody.skus) {
                                                val skuGroupBean = SkuGroupBean()
                                                arrayList6.add(skuGroupBean)
                                                skuGroupBean.setOriginalPriceText(skuBean.salesPriceText)
                                                skuGroupBean.setSalePriceText(skuBean.promotePriceText)
                                                skuGroupBean.setVipPriceText(skuBean.vipPriceText)
                                                if (AppTextHelpers.isInt(skuBean.promotePrice)) {
                                                    skuGroupBean.setSalePrice(Integer.parseInt(skuBean.promotePrice))
                                                }
                                                if (AppTextHelpers.isInt(skuBean.salePrice)) {
                                                    skuGroupBean.setOriginalPrice(Integer.parseInt(skuBean.salePrice))
                                                }
                                                if (skuBean.discountValue > 0) {
                                                    skuGroupBean.setDiscountValue("-" + skuBean.discountValue + "%")
                                                }
                                                skuGroupBean.setSkuGroupId(skuBean.saleSkuId)
                                                skuGroupBean.setSkuGroupValueId(skuBean.skuValueId)
                                                skuGroupBean.setGoodsId(goodsId)
                                                skuGroupBean.setSkuGroupName(skuBean.skuValue)
                                                skuGroupBean.setSkuGroupImageUrl(skuBean.skuThumb)
                                                // A SKU counts as available only when both the
                                                // in-stock flag and the on-sale flag equal 1.
                                                skuGroupBean.setAvailable(skuBean.getIsInStock() == 1 && skuBean.getIsOnSale() == 1)
                                            }
                                            // Panels and images are keyed by goodsId, so a goods
                                            // id seen again in a later collocation overwrites the
                                            // earlier entry.
                                            detailsDataCache.skuBeanMap.put(goodsId, skuViewMainBean)
                                            detailsDataCache.skuImagesMap.put(goodsId, goodsBody.images)
                                        }
                                    }
                                    // A non-empty collocation thumb wins. Otherwise the cached
                                    // panel image is used, which may be the preselected colour's
                                    // thumbnail, and may come from an earlier build because the
                                    // map is not cleared here.
                                    if (!TextUtils.isEmpty(goodsBody.collocationGoodsThumb)) {
                                        wearWithGoodsBean.image = goodsBody.collocationGoodsThumb
                                    } else {
                                        val cachedSkuBean = detailsDataCache.skuBeanMap.get(goodsBody.goodsId) as SkuViewMainBean?
                                        if (cachedSkuBean != null) {
                                            wearWithGoodsBean.image = cachedSkuBean.imageUrl
                                        }
                                    }
                                }
                                arrayList3.add(WearWithDataBean(collocationItem.colorId, collocationItem.title, collocationItem.subTitle, collocationItem.goodsCollocationId, collocationItem.mainSkuImage, arrayList4))
                            }
                            // The wear-with row is added once at least one collocation exists,
                            // even if its goods list is empty; the built data is also kept in the
                            // cache.
                            if (arrayList3.size > 0) {
                                val wearWithDataBean = GoodsWearWithData(arrayList3, detailsMainDataResponseNew.goodsId)
                                val wearWithHolder = ServiceAndPolicyHolder(705)
                                wearWithHolder.tracker = wearWithDataBean
                                wearWithHolder.spanSize = 12
                                arrayList.add(wearWithHolder)
                                detailsDataCache.collocationIndex = arrayList.size
                                detailsDataCache.goodsWearWithData = wearWithDataBean
                            }
                        }
                    }
                    "servicePolicy" -> {
                        // The policy row needs non-empty rich content in the notice; a null notice
                        // or "" gives no row.
                        val notice = detailsMainDataResponseNew.notice
                        val richContent = notice?.richContent
                        val isEmpty = richContent == null || richContent.length == 0
                        if (!isEmpty) {
                            val serviceAndPolicyItemBean = ServiceAndPolicyItemBean(richContent, detailsMainDataResponseNew.notice?.returnDialog, detailsMainDataResponseNew.goodsId, detailsMainDataResponseNew.servicePolicyIcon, moudleItem.props?.expand)
                            val policyHolder = ServiceAndPolicyHolder(701)
                            // Unlike the other rows, the span comes from the policy bean instead
                            // of the fixed 12.
                            policyHolder.spanSize = serviceAndPolicyItemBean.spanSize
                            policyHolder.serviceAndPolicy = serviceAndPolicyItemBean
                            arrayList.add(policyHolder)
                            detailsDataCache.servicePolicyPosition = arrayList.size
                        }
                    }
                }
            }
            // Set before the title is appended, so footerIndex equals the title's index: with five
            // module rows it is 5.
            detailsDataCache.footerIndex = arrayList.size
            arrayList.add(goodsutils.StringUtils.getRecommendTitle(null))
            safeLiveData.postValue(arrayList)
        }
    }

    /**
     * Loads the details of the goods, then its comment overview and its wear-with goods; the
     * subscriber posts the header data and builds the modules from what arrived. The colour
     * [selectedValueId] is preselected in the SKU panel.
     */
    fun loadGoodsDetails(goodsId: Int, goodsType: String, selectedValueId: Int, detailsDataCache: DetailsDataCache) {
        // Set first so that a null details answer handled in buildDetailModules sees this goods id
        // and posts the error row.
        this.goodsId = goodsId
        val details = GoodsDomainImpl.goodsModel.value.getGoodsDetails(goodsId, goodsType)
        // Comment answers failing the filter are dropped before mapping, so the subscriber gets no
        // comment item for them.
        val comment = lifecycleHolder.getCommentOverview(goodsId).filter(HomeResponseMapper.commentOverViewFilter).map(HomeResponseMapper.commentOverViewMapper as RxFunction<Any, Any>)
        // The wear-with answer is filtered and mapped in the same way, through the raw-data filter
        // and the wear-with mapper.
        val wearWith = lifecycleHolder.getWearWithData(goodsId, goodsType).filter(HomeResponseMapper.rawDataFilter).map(HomeResponseMapper.wearWithMapper as RxFunction<Any, Any>)
        // concatArrayDelayError subscribes to details, comment and wear-with one after another,
        // each after the previous completes. An error in one is held back until the rest finish,
        // so later requests still run. The subscriber gets fresh empty Ref.ObjectRef holders for
        // this load.
        Observable.concatArrayDelayError(details, comment, wearWith).compose(AppHelpers.ioToMain()).subscribe(
            GoodsDetailsSubscriber(
                this, Ref.ObjectRef(), goodsId, goodsType, selectedValueId, detailsDataCache, Ref.ObjectRef(), Ref.ObjectRef(),
                AppContextProvider.getErrorHandler()
            )
        )
    }

    /** The delivery dates and costs to a PIN code; [onResult] gets the answer's data. */
    fun updateDeliveryInfo(goodsId: Int, skuId: Int?, pinCode: String, onResult: (DeliveryInfoResponseBody) -> Unit) {
        // Answers rejected by the GoodsDetailsCallback filter are not mapped and never reach
        // onResult; errors go to the app's error handler.
        lifecycleHolder.getDeliveryInfo(goodsId, skuId, pinCode).compose(AppHelpers.ioToMain()).filter(GoodsDetailsCallback(this, 2))
            .map(HomeResponseMapper.deliveryInfoMapper as RxFunction<Any, Any>)
            .subscribe(object : ErrorSubscriber<Any>(AppContextProvider.getErrorHandler()) {
                // The mapper's output is cast to DeliveryInfoResponseBody, so it must produce that
                // type.
                override fun onNext(t: Any) = onResult(t as DeliveryInfoResponseBody)
            })
    }

    /** Asks for the phone number to be told on when the sold-out SKU is back. */
    fun requestNotifyPhone(skuGroupBean: SkuGroupBean) {
        // The raw data of the answer goes to a TypedSubscriber together with the sold-out
        // skuGroupBean, so the two can be posted as a pair.
        lifecycleHolder.getNotifyPhoneNum().compose(AppHelpers.ioToMain()).filter(GoodsDetailsCallback(this, 1)).map(HomeResponseMapper.rawDataMapper as RxFunction<Any, Any>)
            .subscribe(TypedSubscriber(this, skuGroupBean, null, AppContextProvider.getErrorHandler(), 0))
    }

    /** Puts the goods on the wish list ([add]) or takes it off; [callback] runs on success. */
    fun updateWish(goodsId: Int, add: Boolean, callback: ActionCallback) {
        // Both requests are cast to Observable<Any> so that add and remove share one chain;
        // SwitchObserver kind 3 runs callback for answers that pass the filter.
        val request = if (add) lifecycleHolder.addToWishList(goodsId) else lifecycleHolder.removeFromWishList(goodsId)
        (request as Observable<Any>).compose(AppHelpers.ioToMain()).filter(GoodsDetailsCallback(this, 2))
            .subscribe(SwitchObserver(callback, this, AppContextProvider.getErrorHandler(), 3))
    }

    /**
     * Adds a SKU to the cart in a coroutine. Loading state 6 is posted before the call and 7 after
     * it, whatever the outcome. A thrown exception shows a network toast, and only a successful
     * answer reports the new item count and sends the two tracking events.
     */
    fun addToBag(goodsId: Int, skuId: Int, bindingConsumer: ResultConsumer) {
        viewModelScope.launch {
            postLoadingState(6)
            // runCatching turns any thrown exception into a failed result, so the launch still
            // reaches postLoadingState(7).
            val result = runCatching { CartDomainImpl.addCartItem(skuId) }
            if (result.exceptionOrNull() != null) {
                DimenUtils.showToast(R.string.common_text_network_unavailable)
            }
            val response = result.getOrNull()
            // A null response, such as after an exception, skips both the consumer and tracking.
            if (response != null) {
                if (MvvmBaseViewModel.isSuccessResponse(response)) {
                    bindingConsumer.apply(response.data!!.itemCount)
                    // For goods 12 and SKU 34 this gives "GOODS:12:SKU:34".
                    val eventValue = String.format("GOODS:%s:SKU:%s", goodsId, skuId)
                    TrackingReporter.trackPoint(1, "addToBag", eventValue)
                    val map = HashMap<String, String>()
                    map["skuId"] = skuId.toString()
                    map["type"] = "1"
                    // The event carries the goods id, plus a map holding the SKU id and a type of
                    // "1".
                    val bean = NbEventBean("callback", System.currentTimeMillis(), null, "btn:addToBag", "goods:point", null, null, null, goodsId.toString(), null, null, null, map)
                    NBConfigHolder.getInstance().trackEvent(PagerHolder.defaultPager, bean)
                }
            }
            postLoadingState(7)
        }
    }

    /**
     * Loads one page of recommendations; the mapped list goes to a SwitchObserver of kind 2 with a
     * new empty list for each call.
     */
    fun loadRecommend(goodsId: Int, refresh: Boolean) {
        val arrayList = ArrayList<Any>()
        // A refresh restarts from page 1 with no token, sort or filter, and posts no page state.
        if (refresh) {
            this.pageNo = 1
            this.requestToken = ""
            this.sortType = ""
            this.filterParams = ""
        } else if (this.pageNo == 1) {
            postPageState(1)
        }
        val recommendRequest = lifecycleHolder.getGoodsRecommendList(goodsId, this.pageNo, this.requestToken, this.filterParams, this.sortType).compose(AppHelpers.ioToMain())
        val callback = GoodsDetailsCallback(this, 3)
        // Building ObservableFilter and ObservableMap directly does the same as calling filter and
        // map on the request.
        val callbackObservable = ObservableFilter(recommendRequest, callback)
        val recommendListMapperAlt = HomeResponseMapper.recommendListMapper
        val mappedObservable = ObservableMap(callbackObservable, recommendListMapperAlt)
        val errorHandler = AppContextProvider.getErrorHandler()
        mappedObservable.subscribe(SwitchObserver(arrayList, this, errorHandler, 2))
    }

    /**
     * Fetches shading words once in a coroutine; a failure is only printed and emits nothing, so
     * shadingWordsState keeps its previous value.
     */
    fun loadSearchShadingWord() {
        viewModelScope.launch {
            flow {
                emit((searchDomain.value as SearchDomainApiImpl).getShadingWords())
            }.catch { it.printStackTrace() }
                .collect { shadingWordsState.value = it }
        }
    }
}
