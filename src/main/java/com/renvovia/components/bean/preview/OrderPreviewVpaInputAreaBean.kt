package com.renvovia.components.bean.preview

import com.renvovia.components.bean.common.ActionBean
import com.renvovia.loki.lopt.component.DomBlock

/**
 * **VPA input area** of the order preview
 *
 * The text above the UPI address field, the field's placeholder and the actions (the first is the
 * pay button).
 */
data class OrderPreviewVpaInputAreaBean(
    val text: DomBlock?,
    val placeHolder: DomBlock?,
    val actions: List<ActionBean>?,
)
