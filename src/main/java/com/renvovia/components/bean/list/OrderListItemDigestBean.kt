/*
 * Joins a required digest DomBlock and CountdownTimeBean date with an optional order id.
 */
package com.renvovia.components.bean.list

import com.renvovia.components.bean.common.CountdownTimeBean
import com.renvovia.loki.lopt.component.DomBlock

data class OrderListItemDigestBean(
    val digest: DomBlock,
    val date: CountdownTimeBean,
    val orderId: DomBlock?
)
