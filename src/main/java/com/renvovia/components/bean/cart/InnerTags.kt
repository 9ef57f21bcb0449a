/*
 * Groups four nullable DomBlock values for one tag: title, image URL, width and height.
 */
package com.renvovia.components.bean.cart

import com.renvovia.loki.lopt.component.DomBlock

data class InnerTags(
    val title: DomBlock?,
    val imageUrl: DomBlock?,
    val width: DomBlock?,
    val height: DomBlock?,
)
