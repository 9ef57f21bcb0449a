/*
 * Holds five nullable DomBlock values for colour and size fields; any of them may be absent.
 */
package com.renvovia.components.bean.cart

import com.renvovia.loki.lopt.component.DomBlock

data class Specification(
    val color: DomBlock?,
    val colorId: DomBlock?,
    val colorPic: DomBlock?,
    val size: DomBlock?,
    val sizeId: DomBlock?,
)
