/*
 * Loads the picture feed and its look details, the goods recommendation, the bag count, SKU
 * choices, cart adds, likes and shares, each into its own SafeLiveData or a caller's callback.
 * Every loader except loadSkuDialog builds one Rx chain on lifecycleHolder's API: subscribe on the
 * IO scheduler, filter the response with a predicate, map it to its payload and consume it in an
 * observer; the inline AppObservers hand their Disposable to addDisposable. LiveData in this file
 * is set with postValue, while likeGoods, addToCart and shareFeed observe on the main thread.
 * Paging lives in currentPage and totalPages, which loadFeedList advances after each page.
 */
package com.renvovia.feed.viewmodel

import android.app.Application
import appcontext.AppContextHolder
import callback.ResultCallback
import androidx.lifecycle.viewModelScope
import com.renvovia.basemodule.sku.data.SkuDialogBean
import com.renvovia.business.bean.details.AddCartRequestBody
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.business.bean.details.CartCountResult
import com.renvovia.business.bean.feed.FeedDetailsListRespBody
import com.renvovia.business.bean.feed.FeedLikeReqBody
import com.renvovia.business.bean.feed.FeedListRespBody
import com.renvovia.business.body.cart.BagCountResponseBody
import com.renvovia.business.body.details.GetRecommendResponseBody
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.feed.view.BagCountPredicate
import com.renvovia.feed.view.FeedDetailsPredicate
import repository.RepositoryManager2
import feedmodel.FeedModel
import feedrequest.BagCountMapper
import feedrequest.FeedDetailsMapper
import feedrequest.FeedDetailsObserver
import feedrequest.FeedDetailsSubscribeAction
import feedrequest.FeedListHook
import feedrequest.FeedListSubscribeAction
import feedrequest.RecommendMapper
import feedrequest.RecommendPredicate
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import sk.MainScheduler
import rx.ResponseMapper
import reactivefunctions.ResponsePredicate
import al.IoScheduler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import sku.SkuDialogMapper
import wd.AppObserver

/**
 * Open so it can be subclassed; the model is built over a new RepositoryManager2 each time a
 * ViewModel is created.
 */
