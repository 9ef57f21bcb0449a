/*
 * Lets one ErrorSubscriber class serve three requests, choosing the behaviour in each callback by
 * kind. The untyped target, source and callback fields are reinterpreted per kind through casts.
 * In kind 0, target is the GoodsDetailsViewModel, source a SkuGroupBean and callback a done
 * action. In kind 1, source is the SearchFilterViewModel, target an optional filter bean and
 * callback the goods list being filled. Other kinds, built by the HomeViewModel constructor, use
 * source as the HomeViewModel. A kind that does not match its arguments fails at the first cast.
 */
package com.renvovia.details.upgrade.viewmodel

import android.util.Pair
import com.renvovia.business.bean.filter.convertFilterListBaseBean
import com.renvovia.business.bean.list.FilterListBaseBean
import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.business.body.goods.GoodsItemResponseBody
import com.renvovia.business.body.search.SearchImageListResponseBody
import com.renvovia.business.body.user.VLoginResponseBody
import com.renvovia.goods.search.viewmodel.SearchFilterViewModel
import com.renvovia.home.viewmodel.HomeViewModel
import com.renvovia.basemodule.multiLayout.GoodsItemConverter
import com.renvovia.library.BeeSession
import callback.ActionCallback
import app.net.NetClientHolder
import loginstore.LoginStore
import app.error.ErrorSubscriber
import app.error.ErrorHandlerConfig
import goodsutils.StringUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.grpc.CollectionUtils

// kind 0: sku phone request, 1: image search results, 2: vtoken login
class TypedSubscriber : ErrorSubscriber<Any> {
    /**
     * Values other than 0 and 1 take the else branches of onNext and onSubscribe, which expect the
     * vtoken login arguments.
     */
    val kind: Int
    val target: Any?
    val source: Any?
    val callback: Any?

    constructor(target: Any?, source: Any?, callback: Any?, config: ErrorHandlerConfig, kind: Int) : super(config) {
        this.kind = kind
        this.target = target
        this.source = source
        this.callback = callback
    }

    /**
     * Maps errorCallback to target, the model to source and successCallback to callback, and sets
     * kind 2.
     */
    constructor(model: HomeViewModel, config: ErrorHandlerConfig, successCallback: ActionCallback?, errorCallback: ActionCallback?) : this(errorCallback, model, successCallback, config, 2)

    override fun onComplete() {
        when (this.kind) {
            // Posts the same list that onNext filled in place. An error ends the stream without
            // this post.
            1 -> (this.source as SearchFilterViewModel).goodsListLiveData.postValue(this.callback as List<GoodsItemResponseBody>?)
            else -> super.onComplete()
        }
    }

    override fun onError(e: Throwable) {
        when (this.kind) {
            0 -> super.onError(e)
            1 -> {
                super.onError(e)
                val model = this.source as SearchFilterViewModel
                // The same value is posted to both page state and load state, as in the other
                // branches of onNext.
                model.postPageState(3)
                model.loadStateLiveData.postValue(3)
            }
            2 -> {
                super.onError(e)
                val errorCallback = this.target as ActionCallback?
                errorCallback?.onAction()
            }
            else -> super.onError(e)
        }
    }

    override fun onNext(item: Any) {
        when (this.kind) {
            0 -> {
                val str = item as String
                (this.target as GoodsDetailsViewModel).skuPhoneLiveData.postValue(Pair(this.source as SkuGroupBean, str))
                val doneCallback = this.callback as ActionCallback?
                doneCallback?.onAction()
            }
            1 -> {
                val body = item as SearchImageListResponseBody
                // A filter is converted from the response only when the caller supplied no filter
                // bean.
                if ((this.target as FilterListBaseBean?) == null) {
                    (this.source as SearchFilterViewModel).filterLiveData.postValue(convertFilterListBaseBean(body))
                }
                if (CollectionUtils.isEmpty(body.goodsInfo)) {
                    // An empty result still adds a placeholder item to the shared list before
                    // reporting the end state.
                    StringUtils.addEmptyItem(null, this.callback as MutableList<Any>)
                    (this.source as SearchFilterViewModel).postPageState(2)
                    (this.source as SearchFilterViewModel).loadStateLiveData.postValue(2)
                } else {
                    // i counts the goods, so each item is passed its zero-based position.
                    var i = 0
                    val converter = GoodsItemConverter(true, 0)
                    val goodsInfo = body.goodsInfo
                    goodsInfo!!.forEach {
                        StringUtils.addGoodsItem(this.callback as List<GoodsItemResponseBody>?, it, i, converter)
                        i++
                    }
                    // With more pages, the searchId is kept and pageNum is set to 2 for the
                    // following request.
                    if (body.hasNextPage) {
                        (this.source as SearchFilterViewModel).searchId = body.searchId
                        (this.source as SearchFilterViewModel).pageNum = 2
                        (this.source as SearchFilterViewModel).postPageState(1)
                        (this.source as SearchFilterViewModel).loadStateLiveData.postValue(1)
                    } else {
                        (this.source as SearchFilterViewModel).postPageState(2)
                        (this.source as SearchFilterViewModel).loadStateLiveData.postValue(2)
                    }
                }
            }
            else -> {
                val body = item as VLoginResponseBody
                // The vtoken is written to the session, to LoginStore and to the request headers
                // before the success callback runs.
                BeeSession.instance.updateUser(body.userNo, null, null, body.vtoken)
                LoginStore.saveTokens(body.vtoken, body.userNo)
                NetClientHolder.putHeader("vtoken", body.vtoken)
                (this.callback as ActionCallback?)?.onAction()
            }
        }
    }

    /**
     * The base class is subscribed first, and the disposable is then handed to the owning view
     * model so that it can dispose it.
     */
    override fun onSubscribe(disposable: Disposable) {
        when (this.kind) {
            0 -> {
                super.onSubscribe(disposable)
                (this.target as GoodsDetailsViewModel).addDisposable(disposable)
            }
            1 -> {
                super.onSubscribe(disposable)
                (this.source as SearchFilterViewModel).addDisposable(disposable)
            }
            else -> {
                super.onSubscribe(disposable)
                (this.source as HomeViewModel).addDisposable(disposable)
            }
        }
    }
}
