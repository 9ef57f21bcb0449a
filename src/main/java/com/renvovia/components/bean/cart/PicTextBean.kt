/*
 * Pairs a text and a picture DomBlock with optional event and tracking lists and a ComponentBean
 * style; every field may be null.
 */
package com.renvovia.components.bean.cart

import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomEvent
import com.renvovia.loki.lopt.component.DomTracking
import com.renvovia.loki.lopt.component.bean.ComponentBean

data class PicTextBean(
    val text: DomBlock?,
    val pic: DomBlock?,
    val eventList: List<DomEvent>?,
    val tracking: List<DomTracking>?,
    val style: ComponentBean.StyleBean?
)
