package com.renvovia.business.entrance

import android.content.Context
import com.xiaojinzi.component.impl.Router

/**
 * Where a checkout or payment step goes back to: the order's detail page, as the route table opens
 * it ("order_id", and the guest order's "order_source_vtoken" when there is one).
 */
object OrderBackEntrance {

    /** Opens the detail page of [orderId]; [afterOpen] runs once it has started. */
    @JvmStatic
    fun onBack(context: Context, orderId: String?, vtoken: String?, afterOpen: () -> Unit) {
        val navigator = Router.with(context)
            .host("order")
            .path("detail")
            .putString("order_id", orderId)
            .afterAction { afterOpen() }
        if (!vtoken.isNullOrEmpty()) {
            navigator.putString("order_source_vtoken", vtoken)
        }
        navigator.forward()
    }
}
