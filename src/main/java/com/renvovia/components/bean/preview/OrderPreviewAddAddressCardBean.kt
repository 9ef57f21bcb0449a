/*
 * Holds the optional DomBlock content for an add-address card.
 */
package com.renvovia.components.bean.preview

import com.renvovia.loki.lopt.component.DomBlock

data class OrderPreviewAddAddressCardBean(
    val content: DomBlock?,
)
