/*
 * Pairs an optional ActionBean list with a nullable DomBlock order id and order number.
 */
package com.renvovia.components.bean.list

import com.renvovia.components.bean.common.ActionBean
import com.renvovia.loki.lopt.component.DomBlock

data class OrderListActionBean(
    val actions: List<ActionBean>?,
    val orderId: DomBlock?,
    val orderNo: DomBlock?,
)
