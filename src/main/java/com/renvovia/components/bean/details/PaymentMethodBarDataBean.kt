/*
 * Icon and name blocks for a payment method bar; both may be null.
 */
package com.renvovia.components.bean.details

import com.renvovia.loki.lopt.component.DomBlock

data class PaymentMethodBarDataBean(
    val icon: DomBlock?,
    val name: DomBlock?
)
