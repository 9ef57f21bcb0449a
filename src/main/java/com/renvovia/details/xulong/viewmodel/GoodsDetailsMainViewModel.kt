/*
 * Builds the ordered list of detail items for a goods details page and runs the network calls
 * behind the page's actions: recommendations, recommend text, comment translation, the SKU dialog,
 * add to cart, buy now, bag count, delivery check and phone notification. The network methods
 * create GoodsDetailsMainApi from the repository's apiHolder, chain RxJava map and lifecycle
 * stages, and subscribe; most use an anonymous AppObserver that registers its Disposable through
 * addDisposable. Results reach observers through SafeLiveData fields via postValue, or reach the
 * caller through callbacks. loadRecommendGoods and buildDetailItems share the recommendation
 * paging fields: buildDetailItems resets them and starts the first page.
 */
package com.renvovia.details.xulong.viewmodel

import appcontext.AppContextHolder
import util.ListUtils
import ae.NetworkUtils
import util.StringUtils
import al.IoScheduler
import android.app.Application
import android.util.Pair
import com.renvovia.basemodule.sku.data.SkuDialogBean
import com.renvovia.business.bean.BodyDataConvertBean
import com.renvovia.business.bean.details.AddCartRequestBody
import com.renvovia.business.bean.details.ItemParam
import com.renvovia.business.body.SkuSelectCountBody
import com.renvovia.business.body.cart.BagCountResponseBody
import com.renvovia.business.body.cart.OrderSplitRequestBody
import com.renvovia.business.body.details.DeliveryInfoResponseBody
import com.renvovia.business.body.details.GetRecommendResponseBody
import com.renvovia.business.body.details.TranslateListResponseBody
import com.renvovia.business.body.details.TranslateRequestBody
import com.renvovia.business.body.details.TranslateResponseBody
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody
import com.renvovia.business.body.discover.ResourcesInfoResponseBody
import com.renvovia.business.body.recommend.DetailsRecommendRequestBody
import com.renvovia.business.body.recommend.DetailsRecommendResponseBody
import com.renvovia.business.body.share.ShareDialogBean
import com.renvovia.business.body.share.ShareDialogClickBean
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.details.xulong.api.GoodsDetailsMainApi
import app.tracking.TrackingReporter
import he.BagCountMapper
import he.CommentErrorHandler
import he.NotifyPhoneMapper
import he.RecommendMapper2
import he.RepositoryOrderSplit
import ie.RecommendErrorMapper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import java.util.Objects
import je.SkuViewState
import ke.DetailData
import ke.SkuSelectInfo
import mb.RecommendItemData
import me.GoodsDetailsRepository
import nd.GoodsDataSource
import ne.ActivityItem
import ne.BannerItem
import ne.CommentItem
import ne.ContentState
import ne.DetailImageItem
import ne.DetailItem
import ne.DetailPageState
import ne.GoodsInfoItem
import ne.PayClickListener
import ne.ResourceItem
import ne.SizeChartItem
import pe.ResponseParser
import qe.AddCartMapper
import qe.AddCartObserver
import qe.BagCountResponseMapper
import qe.CartCountMapper
import qe.CartErrorConsumer
import qe.CartErrorFallback
import qe.CartUpdateConsumer
import qe.DeliveryMapper
import qe.DetailsRepositoryRecommendGoods
import qe.NotifyPhoneConsumer
import qe.NotifyPhoneFallback
import qe.OrderSplitCompletion
import qe.OrderSplitErrorConsumer
import qe.OrderSplitFallback
import qe.OrderSplitMapper
import qe.ResponseConsumer
import qe.TranslateMapper
import rc.UserSession
import sk.MainScheduler
import io.reactivex.rxjava3.core.Observable as HttpObservable
import rx.ResponseMapper
import ud.Callback
import callback.ResultCallback
import wd.AppObserver

/**
 * The repository is created here with a new GoodsDataSource, so each view model instance gets its
 * own repository; every network method below reaches the API through repository.apiHolder.
 */
open class GoodsDetailsMainViewModel(application: Application) : GoodsDetailsBaseGoodsViewModel<GoodsDetailsRepository>(application, GoodsDetailsRepository(GoodsDataSource())) {

