package com.renvovia.payment.manager

import com.renvovia.business.payment.interfaces.IDortaRixHelperLoaderState as LoaderState
import config.DeviceCapabilities
import app.env.EnvManager
import `in`.dortarix.services.HyperServices
import payment.PaymentListener
import java.util.UUID

/**
 * 支付页面加载管理类
 * 用户进入支付页时进行预初始化
 */
class DortaRixLoadSession {

    val requestId: String = UUID.randomUUID().toString()
    val clientId: String = DeviceCapabilities.clientId()
    val merchantId: String = DeviceCapabilities.merchantId()

    /**
     * requestId is embedded so log lines from different sessions can be told apart.
     */
    val logTag: String = "PAY:DortaRix:${requestId}"

    val initiatePayload = """{
                "requestId" : "$requestId",
                "service" : "in.dortarix.hyperpay",
                "payload" : {
                    "action" : "initiate",
                    "merchantId": "$merchantId",               
                    "clientId" : "$clientId",
                    "environment" : "${if (EnvManager.isDebug()) "sandbox" else "production"}"
                }
            }"""

    /**
     * Set by DortaRixHelper.createSession straight after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hyperService: HyperServices

    /**
     * Each entry gets loader visibility changes and is finished on process_result;
     * DortaRixEventCallback casts every element to DortaRixActivity.
     */
    val activities = arrayListOf<PaymentListener>()

    /**
     * Starts as shown until the SDK sends hide_loader.
     */
    var loaderState = LoaderState.LoaderShown
}
