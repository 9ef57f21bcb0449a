package com.renvovia.feed.viewmodel

import android.app.Application
import appbase.RequestScopeProvider
import com.renvovia.business.bean.feed.FeedListRespBody
import com.renvovia.business.body.home.SearchHotWordResponseBody
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.common.net.model.HttpResponse
import nd.GoodsDataSource
import feedmodel.FeedModel
import feedrequest.FeedListHook
import feedrequest.FeedListObserver
import feedrequest.FeedListPredicate
import feedrequest.WishListCountMapper
import feedrequest.WishListCountPredicate
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext
import sk.MainScheduler
import rx.ResponseMapper
import al.IoScheduler
import wd.AppObserver
import kotlin.Pair

class FeedViewModel constructor(application: Application) : MvvmBaseViewModel<FeedModel>(application,
    FeedModel(GoodsDataSource())
) {
    /**
     * Starts at 1.
     */
    private var currentPage = 1
    /**
     * Each emission pairs an Int with the feed list body.
     */
    val feedListLiveData = SafeLiveData<Pair<Int, FeedListRespBody>>()

    val goodsCountLiveData = SafeLiveData<Pair<Int, Int>>()

    val stateLiveData = SafeLiveData<Boolean>()
    var wishCountLiveData = SafeLiveData<Int>()
    var hotWordLiveData = SafeLiveData<SearchHotWordResponseBody>()

    fun loadFeeds(id: Int) {
        // Uses 1 as the first argument and 20 items per call, while FeedJavaViewModel.loadFeedList
        // uses 0 and 10.
        val source = model.api.getFeedList(1, id, 20)
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainScheduler.mainThread())
            .doOnSubscribe(FeedListHook(this))
        val filtered = ObservableMap(source, FeedListPredicate(this))
        ObservableOnErrorNext(filtered, ResponseMapper<HttpResponse<FeedListRespBody>, FeedListRespBody> { t -> t.data })
            .subscribe(FeedListObserver(this, RequestScopeProvider.provide()))
    }

    fun loadWishListCount() {
        val scheduler = IoScheduler.scheduler
        // Subscribing and observing on the IO scheduler means onNext runs on a background thread.
        val source = model.api.wishListCount
            .subscribeOn(scheduler)
            .observeOn(scheduler)
        val filtered = ObservableMap(source, WishListCountPredicate(this))
        ObservableOnErrorNext(filtered, WishListCountMapper())
            .subscribe(object : AppObserver<Int>(RequestScopeProvider.provide()) {
                override fun onNext(t: Int) {
                    wishCountLiveData.postValue(t)
                }

                // On failure the error is printed and passed to requestScope. wishCountLiveData
                // keeps its previous value.
                override fun onError(throwable: Throwable) {
                    throwable.printStackTrace()
                    requestScope.handleError(throwable)
                }

                // The subscription is registered with this ViewModel's disposables.
                override fun onSubscribe(disposable: Disposable) {
                    this@FeedViewModel.addDisposable(disposable)
                }
            })

    }

}
