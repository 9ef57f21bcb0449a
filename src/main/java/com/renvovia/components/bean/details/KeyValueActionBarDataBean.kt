package com.renvovia.components.bean.details

import com.renvovia.loki.lopt.component.DomBlock

/**
 * **Key Value Action Bar** (order note row)
 *
 * A title (the key), the content shown as the value, and the actions behind the row's button.
 */
data class KeyValueActionBarDataBean(
    val title: DomBlock?,
    val content: Map<String, Any>?,
    val actions: List<Map<String, DomBlock>>?,
)
