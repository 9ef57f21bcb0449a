/*
 * Holds order Details in a MutableLiveData that OrderStatusView's Binder observes, starting empty
 * so observers fire only once a value is set.
 */
package com.renvovia.order.details.widget.status

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvovia.order.details.OrderDetailsModel
import com.renvovia.business.bean.order.details.Details
import com.renvovia.common.mvvm.MvvmBaseViewModel

class OrderStatusViewModel(application: Application) : MvvmBaseViewModel<OrderDetailsModel>(application){


    @JvmField
    val details =  MutableLiveData<Details>()

}