    /**
     * Error Code: -1 => indicates that no exception occurred during the request process
     */
    var errorCode: Int = -1
    /**
     * Copied into the error item that buildDetailItems builds, together with errorCode.
     */
    var errorMessage: String? = null
    /**
     * buildDetailItems sets this to the link of the first "is" resource, which is also the id it
     * passes to loadRecommendGoods.
     */
    var bannerLink: String? = ""
    /**
     * buildDetailItems stores the goods id here, not a list index, when it starts the
     * recommendation load.
     */
    var recommendPosition: Int = 0
    /**
     * Stays null until buildDetailItems starts recommendations, and then holds the SkuViewState
     * passed to it.
     */
    var skuInfo: SkuViewState? = null
    /**
     * Chooses the method name that fetchRecommendText sends: true selects "getRecommendGuide" and
     * false selects "getRecommend".
     */
    var recommendGuide: kotlin.Boolean = false
    val bagCount: SafeLiveData<Int> = SafeLiveData()
    val loading = SafeLiveData<Boolean>(false)
    val skuSelectionPair = SafeLiveData<Pair<Int, SkuSelectInfo>>()
    val skuDialogData = SafeLiveData<SkuDialogBean>()
    val recommendTextData = SafeLiveData<GetRecommendResponseBody>()
    /**
     * Page cursor for loadRecommendGoods. It starts at 1, is reset to 1 for a new list, and is
     * incremented only after a response that reports a next page.
     */
    var recommendPageIndex = 1
    /**
     * These three strings are sent with each recommendation request and replaced from each
     * response that has a next page. A new list resets all three to empty.
     */
    var nextPageSign: String? = ""
    var scrollIdDifferent: String? = ""
    var scrollIdSimilar: String? = ""
    val shareClickData = SafeLiveData<ShareDialogClickBean>()
    val shareDialogList = SafeLiveData<List<ShareDialogBean>>()
    val reviewsData = SafeLiveData<DetailPageState>()
    val detailsInfoData = SafeLiveData<ContentState>()
    val itemListData = SafeLiveData<List<DetailItem>>()
    val secondaryItemListData = SafeLiveData<List<DetailItem>>()
    val buyNowSkus = SafeLiveData<ArrayList<SkuSelectCountBody>>()
    val cartSkus = SafeLiveData<ArrayList<SkuSelectCountBody>>()
    val skuSelections = SafeLiveData<ArrayList<SkuSelectCountBody>>()
    val notifyPhoneResult = SafeLiveData<String>()
    val dialogInfoData = SafeLiveData<GetDialogInfoResponseBody>()
    val refreshing = SafeLiveData<Boolean>()
    val translationListData = SafeLiveData<List<TranslateListResponseBody>>()

