/*
 * Holds nullable DomBlocks for an express info card, with text given as a nullable list.
 */
package com.renvovia.components.bean.preview

import com.renvovia.loki.lopt.component.DomBlock

data class OrderPreviewExpressInfoCardBean(
    val title: DomBlock?,
    val text: List<DomBlock>?,
    val skuNum: DomBlock?,
    val showLine: DomBlock?,
)
