/*
 * Carries three nullable DomBlock values: a title, an icon and a mask.
 */
package com.renvovia.components.bean.cart

import com.renvovia.loki.lopt.component.DomBlock

data class PricesFloatViewBean(
    val title: DomBlock?,
    val icon: DomBlock?,
    val mask: DomBlock?
)
