/*
 * Backs the video feed screen and its toolbar: the feed list, the wish-list count, whether the IM
 * entrance shows, the hot words, and toggling a video's like. Each loader builds an Rx chain on
 * lifecycleHolder's API subscribed on the IO scheduler; loadFeeds and like observe on the main
 * thread, and the others stay on IO and post their LiveData values. The inline observers hand
 * their Disposable to addDisposable, and loadFeeds passes this ViewModel to its hook, predicate
 * and observer.
 */
package com.renvovia.feed.viewmodel

import android.app.Application
import appcontext.AppContextHolder
import com.renvovia.business.bean.feed.FeedLikeReqBody
import com.renvovia.business.bean.feed.FeedListRespBody
import com.renvovia.business.bean.feed.Item
import com.renvovia.business.body.home.SearchHotWordResponseBody
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.common.net.model.HttpResponse
import repository.RepositoryManager2
import feedmodel.FeedModel
import feedrequest.FeedListHook
import feedrequest.FeedListObserver
import feedrequest.FeedListPredicate
import feedrequest.WishListCountMapper
import feedrequest.WishListCountPredicate
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import sk.MainScheduler
import rx.ResponseMapper
import al.IoScheduler
import wd.AppObserver
import kotlin.Pair

class FeedViewModel constructor(application: Application) : MvvmBaseViewModel<FeedModel>(application,
    FeedModel(RepositoryManager2())
) {
    var currentPage = 1
    val feedListLiveData = SafeLiveData<Pair<Int, FeedListRespBody>>()

    /**
     * Filled only by like, with the row's position and the new like state.
     */
    val goodsCountLiveData = SafeLiveData<Pair<Int, Int>>()

    val stateLiveData = SafeLiveData<Boolean>()
    var wishCountLiveData = SafeLiveData<Int>()
    var hotWordLiveData = SafeLiveData<SearchHotWordResponseBody>()

    /**
     * Type 1 asks for the video feed, where the picture ViewModel sends 0 and 10 in place of 1 and
     * 20; FeedListHook runs on subscription and the pages reach FeedListObserver.
     */
    fun loadFeeds(id: Int) {
        val source = lifecycleHolder.api.getFeedList(1, id, 20)
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainScheduler.mainThread())
            .doOnSubscribe(FeedListHook(this))
        val filtered = ObservableFilter(source, FeedListPredicate(this))
        ObservableMap(filtered, ResponseMapper<HttpResponse<FeedListRespBody>, FeedListRespBody> { t -> t.data })
            .subscribe(FeedListObserver(this, AppContextHolder.getContext()))
    }

    fun loadWishListCount() {
        val scheduler = IoScheduler.scheduler
        val source = lifecycleHolder.api.wishListCount
            .subscribeOn(scheduler)
            .observeOn(scheduler)
        val filtered = ObservableFilter(source, WishListCountPredicate(this))
        // WishListCountPredicate and WishListCountMapper turn the response into the Int count that
        // onNext posts.
        ObservableMap(filtered, WishListCountMapper())
            .subscribe(object : AppObserver<Int>(AppContextHolder.getContext()) {
                override fun onNext(t: Int) {
                    wishCountLiveData.postValue(t)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                }

                override fun onSubscribe(disposable: Disposable) {
                    this@FeedViewModel.addDisposable(disposable)
                }
            })

    }

    /**
     * Whether the toolbar shows the IM entrance; a failed request leaves it as it is.
     */
    fun showIm() {
        val scheduler = IoScheduler.scheduler
        val source = lifecycleHolder.api.showIm()
            .subscribeOn(scheduler)
            .observeOn(scheduler)
        // There is no filter here: the mapper folds an unsuccessful response into false, so that
        // case posts false, while only a thrown error leaves stateLiveData untouched.
        ObservableMap(source, ResponseMapper<HttpResponse<Boolean>, Boolean> { t -> MvvmBaseViewModel.isSuccessResponse(t) && t.data == true })
            .subscribe(object : AppObserver<Boolean>(AppContextHolder.getContext()) {
                override fun onNext(t: Boolean) {
                    stateLiveData.postValue(t)
                }

                override fun onSubscribe(disposable: Disposable) {
                    this@FeedViewModel.addDisposable(disposable)
                }
            })
    }

    /**
     * The toolbar's hot words; a failed answer posts an empty body, so the default word shows.
     */
    fun loadHotWord() {
        val scheduler = IoScheduler.scheduler
        val source = lifecycleHolder.api.getSearchHotWord()
            .subscribeOn(scheduler)
            .observeOn(scheduler)
        ObservableMap(source, ResponseMapper<HttpResponse<SearchHotWordResponseBody>, SearchHotWordResponseBody> { t ->
            if (MvvmBaseViewModel.isSuccessResponse(t) && t.data != null) t.data else SearchHotWordResponseBody()
        }).subscribe(object : AppObserver<SearchHotWordResponseBody>(AppContextHolder.getContext()) {
            override fun onNext(t: SearchHotWordResponseBody) {
                hotWordLiveData.postValue(t)
            }

            override fun onSubscribe(disposable: Disposable) {
                this@FeedViewModel.addDisposable(disposable)
            }
        })
    }

    /**
     * Likes the video at [position], or unlikes it when it is liked (likeType 1 like, 0 unlike; type 1
     * is the video feed, as in loadFeeds). Once it went through, the item keeps the new state and
     * goodsCountLiveData carries (position, likeType) for the row to update its count.
     */
    fun like(position: Int, data: Item) {
        // isLike false or null both count as not liked, so the request likes.
        val likeType = if (data.isLike == true) 0 else 1
        // A missing id is sent as 0.
        val source = lifecycleHolder.api.like(FeedLikeReqBody(data.id ?: 0, 1, likeType))
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainScheduler.mainThread())
        // The like response goes through the same FeedListPredicate as the feed list.
        val filtered = ObservableFilter(source, FeedListPredicate(this))
        // The mapper ignores the response body and emits the likeType chosen before the request: a
        // liked item emits 0, becomes unliked, and posts (position, 0).
        ObservableMap(filtered, ResponseMapper<HttpResponse<Int>, Int> { likeType })
            .subscribe(object : AppObserver<Int>(AppContextHolder.getContext()) {
                override fun onNext(t: Int) {
                    // The item's state changes only after the request succeeded, on the main
                    // thread.
                    data.isLike = t == 1
                    goodsCountLiveData.postValue(Pair(position, t))
                }

                override fun onSubscribe(disposable: Disposable) {
                    this@FeedViewModel.addDisposable(disposable)
                }
            })
    }
}
