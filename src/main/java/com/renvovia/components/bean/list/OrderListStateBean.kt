package com.renvovia.components.bean.list

import com.renvovia.components.bean.common.ActionBean

/**
 * The order list's status tabs and the action beside them (e.g. "more").
 */
data class OrderListStateBean(
    val orderStatusTagDataList: List<OrderListStateInfo>,
    val actions: List<ActionBean>,
)
