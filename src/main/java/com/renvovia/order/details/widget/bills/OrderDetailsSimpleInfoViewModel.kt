/*
 * Holds the order details bean that OrderDetailsSimpleInfoView's Binder reads, and it must be
 * assigned before binding.
 */
package com.renvovia.order.details.widget.bills

import android.app.Application
import com.renvovia.order.details.OrderDetailsModel
import com.renvovia.business.bean.order.details.OrderDetailsResponseBean
import com.renvovia.common.mvvm.MvvmBaseViewModel

class OrderDetailsSimpleInfoViewModel(application: Application) :
    MvvmBaseViewModel<OrderDetailsModel>(application) {
    lateinit var details: OrderDetailsResponseBean
}
