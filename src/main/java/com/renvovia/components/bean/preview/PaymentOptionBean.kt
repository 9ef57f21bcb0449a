package com.renvovia.components.bean.preview

import com.renvovia.components.bean.common.ActionBean
import com.renvovia.loki.lopt.component.DomBlock

/**
 * [selected] 选中状态
 */

data class PaymentOptionBean(
    val name: DomBlock? = null,
    val code: DomBlock? = null,
    val available: DomBlock? = null,
    val text: DomBlock? = null,
    val icon: DomBlock? = null,
    val discount: PaymentOptionDiscount? = null,
    val selected: DomBlock? = null,
    val actions: List<ActionBean>,
    val description: DomBlock?
)
