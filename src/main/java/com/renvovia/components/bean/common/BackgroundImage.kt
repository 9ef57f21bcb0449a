/*
 * Describes a background image by url, width and height, each possibly null.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock

data class BackgroundImage(
    val url: DomBlock?,
    val width: DomBlock?,
    val height: DomBlock?
)
