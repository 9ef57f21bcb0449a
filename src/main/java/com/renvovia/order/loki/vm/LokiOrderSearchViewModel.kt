package com.renvovia.order.loki.vm

import android.app.Application
import com.renvovia.android.domain.order.OrderDomainHolder
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.components.order.details.vm.AbstractLokiOrderDetailsViewModel

class LokiOrderSearchViewModel(application: Application) : AbstractLokiOrderDetailsViewModel(application) {
    private val orderDomain by lazy { OrderDomainHolder }


    val resultLiveData: SafeLiveData<Any> = SafeLiveData()

    /**
     * Refreshing issues no request and leaves the loading state unchanged.
     */
    override fun refresh() {


    }

}
