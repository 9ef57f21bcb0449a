/*
 * Holds the parts of a more-action entry: its title, line and arrow icons, and a key.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomEvent
import com.renvovia.loki.lopt.component.bean.ComponentBean

/**
 * Style and event list are nullable as well, so callers must handle absent values.
 */
data class MoreActionBean(
    val title: DomBlock?,
    val lineIcon: DomBlock?,
    val arrowIcon: DomBlock?,
    val key: DomBlock?,
    val style: ComponentBean.StyleBean?,
    val eventList: List<DomEvent>?
)
