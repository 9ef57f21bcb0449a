package com.renvovia.components.bean.preview

import com.renvovia.components.bean.common.ActionBean
import com.renvovia.loki.lopt.component.DomBlock

/**
 * [selected] 选中状态
 */

data class ShippingMethodBean(
    val icon: DomBlock? = null,
    val contents: List<List<TextAndPicBean>>? = null,
    val selected: DomBlock? = null,
    val actions: List<ActionBean>
)
