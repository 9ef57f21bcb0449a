/*
 * Loads the cart and a paged list of recommended goods, and reports progress through loading and
 * page state codes and through LiveData. fetchCart maps the cart stream's lifecycle onto loading
 * states and, when a cart response succeeds, starts the first recommendation page.
 * getRecommendData keeps a paging cursor in this object's fields: a first-page call resets it, and
 * each successful page advances it for the next call. Recommendation items go to goodsLiveData,
 * and a title wrapper for a first page goes to recommendLiveData.
 */
package com.renvovia.cart.loki.vm

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.app.Application
import app.item.ContentItemBean
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.domain.cart.impl.CartDomainImpl
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody
import com.renvovia.business.router.LokiSubscriber
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.base.LokiViewModel
import util.FileChooserHolder
import io.reactivex.rxjava3.disposables.Disposable
import appcontext.AppContextProvider
import app.error.ErrorSubscriber
import goodsutils.StringUtils
import bravera.BraveRaWrapper
import io.grpc.CollectionUtils

class LokiCartViewModel(application: Application) : LokiViewModel(application) {

    private val cartDomain: CartDomainImpl by lazy { CartDomainImpl }

    val resultLiveData = SafeLiveData<Any>()

    /**
     * The paging cursor: pageIndex, pageSign and both scroll ids are sent with every
     * recommendation request and are replaced from each page that reports a next page.
     */
    private var pageIndex = 1
    private var isLastPage = false
    private var pageSign: String = ""
    private var scrollIdDifferent: String = ""
    private var scrollIdSimilar: String = ""
    val recommendLiveData = SafeLiveData<BraveRaWrapper>()
    val goodsLiveData = SafeLiveData<List<BraveRaWrapper>>()

    fun fetchCart(isFetchRecommend: Boolean) {
        // Loading state 6 is posted on subscribe and 7 when the stream ends without failing. On error, 4 is posted
        // when no network is connected, otherwise 3.
        var failed = false
        val responseMapper =
            CartDomainImpl.getCartModel().getCartInfo().compose(AppHelpers.ioToMain())
                .doOnSubscribe { postLoadingState(6) }
                .doOnComplete { if (!failed) postLoadingState(7) }
                .doFinally { if (!failed) postLoadingState(7) }
                .doOnError { throwable: Throwable -> failed = true; if (!FileChooserHolder.isNetworkAvailable(getApplication())) postLoadingState(4) else postLoadingState(3) }

        // only successful cart responses reach the subscriber
        ObservableFilter(responseMapper, { response: LokiResponse ->
            if (response.isSuccess) {
                        // The recommendation request starts from inside the filter, before the
                        // subscriber gets the cart response.
                        if (isFetchRecommend) {
                            getRecommendData(true)
                        }
                        true
                    } else {
                        // A response that is not successful is dropped here instead of reaching
                        // the subscriber.
                        failed = true
                        postLoadingState(3)
                        false
                    }
        }).subscribe(LokiSubscriber(this, isFetchRecommend, AppContextProvider.errorHandlerConfig(),1))
    }

    fun getRecommendData(isFetchFirstPage: Boolean) {
        // A first-page call clears the cursor, so the request asks for page 1 with empty sign and
        // scroll ids.
        if (isFetchFirstPage) {
            pageIndex = 1
            pageSign = ""
            scrollIdDifferent = ""
            scrollIdSimilar = ""
        } else if (pageIndex == 1) {
            postPageState(1)
        }

        val responseMapper =
            CartDomainImpl.getCartModel().getRecommendList(pageIndex, pageSign, scrollIdDifferent, scrollIdSimilar) ?: return
        val cartApi = responseMapper.compose(AppHelpers.ioToMain())

        // keep responses that carry recommendations, then unwrap their data
        (ObservableMap(ObservableFilter(cartApi, { response: HttpResponse<*> ->
            if (response.isSuccess) {
                        // A successful response with null data or an empty item list counts as the
                        // end of the list: page state 2 is posted and nothing is emitted.
                        if (response.data != null && !CollectionUtils.isEmpty((response.data as ListRecommendResponseBody).informationBOList)) {
                            if (isFetchFirstPage) {
                                val array: MutableList<ContentItemBean?> = ArrayList()
                                // Only a first page posts the title wrapper, so later pages add
                                // goods without a new title.
                                val b_ = StringUtils.getRecommendTitle(null)
                                array.add(b_)
                                val cartRecommendBean = BraveRaWrapper(b_)
                                recommendLiveData.postValue(cartRecommendBean)
                            }
                            true
                        } else {
                            postPageState(2)
                            isLastPage = true
                            false
                        }
                    } else {
                        // A failed response posts page state 3 like a stream error, but nothing is
                        // emitted.
                        postPageState(3)
                        false
                    }
        }), HomeResponseMapper.recommendListMapper) as io.reactivex.rxjava3.core.Observable<ListRecommendResponseBody>)
                .subscribe(object : ErrorSubscriber<ListRecommendResponseBody>(AppContextProvider.errorHandlerConfig()) {
                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        // Registered with the view model so the request can be disposed along with
                        // it.
                        addDisposable(disposable)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        postPageState(3)
                    }

                    override fun onNext(recommendResponse: ListRecommendResponseBody) {
                        val informationBOList: List<RecommendGoodsItemResponseBody>? =
                            recommendResponse.informationBOList
                        // pageIndex still holds the number of the page just loaded, because it is
                        // only incremented below; a null item list converts as empty.
                        val list = StringUtils.convertRecommendList(pageIndex, informationBOList.orEmpty())
                        val list2 = list.asSequence().map { BraveRaWrapper(it) }.toList()

                        goodsLiveData.postValue(list2)
                        // With no next page the cursor is left as is and page state 2 marks the
                        // end.
                        if (!recommendResponse.isHasNextPage) {
                            postPageState(2)
                            isLastPage = true
                        } else {
                            // For example, after page 1 reports a next page, pageIndex becomes 2
                            // and the returned sign and scroll ids, or empty strings when null,
                            // are used by the next non-first-page call.
                            pageIndex++
                            pageSign = recommendResponse.nextPageSign ?: ""
                            scrollIdDifferent = recommendResponse.scrollIdDifferent ?: ""
                            scrollIdSimilar = recommendResponse.scrollIdSimilar ?: ""
                            postPageState(1)
                        }
                    }
                })
    }

    /** The first load: the cart and its recommendations. */
    override fun initData() {
        fetchCart(true)
    }

    suspend fun getWishCount(): Int {
        // Both an exception from the domain call and null data give 0, so callers never see a
        // failure.
        val wishCount = runCatching { cartDomain.getWishCount().data ?: 0 }.getOrDefault(0)
        return wishCount
    }
}
