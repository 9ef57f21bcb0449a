package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.bean.ComponentBean

/**
 * @des 倒计时时间
 */
data class CountdownTimeBean(
    val timestamp: DomBlock?,
    val timeFormat: DomBlock?,//时间格式
    val dayUnit: DomBlock?, //天单位
    val daysUnit: DomBlock?,
    val title: DomBlock?, //标题
    val countdown: DomBlock?,
    var style: ComponentBean.StyleBean?
)
