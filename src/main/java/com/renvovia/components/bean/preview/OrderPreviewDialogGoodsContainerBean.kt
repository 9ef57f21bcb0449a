/*
 * Pairs three nullable DomBlocks, which default to null, with an ActionBean list that has no
 * default and so must always be passed.
 */
package com.renvovia.components.bean.preview

import com.renvovia.components.bean.common.ActionBean
import com.renvovia.loki.lopt.component.DomBlock

data class OrderPreviewDialogGoodsContainerBean(
    val title: DomBlock? = null,
    val content: DomBlock? = null,
    val closable: DomBlock? = null,
    val actions: List<ActionBean>,
)
