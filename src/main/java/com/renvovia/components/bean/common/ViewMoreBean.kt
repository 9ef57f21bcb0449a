/*
 * Holds two optional DomBlocks, content and expand; either may be null.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock

data class ViewMoreBean(
    val content: DomBlock?,
    val expand: DomBlock?
)
