/*
 * Groups title, content and clickable blocks, any of which may be null.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock

data class ActionMenuBarBean (
    val title: DomBlock?,
    val content: DomBlock?,
    val clickable: DomBlock?
)
