package com.renvovia.order.loki.vm

import android.app.Application
import com.renvovia.android.domain.order.OrderDomainHolder
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.components.order.details.vm.AbstractLokiOrderDetailsViewModel

class LokiOrderListViewModel(application: Application) : AbstractLokiOrderDetailsViewModel(application) {
    private val orderDomain by lazy { OrderDomainHolder }


    /**
     * Fixed at 1; nothing in this class changes it.
     */
    val type: Int = 1
    val resultLiveData: SafeLiveData<Any> = SafeLiveData()
    /**
     * Starts empty rather than null, so it can be read before any text is set.
     */
    var keyword:String=""
    /**
     * Issues no request and posts no loading state.
     */
    override fun refresh() {


    }

}
