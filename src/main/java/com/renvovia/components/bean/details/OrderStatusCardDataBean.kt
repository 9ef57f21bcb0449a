/*
 * Data for an order status card: required title, icon and content blocks, with optional countdown
 * times, a date tip and actions.
 */
package com.renvovia.components.bean.details

import com.renvovia.components.bean.common.CountdownTimeBean
import com.renvovia.loki.lopt.component.DomBlock

data class OrderStatusCardDataBean(
    val title: DomBlock,
    val icon: DomBlock,
    val content: DomBlock,
    val shippingDateStartTime: CountdownTimeBean?,
    val shippingDateEndTime: CountdownTimeBean?,
    val leftTime: CountdownTimeBean?,
    val date: CountdownTimeBean?,
    val dateTip: DomBlock?,
    val actions: List<Map<String, DomBlock>>?,
)
