/*
 * Holds an optional discount value and its text; both default to null.
 */
package com.renvovia.components.bean.preview

import com.renvovia.loki.lopt.component.DomBlock

data class PaymentOptionDiscount(
    val value: DomBlock? = null,
    val text: DomBlock? = null
)
