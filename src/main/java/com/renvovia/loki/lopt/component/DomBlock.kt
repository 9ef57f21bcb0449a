/*
 * Groups one DOM block's data string, style, events, tracking and validators; only tracking is
 * non-null.
 */
package com.renvovia.loki.lopt.component

import com.renvovia.loki.lopt.component.bean.ComponentBean

data class DomBlock(
    var data: String?,
    var style: ComponentBean.StyleBean?,
    var eventList: List<DomEvent>?,
    val tracking: List<DomTracking>,
    val validator: List<ComponentBean.Validator>?
)
