/*
 * Holds two non-null DomBlocks, so callers must supply both.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock

data class TipBean(
    val title: DomBlock,         // 提示文案
    val closable: DomBlock,      // 是否关闭
)
