/*
 * Acts on the result code a routed page returns to ConnectWhatsappActivity: it either starts the
 * connect request or closes the page.
 */
package com.renvovia.user.whatsapp

import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterResult

class WhatsappConnectCallback(val activity: ConnectWhatsappActivity) : BiCallback.BiCallbackAdapter<Any>() {
    override fun onSuccess(result: RouterResult, resultCode: Any) {
        // -1: lock the phone input and request the connection, 1: close the page
        when ((resultCode as Number).toInt()) {
            -1 -> {
                activity.binding.edPhoneNumber.isEnabled = false
                val viewModel = activity.viewModel
                viewModel.requestConnect(activity.channelName)
            }

            1 -> {
                activity.finish()
            }
        }
    }
}
