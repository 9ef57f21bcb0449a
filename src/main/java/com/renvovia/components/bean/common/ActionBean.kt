/*
 * Holds one action: title and key are always present, while icon, tip and event list may be null.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomEvent

data class ActionBean(
    val title: DomBlock,
    val key: DomBlock,
    val icon: DomBlock?,
    val tip: TipBean?,
    val eventList: List<DomEvent>?
)
