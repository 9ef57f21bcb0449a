/*
 * Requests an order preview for a checkout token and posts loading states while the request runs.
 * Subscribing posts 6, an error posts 4 or 3 depending on network state, and the filtered stream
 * is delivered to LokiSubscriber.
 */
package com.renvovia.order.loki.vm

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.app.Application
import com.renvovia.android.domain.order.OrderDomainImpl as OrderDomainHolder
import com.renvovia.android.infrastructure.component.biz.goods.widget.CallbackDispatcher
import com.renvovia.business.body.order.NewOrderPreviewRequestBody
import com.renvovia.business.router.LokiSubscriber
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.components.base.LokiViewModel
import domain.OrderDomain
import appcontext.AppContextProvider

class LokiOrderPreviewViewModel(application: Application):LokiViewModel(application) {
    private val domain: OrderDomain by lazy { OrderDomainHolder }
    val resultLiveData: SafeLiveData<Pair<Boolean, String>> = SafeLiveData()
    /**
     * viewMore defaults to null and is passed on unchanged; needCheck defaults to true.
     */
    fun requestPreview(token: String,viewMore:Boolean?=null,needCheck:Boolean=true){
        // The body carries only token and viewMore; the other five arguments are null. Completion
        // posts 7 twice, first from the type 1 completion action and then from doFinally, which
        // also posts 7 after an error or disposal.
        val observable = domain.getOrderPreview(
            NewOrderPreviewRequestBody(token, null, null, null, null, null, viewMore)
        ).compose(com.google.firebase.crashlytics.internal.common.AppHelpers.ioToMain())
            .doOnSubscribe(LokiOrderPreviewConsumer(this, 0))
            .doFinally(LokiOrderPreviewTask(this, 0))
            .doOnComplete(LokiOrderPreviewTask(this, 1))
            .doOnError(LokiOrderPreviewConsumer(this, 1))
        // Only items that CallbackDispatcher accepts as the filter predicate reach LokiSubscriber.
        ObservableFilter(observable, CallbackDispatcher(this, 3))
            .subscribe(LokiSubscriber(this, needCheck, AppContextProvider.errorHandlerConfig(), 3))

    }

    /**
     * The preview needs the checkout token, which only the page has; the page requests it with
     * [requestPreview].
     */
    override fun initData() {
    }

}
