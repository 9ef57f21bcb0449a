/*
 * Holds the data for an order-preview points-deduction card: an optional maximum-point block, a
 * list of choices and actions, all nullable.
 */
package com.renvovia.components.bean.preview

import com.renvovia.components.bean.common.ActionBean
import com.renvovia.loki.lopt.component.DomBlock

data class OrderPreviewPointsDeductionCardBean(
    val maxPoint: DomBlock?,
    val pointOptions: List<Option>?,
    val actions: List<ActionBean>?,
) {
    /**
     * One selectable deduction choice; every part, including its selected state, type and value,
     * is a nullable DomBlock and may be absent.
     */
    data class Option(
        val selected: DomBlock?,
        val title: DomBlock?,
        val content: DomBlock?,
        val symbolAmount: DomBlock?,
        val customAvailableDesc: DomBlock?,
        val customButtonExtraDesc: DomBlock?,
        val inputText: DomBlock?,
        val type: DomBlock?,
        val value: DomBlock?,
    )
}
