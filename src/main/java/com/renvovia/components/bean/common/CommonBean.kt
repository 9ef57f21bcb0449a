/*
 * Holds left and right TextAndPicBean lists plus a gap and alignment for each side; only
 * leftAlignItem is non-null.
 */
package com.renvovia.components.bean.common

import com.renvovia.components.bean.preview.TextAndPicBean
import com.renvovia.loki.lopt.component.DomBlock

data class CommonBean(
    val left: List<TextAndPicBean>?,
    val right: List<TextAndPicBean>?,
    val gap: DomBlock?,
    val rightAlignItem: DomBlock?,
    val leftAlignItem: DomBlock
)
