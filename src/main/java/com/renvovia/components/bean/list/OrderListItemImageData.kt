package com.renvovia.components.bean.list

import com.renvovia.loki.lopt.component.DomBlock

/**
 * One goods picture of an order in the order list, with how many of that SKU the order holds.
 */
data class OrderListItemImageData(
    val imageUrl: DomBlock,
    val skuNum: DomBlock?,
)
