/*
 * Runs order searches through the lazily resolved order domain, with LokiOrderSearchConsumer and
 * LokiOrderSearchTask posting the loading states.
 */
package com.renvovia.order.loki.vm

import android.app.Application
import com.renvovia.android.domain.order.OrderDomainImpl as OrderDomainHolder
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.components.order.details.vm.AbstractLokiOrderDetailsViewModel

class LokiOrderSearchViewModel(application: Application) : AbstractLokiOrderDetailsViewModel(application) {
    val orderDomain = lazy { OrderDomainHolder }


    val resultLiveData: SafeLiveData<String> = SafeLiveData()

    /**
     * Does nothing, so a refresh never repeats the last search; searchOrder must be called again.
     */
    override fun refresh() {


    }


    /**
     * Searches the user's orders for [keyword]; the result page description lands in
     * [resultLiveData], with loading and failure states as the order list posts them.
     */
    fun searchOrder(keyword: String) {
        // Data is posted only when the response reports success and carries non-null data;
        // otherwise nothing is posted and resultLiveData keeps its previous value. A stream error
        // first posts 3 or 4 and is then printed by the error callback.
        addDisposable(
            orderDomain.value.searchOrder(keyword)
                .compose(com.google.firebase.crashlytics.internal.common.AppHelpers.ioToMain())
                .doOnSubscribe(LokiOrderSearchConsumer(this, 0))
                .doOnComplete(LokiOrderSearchTask(this, 0))
                .doOnError(LokiOrderSearchConsumer(this, 1))
                .subscribe({ response ->
                    response.takeIf { it.isSuccess }?.data?.let { resultLiveData.postValue(it) }
                }, { it.printStackTrace() })
        )
    }
}
