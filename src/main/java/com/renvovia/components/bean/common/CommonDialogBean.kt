/*
 * Holds a dialog's title, content, type, closable block and ActionBean list, all nullable.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock

data class CommonDialogBean(
    val title: DomBlock?,
    val content: DomBlock?,
    val type: DomBlock?,
    val closable: DomBlock?,
    val actions: List<ActionBean>?
)
