/*
 * Carries three nullable DomBlock values: a title, a symbol price and a tag.
 */
package com.renvovia.components.bean.cart

import com.renvovia.loki.lopt.component.DomBlock

data class PricesDetailBarBean(
    val title: DomBlock?,
    val symbolPrice: DomBlock?,
    val tag: DomBlock?
)
