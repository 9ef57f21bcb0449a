/*
 * Immutable check-button data: the selected and icon blocks and the event list may be null, but
 * tracking cannot.
 */
package com.renvovia.components.bean.cart

import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomEvent
import com.renvovia.loki.lopt.component.DomTracking

data class CheckBtn(
    val selected: DomBlock?,
    val normalIcon: DomBlock?,
    val selectedIcon: DomBlock?,
    val eventList: List<DomEvent>?,
    val tracking: List<DomTracking>
)
