package com.renvovia.components.bean.preview

import com.renvovia.components.bean.common.ActionBean
import com.renvovia.loki.lopt.component.DomBlock

/**
 * [showBottomBorder] 是否展示底部分割线
 */

data class SwitchOptionBean(
    val content: DomBlock? = null,
    val icon: DomBlock? = null,
    val selected: DomBlock? = null,
    val showBottomBorder: DomBlock? = null,
    val actions: List<ActionBean>? = null
)
