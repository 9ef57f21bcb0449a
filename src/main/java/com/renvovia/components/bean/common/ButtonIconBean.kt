/*
 * Holds an icon button's icon, enable block, events and tracking list; tracking is non-null and
 * eventList alone can be reassigned.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomEvent
import com.renvovia.loki.lopt.component.DomTracking

data class ButtonIconBean(
    val icon: DomBlock?,
    val enable: DomBlock?,
    var eventList: List<DomEvent>?,
    val tracking:List<DomTracking>,
)
