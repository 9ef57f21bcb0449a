package com.renvovia.components.bean.list

import com.renvovia.components.bean.common.CountdownTimeBean
import com.renvovia.loki.lopt.component.DomBlock

/**
 * **Order List Item Title**
 *
 * The order's title, its icon and the time left to pay.
 */
data class OrderListItemTitleBean(
    val title: DomBlock?,
    val icon: DomBlock,
    val leftTime: CountdownTimeBean?,
)
