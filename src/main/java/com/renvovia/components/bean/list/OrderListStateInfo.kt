package com.renvovia.components.bean.list

import com.renvovia.loki.lopt.component.DomBlock

/**
 * One status tab of the order list: its title, the status it filters by, whether it is selected
 * ("true") and how many unread orders it has.
 */
data class OrderListStateInfo(
    val title: DomBlock?,
    val status: DomBlock,
    val selected: DomBlock,
    val unReadNum: DomBlock,
)
