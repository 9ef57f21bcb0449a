/*
 * Loads one order's detail through the order domain and posts loading states while the request
 * runs. refresh reruns the request as a retry with the stored orderId and shippingNo, and
 * LokiOrderDetailTask reads statusCode when the stream ends.
 */
package com.renvovia.order.loki.vm

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.app.Application
import com.renvovia.android.domain.order.OrderDomainImpl as OrderDomainHolder
import com.renvovia.android.infrastructure.component.biz.goods.widget.CallbackDispatcher
import com.renvovia.cart.loki.vm.LoadingConsumer
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.components.order.details.vm.AbstractLokiOrderDetailsViewModel
import com.renvovia.business.router.LokiSubscriber
import com.renvovia.order.loki.CountryNoMatchData
import domain.OrderDomain
import appcontext.AppContextProvider
import util.FileChooserHolder

class LokiOrderDetailViewModel(
    application: Application,
    var orderId: String
) : AbstractLokiOrderDetailsViewModel(application) {

    val orderDomain: Lazy<OrderDomain> = lazy { OrderDomainHolder }

    val resultLiveData: SafeLiveData<Pair<String, Boolean>> = SafeLiveData()
    val countryNoMatchData = SafeLiveData<CountryNoMatchData?>()

    var countryNoMatch: CountryNoMatchData? = null
    var shippingNo: String? = null
    var statusCode: Int = 0


    override fun refresh() {
        requestOrderDetail(orderId, shippingNo, fromRetry = true)
    }

    /**
     * fromRetry defaults to true, so a caller that omits it gets the retry state (7) from
     * LokiOrderDetailTask.
     */
    fun requestOrderDetail(orderNum: String?, shippingNo: String?, fromRetry: Boolean = true, needCheck: Boolean = false) {
        // A null orderNum falls back to orderId. On completion the type 1 action runs first, then
        // the type 0 action from doFinally, which also runs after an error or disposal.
        val observable = orderDomain.value.getOrderDetail(orderNum ?: orderId, shippingNo ?: "")
            .compose(com.google.firebase.crashlytics.internal.common.AppHelpers.ioToMain())
            .doOnSubscribe(LoadingConsumer(fromRetry, this, 1))
            .doFinally(LokiOrderDetailTask(fromRetry, this, 0))
            .doOnComplete(LokiOrderDetailTask(fromRetry, this, 1))
            .doOnError { if (!FileChooserHolder.isNetworkAvailable(getApplication())) postLoadingState(4) else postLoadingState(3) }
        // Only items that CallbackDispatcher accepts as the filter predicate reach LokiSubscriber.
        ObservableFilter(observable, CallbackDispatcher(this, 1))
            .subscribe(LokiSubscriber(this, needCheck, AppContextProvider.errorHandlerConfig(), 2))
    }


}