    /**
     * Loads one page of recommendations and appends it to the caller's list. With isList true it
     * starts over from page 1 with empty cursors. Otherwise it continues from the stored cursors
     * and, only on page 1, first sets load state 1. The response passes through
     * DetailsRepositoryRecommendGoods, which gets the same list and skuViewState, and then through
     * RecommendMapper2 before onNext casts it. Entries are added only when onNext runs.
     */
    fun loadRecommendGoods(
        id: String?, goodId: Int, list: MutableList<DetailItem>,
        skuViewState: SkuViewState?, isList: Boolean
    ) {
        if (isList) {
            recommendPageIndex = 1
            nextPageSign = ""
            scrollIdDifferent = ""
            scrollIdSimilar = ""
        } else if (recommendPageIndex == 1) {
            setLoadState(1)
        }
        val body = DetailsRecommendRequestBody()
        body.setId(id)
        body.setPageIndex(recommendPageIndex)
        body.setNextPageSign(nextPageSign)
        body.setScrollIdSimilar(scrollIdSimilar)
        body.setScrollIdDifferent(scrollIdDifferent)
        val param = ItemParam()
        param.setGoodsId(goodId)
        body.setItemParam(param)
        val recommendGoodsData = repository.apiHolder.create(GoodsDetailsMainApi::class.java).getRecommendGoodsData(body)
        val doAfterNext = ObservableMap(recommendGoodsData, DetailsRepositoryRecommendGoods(this, isList, list, skuViewState))
        ObservableMap(doAfterNext, RecommendMapper2(1))
            .subscribe(object : AppObserver<Any>(AppContextHolder.getContext()) {
                override fun onNext(o: Any) {
                    val responseBody = o as DetailsRecommendResponseBody
                    val data = responseBody.informationBOList
                    // Read before the increment below, so indices are computed for the page just
                    // received.
                    val pageIndex = recommendPageIndex
                    if (pageIndex >= 1) {
                        for (i in data.indices) {
                            val bodyBean = data[i]
                            // Global position across pages at 20 per page: page 3, item 4 gives (3
                            // - 1) * 20 + 4 = 44. Activity entries also take up an index number
                            // even though only recommend items store it.
                            val index = (pageIndex - 1) * 20 + i
                            // Type 1 becomes a recommend goods cell with view type 2. Any other
                            // type becomes an activity cell with view type 600 that holds only the
                            // picture and the link.
                            if (bodyBean.type == 1) {
                                val item = DetailItem(2)
                                val itemData = RecommendItemData()
                                itemData.setRecommend(true)
                                itemData.isRecommendFlag = true
                                itemData.index = index
                                BodyDataConvertBean.convertRecommendGoodsItemBean(
                                    bodyBean,
                                    itemData
                                )
                                item.recommendItem = itemData
                                // Span 6 is half of the span 12 used by the full-width items that
                                // buildDetailItems adds.
                                item.spanSize = 6
                                list.add(item)
                            } else {
                                val item = DetailItem(600)
                                val activityItem = ActivityItem()
                                activityItem.picUrl = bodyBean.activityPicUrl
                                activityItem.linkUrl = bodyBean.activityLinkUrl
                                item.activity = activityItem
                                item.spanSize = 6
                                list.add(item)
                            }
                        }
                    }

                    // Load state 2 is set when the response says no page follows. Otherwise the
                    // cursors advance and the state goes back to 1 so another page can be
                    // requested.
                    if (!responseBody.isHasNextPage) {
                        setLoadState(2)
                    } else {
                        recommendPageIndex++
                        nextPageSign = responseBody.nextPageSign
                        scrollIdDifferent = responseBody.scrollIdDifferent
                        scrollIdSimilar = responseBody.scrollIdSimilar
                        setLoadState(1)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Errors go to the repository's handler and set load state 3. The paging cursors
                // are left unchanged, so a later call with isList false requests the same page
                // again.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    repository.handleError(e)
                    setLoadState(3)
                }
            })
    }

    /**
     * Requests the recommend text for a position and publishes it on recommendTextData. Position 0
     * means no request is made at all.
     */
    fun fetchRecommendText(position: Int) {
        if (position == 0) {
            return
        }
        val method = if (recommendGuide) "getRecommendGuide" else "getRecommend"
        val recommendText = repository.apiHolder.create(GoodsDetailsMainApi::class.java)
            .getRecommendText(method, position)
        // Both subscription and delivery stay on the IO scheduler, and the value is published with
        // postValue.
        val observeOn = recommendText.subscribeOn(IoScheduler.io).observeOn(IoScheduler.io)
        Objects.requireNonNull(observeOn, "source is null")
        // The response goes through RecommendErrorMapper and then ResponseParser, and onNext casts
        // the result to GetRecommendResponseBody.
        val doAfterNext = ObservableMap(observeOn, RecommendErrorMapper(this))
        ObservableMap(doAfterNext, ResponseParser())
            .subscribe(object : AppObserver<Any>(AppContextHolder.getContext()) {
                override fun onNext(o: Any) {
                    val data = o as GetRecommendResponseBody
                    recommendTextData.postValue(data)
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }


    /**
     * Translates one comment into the given language and hands the translated text to the
     * callback. With a null callback the request still runs but the result is dropped. Delivery is
     * on the main scheduler, unlike fetchTranslationList. The stages here are ResponseConsumer
     * with mode 2 and TranslateMapper with mode 1; the list request uses 1 and 0.
     */
    fun translateComment(commentId: String?, language: String?, callback: ResultCallback<String>?) {
        val body = TranslateRequestBody()
        body.setTranslationLanguage(language)
        body.setCommentId(commentId)
        val translateText = repository.apiHolder.create(GoodsDetailsMainApi::class.java).getTranslateText(body)
        val observeOn = translateText.subscribeOn(IoScheduler.io).observeOn(MainScheduler.getMain())
        Objects.requireNonNull(observeOn, "source is null")
        val doAfterNext = ObservableMap(observeOn, ResponseConsumer(this, 2))
        ObservableMap(doAfterNext, TranslateMapper(1))
            .subscribe(object : AppObserver<Any>(
                AppContextHolder.getContext()
            ) {
                override fun onNext(o: Any) {
                    val data = o as TranslateResponseBody
                    // Only the text field of the response reaches the callback.
                    callback?.apply(data.conetnt)
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }

    /**
     * Loads the translation list and posts it on translationListData; subscription and delivery
     * both stay on IO.
     */
    fun fetchTranslationList() {
        val translationList = repository.apiHolder.create(GoodsDetailsMainApi::class.java).getTranslationListData()
        val observeOn = translationList.subscribeOn(IoScheduler.io).observeOn(IoScheduler.io)
        Objects.requireNonNull(observeOn, "source is null")
        val doAfterNext = ObservableMap(observeOn, ResponseConsumer(this, 1))
        ObservableMap(doAfterNext, TranslateMapper(0))
            .subscribe(object : AppObserver<Any>(AppContextHolder.getContext()) {
                override fun onNext(o: Any) {
                    @Suppress("UNCHECKED_CAST")
                    val data = o as List<TranslateListResponseBody>
                    translationListData.postValue(data)
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }

    /**
     * Builds the SKU dialog data with page type 1 and the given button type, copying the images
     * and SKU view data from skuInfo. Wrapping the bean in Observable.just with subscribeOn IO
     * makes the post happen on an IO thread rather than the caller's. The dialog data is posted
     * first, and then fetchRecommendText runs for position, which does nothing when position is 0.
     */
    fun showSkuDialog(buttonType: Int, skuInfo: SkuViewState, position: Int) {
        val bean = SkuDialogBean()
        bean.setButtonType(buttonType)
        bean.setPageType(1)
        bean.setImageListData(skuInfo.imageListData)
        bean.setSkuViewData(skuInfo.skuViewData)
        val observable = HttpObservable.just(bean).subscribeOn(IoScheduler.io).observeOn(IoScheduler.io)
        Objects.requireNonNull(observable, "source is null")
        observable.subscribe(object : AppObserver<Any>(AppContextHolder.getContext()) {
            override fun onNext(o: Any) {
                val skuDialogBean = o as SkuDialogBean
                skuDialogData.postValue(skuDialogBean)
                fetchRecommendText(position)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }

    /**
     * add goods to shopping cart
     */
    fun addToCart(goodsId: Int, skuId: Int, callback: ResultCallback<Any>?, gender: String?) {
        // Adds exactly one unit of skuId, and the gender argument is sent as the active type. The
        // API call runs on IO and is delivered on main. The result maps through AddCartMapper and
        // then CartCountMapper. CartErrorConsumer runs on error and CartErrorFallback when the
        // stream ends either way. goodsId is used only by AddCartObserver, which also receives the
        // caller's callback.
        val body = AddCartRequestBody()
        body.setSkuCnt(1)
        body.setActiveType(gender)
        body.setSkuId(skuId)
        val addCartItem = repository.apiHolder.create(GoodsDetailsMainApi::class.java).addCartItem(body)
        val observeOn = addCartItem.subscribeOn(IoScheduler.io).observeOn(MainScheduler.getMain())
        Objects.requireNonNull(observeOn, "source is null")
        val doAfterNext = ObservableMap(observeOn, AddCartMapper(this, 1))
        val mapped = ObservableMap(doAfterNext, CartCountMapper(1))
        // ObservableDoOnLifecycle takes CartUpdateConsumer as its on-subscribe hook and an empty
        // dispose action, so the consumer runs once at subscription, before any response arrives.
        ObservableDoOnLifecycle(mapped, CartUpdateConsumer(this), Functions.EMPTY_ACTION)
            .doOnError(CartErrorConsumer(this))
            .doFinally(CartErrorFallback(this, 0))
            .subscribe(AddCartObserver(this, AppContextHolder.getContext(), callback, goodsId, skuId))
    }

    /**
     * Buy Now: split the order for the selected sku.
     */
    fun buyNow(goodsId: Int, skuId: Int) {
        // Buy Now sends a one-element list that holds the sku with count 1. The same list instance
        // is handed to OrderSplitCompletion and later posted on buyNowSkus.
        val skuList = ArrayList<SkuSelectCountBody>()
        val body = SkuSelectCountBody()
        body.setSkuCnt(1)
        body.setSkuId(skuId)
        skuList.add(body)
        val orderSplit = repository.apiHolder.create(GoodsDetailsMainApi::class.java)
            .orderSplit(OrderSplitRequestBody().apply { this.setSkus(skuList) })
        val observeOn = orderSplit.subscribeOn(IoScheduler.io).observeOn(IoScheduler.io)
        Objects.requireNonNull(observeOn, "source is null")
        val doAfterNext = ObservableMap(observeOn, OrderSplitMapper(this, 1))
        // RepositoryOrderSplit runs at subscription. OrderSplitErrorConsumer runs on error and
        // OrderSplitFallback runs on termination. Both sit before flatMap, so they see only the
        // split request and not the stream that OrderSplitCompletion returns.
        ObservableDoOnLifecycle(doAfterNext, RepositoryOrderSplit(this), Functions.EMPTY_ACTION)
            .doOnError(OrderSplitErrorConsumer(this))
            .doFinally(OrderSplitFallback(this, 0))
            .flatMap(OrderSplitCompletion(this, skuList), false)
            .subscribe(object : AppObserver<Any>(AppContextHolder.getContext()) {
                override fun onNext(o: Any) {
                    // The tracking label is built from both ids: goods 12 and sku 34 give
                    // "GOODS:12:sku:34". It is sent for each item that reaches onNext, just before
                    // the sku list is posted.
                    TrackingReporter.trackClick("buyNow", String.format("GOODS:%s:sku:%s", goodsId, skuId))
                    buyNowSkus.postValue(skuList)
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }

    /**
     * Fetches the cart item count and posts it on bagCount. Subscription and delivery both stay on
     * IO.
     */
    fun fetchBagCount() {
        val bagCountData = repository.apiHolder.create(GoodsDetailsMainApi::class.java).getBagCount()
        val observeOn = bagCountData.subscribeOn(IoScheduler.io).observeOn(IoScheduler.io)
        Objects.requireNonNull(observeOn, "source is null")
        val doAfterNext = ObservableMap(observeOn, BagCountResponseMapper(this, 0))
        ObservableMap(doAfterNext, BagCountMapper(1))
            .subscribe(object : AppObserver<Any>(AppContextHolder.getContext()) {
                override fun onNext(o: Any) {
                    val data = o as BagCountResponseBody
                    bagCount.postValue(data.itemCount)
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }

    /**
     * Checks delivery for a pin code, and a skuId of 0 or below is sent as null. Only an answer
     * with isAvailable equal to 1 counts as success; any other value calls onFailure. A request
     * error reaches neither callback from this observer, because it overrides only onNext and
     * onSubscribe.
     */
    fun fetchDeliveryInfo(
        pinCode: Int, skuId: Int, zipCode: String?,
        onSuccess: ResultCallback<DeliveryInfoResponseBody>?, onFailure: Callback?
    ) {
        val deliveryInfo = repository.apiHolder.create(GoodsDetailsMainApi::class.java)
            .getDeliveryInfoByPinCode(pinCode, if (skuId > 0) skuId else null, zipCode)
        val observeOn = deliveryInfo.subscribeOn(IoScheduler.io).observeOn(MainScheduler.getMain())
        Objects.requireNonNull(observeOn, "source is null")
        val doAfterNext = ObservableMap(observeOn, DeliveryMapper(this))
        // The last stage takes the data field out of the HttpResponse wrapper, so onNext receives
        // the DeliveryInfoResponseBody itself.
        ObservableMap(doAfterNext, ResponseMapper<HttpResponse<DeliveryInfoResponseBody>, DeliveryInfoResponseBody> { response -> response.data })
            .subscribe(object : AppObserver<Any>(AppContextHolder.getContext()) {
                override fun onNext(o: Any) {
                    val data = o as DeliveryInfoResponseBody
                    if (data.isAvailable == 1) {
                        // The zip code is saved only on a successful check and only when it is
                        // non-empty, so a failed or blank lookup leaves the stored code as it was.
                        if (!StringUtils.isEmpty(zipCode)) {
                            UserSession.getInstance()
                            UserSession.saveZipCode(zipCode)
                        }
                        if (onSuccess != null) {
                            onSuccess.apply(data)
                        }
                    } else if (onFailure != null) {
                        onFailure.apply()
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }

    /**
     * Requests the phone notification, posts the returned string on notifyPhoneResult and then
     * calls the callback, in that order. NotifyPhoneConsumer runs at subscription,
     * CommentErrorHandler with mode 1 runs on error, and NotifyPhoneFallback with mode 1 runs at
     * the end. On error onNext does not run, so the callback is skipped.
     */
    fun notifyPhoneNumber(callback: Callback?) {
        val notifyPhoneNum = repository.apiHolder.create(GoodsDetailsMainApi::class.java).getNotifyPhoneNum()
        val observeOn = notifyPhoneNum.subscribeOn(IoScheduler.io).observeOn(MainScheduler.getMain())
        Objects.requireNonNull(observeOn, "source is null")
        val doAfterNext = ObservableMap(observeOn, NotifyPhoneMapper(this, 2))
        val mapped = ObservableMap(doAfterNext, RecommendMapper2(2))
        ObservableDoOnLifecycle(mapped, NotifyPhoneConsumer(this), Functions.EMPTY_ACTION)
            .doOnError(CommentErrorHandler(this, 1))
            .doFinally(NotifyPhoneFallback(this, 1))
            .subscribe(object : AppObserver<Any>(AppContextHolder.getContext()) {
                override fun onNext(o: Any) {
                    val data = o as String
                    notifyPhoneResult.postValue(data)
                    callback?.apply()
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }



    companion object {
        /**
         * Builds the page's item list in a fixed section order: size chart, comments, detail
         * images, the first "swt" resource, the "si" banners, and finally the recommendations that
         * loadRecommendGoods appends later. Section order does not follow resource order. For
         * example, resources [si A, swt B, si C, is D] give swt B (400), then banners A and C
         * (500), then the recommendation load for D. As a side effect it writes bannerLink,
         * recommendPosition and skuInfo on mainModel.
         */
        @JvmStatic
        fun buildDetailItems(
            mainModel: GoodsDetailsMainViewModel, detailData: DetailData, goodsId: Int, callback: PayClickListener,
            skuInfo: SkuViewState
        ): ArrayList<DetailItem> {
            val goodsMain = detailData.goodsMain
            val comments = detailData.comments
            val resources = detailData.resources
            val reviewsTop = detailData.reviewsTop
            val list = ArrayList<DetailItem>()

            // The error item replaces the whole page only when goodsMain is missing and either
            // errorCode differs from -1 or the network is down. If goodsMain is null with no error
            // and the network up, building continues: the goodsMain sections are skipped, while
            // the comment and resource sections can still appear.
            if (goodsMain == null && (mainModel.errorCode != -1 || NetworkUtils.isNetworkUnavailable(mainModel.getApplication<Application>()))) {
                // Data request failed or the interface returned null
                list.add(DetailItem(1000).apply {
                    spanSize = 12
                    val goodsInfoItem = GoodsInfoItem()
                    goodsInfoItem.errorCode = mainModel.errorCode
                    goodsInfoItem.errorMessage = mainModel.errorMessage
                    goodsInfo = goodsInfoItem
                })
                return list
            }

            //Size Chart
            if (goodsMain != null && !ListUtils.isEmpty(goodsMain.sizeChartBOS)) {
                val sizeChartBOS = goodsMain.sizeChartBOS
                val mainGoodsId = goodsMain.goodsId
                list.add(DetailItem(201).apply {
                    val sizeChartItem = SizeChartItem()
                    sizeChartItem.tables = sizeChartBOS
                    sizeChartItem.goodsId = mainGoodsId
                    if ("india" == "india") {
                        sizeChartItem.isIndia = true
                    } else {
                        sizeChartItem.isIndia = false
                    }
                    sizeChartItem.cmSizeShowFlag = goodsMain.isCmSizeShowFlag
                    sizeChartItem.inSizeShowFlag = goodsMain.isInSizeShowFlag
                    sizeChart = sizeChartItem
                    spanSize = 12
                })
            }

            // comment
            if (callback.getSelectInfo().selectedCount > 0) {
                // The position is saved whenever the selected count is positive, even if comments
                // is empty and no comment item follows. In that case it equals the index of
                // whatever item is added next.
                skuInfo.commentPosition = list.size // Save the position of the review information
                if (!ListUtils.isEmpty(comments)) {
                    list.add(DetailItem(200).apply {
                        val commentItem = CommentItem()
                        commentItem.count = callback.getSelectInfo().selectedCount
                        commentItem.totalCount = callback.getSelectInfo().totalCount
                        commentItem.comments = comments
                        commentItem.reviewsTop = reviewsTop
                        commentItem.id = callback.getSelectInfo().id
                        comment = commentItem
                        spanSize = 12
                    })
                }
            }

            // Product detail image
            if (goodsMain != null && !ListUtils.isEmpty(goodsMain.detailImages)) {
                val detailImages = goodsMain.detailImages
                // Adds one full-width item with view type 300 per detail image, in the order the
                // images are listed, and each holds only the thumbnail.
                for (i in detailImages.indices) {
                    list.add(DetailItem(300).apply {
                        val detailImageItem = DetailImageItem()
                        detailImageItem.picThumb = detailImages[i].picThumb
                        detailImage = detailImageItem
                        spanSize = 12
                    })
                }
            }

            // First "swt" resource
            if (!ListUtils.isEmpty(resources)) {
                for (resourcesInfo in resources) {
                    // Only the first "swt" resource is used. The loop breaks after it even when
                    // its resources list is empty, and in that case the item has a title but no
                    // cover.
                    if (resourcesInfo.type == "swt") {
                        list.add(DetailItem(400).apply {
                            val resourceItem = ResourceItem()
                            resourceItem.title = resourcesInfo.sceneSubTitle
                            if (!ListUtils.isEmpty(resourcesInfo.resources)) {
                                resourceItem.cover = (resourcesInfo.resources[0] as ResourcesInfoResponseBody.ResourcesBean).coverImage
                            }
                            resource = resourceItem
                            spanSize = 12
                        })
                        break
                    }
                }
            }

            // Every "si" resource as a banner
            if (!ListUtils.isEmpty(resources)) {
                for (resourcesInfo in resources) {
                    // Every "si" resource with at least one entry becomes a banner built from its
                    // first entry; later entries are ignored. When that entry has no image, the
                    // banner keeps its default image fields but still gets the link and niche id.
                    if (resourcesInfo.type == "si" && !ListUtils.isEmpty(resourcesInfo.resources)) {
                        val bean = resourcesInfo.resources[0] as ResourcesInfoResponseBody.ResourcesBean
                        list.add(DetailItem(500).apply {
                            val bannerItem = BannerItem()
                            if (bean.image != null) {
                                bannerItem.imageUrl = bean.image.imageUrl
                                bannerItem.width = bean.image.width
                                bannerItem.height = bean.image.height
                            }
                            bannerItem.link = bean.link
                            bannerItem.nicheId = bean.nicheId
                            banner = bannerItem
                            spanSize = 12
                        })
                    }
                }
            }

            // Recommendations from the first "is" resource
            if (!ListUtils.isEmpty(resources)) {
                for (resourcesInfo in resources) {
                    // The first "is" resource with entries supplies the id for loadRecommendGoods,
                    // and isList true resets the paging cursors. Recommendation items are appended
                    // to this same list from the load's onNext, so they land after every section
                    // built here.
                    if (resourcesInfo.type == "is" && !ListUtils.isEmpty(resourcesInfo.resources)) {
                        val id = (resourcesInfo.resources[0] as ResourcesInfoResponseBody.ResourcesBean).link
                        mainModel.bannerLink = id
                        mainModel.recommendPosition = goodsId
                        mainModel.skuInfo = skuInfo
                        mainModel.loadRecommendGoods(id, goodsId, list, skuInfo, true)
                        break
                    }
                }
            }

            // Recommendation items appear in the returned list only once the load started above
            // delivers them.
            return list
        }
    }


}
