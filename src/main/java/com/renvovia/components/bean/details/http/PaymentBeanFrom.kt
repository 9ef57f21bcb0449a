package com.renvovia.components.bean.details.http

import com.renvovia.components.adapter.asString

/**
 * The [PaymentBean] of an order's pay action, read from its action params; null without params.
 */
fun from(params: Map<String, Any?>?): PaymentBean? {
    params ?: return null
    return PaymentBean(
        params["amount"]?.asString(),
        params["orderId"]?.asString(),
        params["orderNo"]?.asString(),
        params["payModel"]?.asString()
    )
}
