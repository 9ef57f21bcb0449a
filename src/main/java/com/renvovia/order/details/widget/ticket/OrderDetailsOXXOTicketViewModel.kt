/*
 * Holds the pay ticket for this widget: payTicket is the SafeLiveData whose emissions Binder.bind
 * observes to redraw the ticket.
 */
package com.renvovia.order.details.widget.ticket

import android.app.Application
import com.renvovia.business.bean.order.details.OrderDetailsResponseBean
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.order.details.OrderDetailsModel

class OrderDetailsOXXOTicketViewModel(application: Application) :
    MvvmBaseViewModel<OrderDetailsModel>(application) {

    val payTicket = SafeLiveData<OrderDetailsResponseBean.PayTicketBean>()

}
