/*
 * Holds one title entry's optional text, picture, events, tracking and style.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomEvent
import com.renvovia.loki.lopt.component.DomTracking
import com.renvovia.loki.lopt.component.bean.ComponentBean

/**
 * Only style is var, so it can be reassigned later.
 */
data class TitleInfo(
    val text: DomBlock?,
    val pic: DomBlock?,
    val eventList: List<DomEvent>?,
    val tracking: List<DomTracking>?,
    var style: ComponentBean.StyleBean?
)
