/*
 * Groups an image's URL, width and height, each held as a nullable DomBlock.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock

data class ImageBean(
    val imageUrl: DomBlock?,
    val width: DomBlock?,
    val height: DomBlock?,
)