open class FeedJavaViewModel constructor(application: Application) :
    MvvmBaseViewModel<FeedModel>(application, FeedModel(RepositoryManager2())) {
    @JvmField
    var currentPage = 1

    /**
     * loadFeedList stops advancing currentPage once the two are equal.
     */
    var totalPages = 1

    /**
     * The picture feed's last loaded page; a retry sets it back to 1 with currentPage.
     */
    @JvmField
    var loadedPage = 1

    @JvmField
    var feedListLiveData = SafeLiveData<FeedListRespBody>()
    @JvmField
    var moreFeedListLiveData = SafeLiveData<FeedListRespBody>()

    var feedType = 0

    var feedStartIndex = 1

    var feedDetailsLiveData = SafeLiveData<FeedDetailsListRespBody>()
    var feedDetailsMoreLiveData = SafeLiveData<FeedDetailsListRespBody>()

    var cartCountLiveData = SafeLiveData<CartCountResult>()

    var skuDialogLiveData = SafeLiveData<SkuDialogBean>()

    var bagCountLiveData = SafeLiveData<Int>()

    fun loadRecommend(id: Int) {
        // An id of 0 sends no request.
        if (id == 0) return
        val scheduler = IoScheduler.scheduler
        val source = lifecycleHolder.api.getRecommendText("/n/api/intention/size/getRecommend", id)
            .subscribeOn(scheduler)
            .observeOn(scheduler)
        val filtered = ObservableFilter(source, RecommendPredicate(this, 0))
        ObservableMap(filtered, RecommendMapper(0))
            .subscribe(object : AppObserver<GetRecommendResponseBody>(AppContextHolder.getContext()) {

                override fun onNext(t: GetRecommendResponseBody) {
                    recommendLiveData.postValue(t)
                }

                override fun onSubscribe(disposable: Disposable) {
                    this@FeedJavaViewModel.addDisposable(disposable)
                }
            })

    }

    var recommendLiveData = SafeLiveData<GetRecommendResponseBody>()

    fun likeGoods(id: Int, likeType: Int, callback: ResultCallback<Int>?) {
        // The second field of the request is 0 here, where FeedViewModel.like sends 1.
        val source = lifecycleHolder.api.like(FeedLikeReqBody(id, 0, likeType))
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainScheduler.mainThread())
        // Unsuccessful responses are dropped, so the callback runs only for a successful like, on
        // the main thread.
        val filtered = ObservableFilter(source, ResponsePredicate<HttpResponse<Int>> { t -> t.isSuccess })
        ObservableMap(filtered, ResponseMapper<HttpResponse<Int>, Int> { t -> t.data })
            .subscribe(object : AppObserver<Int>(AppContextHolder.getContext()) {

            override fun onNext(t: Int) {
                callback?.apply(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onSubscribe(disposable: Disposable) {
                this@FeedJavaViewModel.addDisposable(disposable)
            }
        })
    }
    fun loadBagCount() {
        val scheduler = IoScheduler.scheduler
        val source = lifecycleHolder.api.getBagCount()!!
            .subscribeOn(scheduler)
            .observeOn(scheduler)
        val filtered = ObservableFilter(source, BagCountPredicate(this))
        ObservableMap(filtered, BagCountMapper())
            .subscribe(object : AppObserver<BagCountResponseBody>(AppContextHolder.getContext()) {
                override fun onNext(t: BagCountResponseBody) {
                    // Only the item count of the bag answer reaches the LiveData.
                    bagCountLiveData.postValue(t.getItemCount())
                }
                override fun onSubscribe(disposable: Disposable) {
                    this@FeedJavaViewModel.addDisposable(disposable)
                }
            })

    }

    fun loadFeedDetails(id: Int, position: Int?) {
        val scheduler = IoScheduler.scheduler
        // position must not be null, or the !! throws before any request is made. The subscribe
        // action runs when the chain is subscribed, before the request goes out, and results reach
        // FeedDetailsObserver, which gets this ViewModel.
        val source = lifecycleHolder.api.getFeedDetailsList(0, position!!, 1, id, 10)
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .doOnSubscribe(FeedDetailsSubscribeAction(this))
        val filtered = ObservableFilter(source, FeedDetailsPredicate(this))
        ObservableMap(filtered, FeedDetailsMapper(0))
            .subscribe(FeedDetailsObserver(this, AppContextHolder.getContext()))

    }

    fun loadFeedList(id: Int) {
        val scheduler = IoScheduler.scheduler
        val source = lifecycleHolder.api.getFeedList(0, id, 10)
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .doOnSubscribe(FeedListSubscribeAction(this))
        val filtered = ObservableFilter(source, FeedListHook(this))
        // Pages go to moreFeedListLiveData; feedListLiveData is not set here.
        ObservableMap(filtered, ResponseMapper<HttpResponse<FeedListRespBody>, FeedListRespBody> { t -> t.data })
            .subscribe(object : AppObserver<FeedListRespBody>(AppContextHolder.getContext()) {
                override fun onNext(t: FeedListRespBody) {
                    moreFeedListLiveData.postValue(t)

                    // With totalPages 3: a page at currentPage 1 moves it to 2 and posts state 1,
                    // and the page at 3 posts state 2 and leaves it at 3.
                    if (currentPage == totalPages) {
                        postPageState(2)
                    } else {
                        currentPage++
                        postPageState(1)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed page posts state 3 after the base observer's error handling;
                    // currentPage is left as it was.
                    postPageState(3)
                }

                override fun onSubscribe(disposable: Disposable) {
                    this@FeedJavaViewModel.addDisposable(disposable)
                }
            })
    }

    /**
     * Loads the SKU choices of a goods card's goods and posts them to skuDialogLiveData for the
     * add-to-cart sheet; a failed request shows nothing.
     */
    fun loadSkuDialog(goodsId: Int) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // runCatching turns a thrown request error into null, so a thrown error, an
            // unsuccessful answer or missing data all end the coroutine without posting.
            val body = runCatching { lifecycleHolder.goodsApi.getNewSkuInfo(goodsId.toString()) }
                .getOrNull()?.takeIf { it.isSuccess }?.data ?: return@launch
            // The goods id is written into the body before the body is passed to buildSkuDialog.
            body.goodsId = goodsId
            val built = SkuDialogMapper.buildSkuDialog(body, 2)
            // The four fields are copied into a new SkuDialogBean rather than posting the built
            // object.
            val skuDialogBean = SkuDialogBean()
            skuDialogBean.skuViewData = built.skuViewData
            skuDialogBean.imageListData = built.imageListData
            skuDialogBean.pageType = built.pageType
            skuDialogBean.buttonType = built.buttonType
            skuDialogLiveData.postValue(skuDialogBean)
        }
    }

    /**
     * Adds one of the chosen SKU to the cart. The new cart count goes to cartCountLiveData, and the
     * cart-refresh event tells the other screens (and this one's bag count).
     */
    fun addToCart(skuId: Int) {
        val source = lifecycleHolder.api.addCartItem(AddCartRequestBody(skuId, 1))
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainScheduler.mainThread())
        // Both success and non-null data are required here, which is what lets the mapper use !!
        // on data.
        val filtered = ObservableFilter(source, ResponsePredicate<HttpResponse<CartCountResult?>> { t -> t.isSuccess && t.data != null })
        ObservableMap(filtered, ResponseMapper<HttpResponse<CartCountResult?>, CartCountResult> { t -> t.data!! })
            .subscribe(object : AppObserver<CartCountResult>(AppContextHolder.getContext()) {
                override fun onNext(t: CartCountResult) {
                    cartCountLiveData.postValue(t)
                    // The event is posted after the LiveData value is queued.
                    EventBus.getDefault().post(EventBusShoppingCartRefresh())
                }

                override fun onSubscribe(disposable: Disposable) {
                    this@FeedJavaViewModel.addDisposable(disposable)
                }
            })
    }

    /**
     * Shares a look through one channel of the share dialog (link and type are the entry's), then
     * counts the share; the callback runs once the count went through.
     */
    fun shareFeed(id: Int, link: String, type: Int, callback: ResultCallback<Boolean>?) {
        val source = lifecycleHolder.api.share(id, link, type)
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(IoScheduler.scheduler)
            .flatMap { lifecycleHolder.api.countSharing(id) }
            .observeOn(MainScheduler.mainThread())
        val filtered = ObservableFilter(source, ResponsePredicate<HttpResponse<Boolean>> { t -> t.isSuccess })
        // A successful count without a true data value calls back with false.
        ObservableMap(filtered, ResponseMapper<HttpResponse<Boolean>, Boolean> { t -> t.data == true })
            .subscribe(object : AppObserver<Boolean>(AppContextHolder.getContext()) {
                override fun onNext(t: Boolean) {
                    callback?.apply(t)
                }

                override fun onSubscribe(disposable: Disposable) {
                    this@FeedJavaViewModel.addDisposable(disposable)
                }
            })
    }
}
