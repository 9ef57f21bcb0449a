package com.renvovia.components.bean.details

import com.renvovia.loki.lopt.component.DomBlock

/**
 * **Content Bar**
 *
 * An icon and a line of content text.
 */
data class OrderContentBarBean(
    val icon: DomBlock?,
    val content: DomBlock?,
)
