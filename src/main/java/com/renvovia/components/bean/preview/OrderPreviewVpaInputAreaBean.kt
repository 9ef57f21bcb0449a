package com.renvovia.components.bean.preview

import com.renvovia.components.bean.common.ActionBean
import com.renvovia.loki.lopt.component.DomBlock

/**
 * **VPA input area** of the order preview
 *
 * The text above the UPI address field, the field's placeholder, the actions (the first is the
 * pay button) and the field's value block (its validator rules and tracking).
 */
data class OrderPreviewVpaInputAreaBean(
    val text: DomBlock?,
    val placeHolder: DomBlock?,
    val actions: List<ActionBean>?,
    val value: DomBlock? = null,
)
