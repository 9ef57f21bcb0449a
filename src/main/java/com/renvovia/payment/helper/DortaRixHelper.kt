package com.renvovia.payment.helper

import config.PaymentEnvConfig
import `in`.dortarix.services.HyperServices
import java.util.UUID

class DortaRixHelper {

    /**
     * Starts as LoaderShown. Nothing in this class changes it, so callers own every transition.
     */
    var loaderState = LoaderState.LoaderShown

    /**
     * Callers add and remove entries. Each entry receives the success, failure or cancel outcome.
     */
    val listeners = arrayListOf<PaymentCallback>()

    /**
     * Unique id of this helper, sent as the request id of the initiate payload
     */
    val requestId = UUID.randomUUID().toString()

    /**
     * JSON data which is passed into the initiate function
     */
    val payload: String = """{
                "requestId" : "$requestId",
                "service" : "in.dortarix.hyperpay",
                "payload" : {
                    "action" : "initiate",
                    "merchantId": "YOUR_MERCHANT_ID",
                    "merchantKeyId" : "YOUR_MERCHANT_KEY_ID",
                    "clientId" : "YOUR_CLIENT_ID",
                    "environment" : ${if (PaymentEnvConfig.config?.isSandbox == true) "sandbox" else "production"}
                }
            }"""

    /**
     * Dortarix's HyperServices instance
     */
    var hyperServices: HyperServices? = null

    /**
     * Includes requestId so that log lines from separate helper instances can be told apart.
     */
    val tag: String
        get() = "PAY:DortaRix:$requestId"

    interface PaymentCallback {

        fun onPaymentSuccess()

        fun onPaymentFailure()

        fun onPaymentCancel()
    }

    enum class LoaderState {

        LoaderShown,

        LoaderHidden
    }
}
