package com.renvovia.order.loki.vm

import android.app.Application
import com.renvovia.android.domain.order.OrderDomainImpl as OrderDomainHolder
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.common.net.model.LokiResponse
import io.reactivex.rxjava3.core.Observable
import com.renvovia.components.order.details.vm.AbstractLokiOrderDetailsViewModel

class LokiOrderListViewModel(application: Application) : AbstractLokiOrderDetailsViewModel(application) {
    val orderDomain = lazy { OrderDomainHolder }


    /**
     * Fixed at 1; nothing in this class changes it.
     */
    val type: Int = 1
    val resultLiveData: SafeLiveData<String> = SafeLiveData()
    /**
     * Starts empty rather than null, so it can be read before any text is set.
     */
    var keyword:String=""
    /**
     * Issues no request and posts no loading state.
     */
    override fun refresh() {


    }


    /**
     * Loads the first page of the orders under the selected status tag ([keyword]); the page
     * description lands in [resultLiveData]. Loading shows on subscribe and ends when the request
     * completes; a failure posts 4 without a network and 3 otherwise (the error screen, which ends
     * the loading itself: a 7 posted after it would replace it before delivery).
     */
    fun getOrderList() {
        @Suppress("UNCHECKED_CAST")
        val source = orderDomain.value.getOrderList(1, keyword) as Observable<Any>
        addDisposable(
            source
                .compose(com.google.firebase.crashlytics.internal.common.AppHelpers.ioToMain())
                .doOnSubscribe(LokiOrderListConsumer(this, 0))
                .doOnComplete(LokiOrderListTask(this, 0))
                .doOnError(LokiOrderListConsumer(this, 1))
                .subscribe({ response ->
                    (response as? LokiResponse)?.takeIf { it.isSuccess }?.data?.let {
                        resultLiveData.postValue(it)
                    }
                }, { it.printStackTrace() })
        )
    }
}
