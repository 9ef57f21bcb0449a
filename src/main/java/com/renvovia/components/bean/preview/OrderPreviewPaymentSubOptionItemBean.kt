/*
 * Describes one payment sub-option as optional DomBlocks and tracking entries, plus two mutable
 * fields for its selection state and kind.
 */
package com.renvovia.components.bean.preview

import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomTracking

data class OrderPreviewPaymentSubOptionItemBean(
    val name: DomBlock? = null,
    val code: DomBlock? = null,
    val icon: DomBlock? = null,
    val scheme: DomBlock? = null,
    val packageName: DomBlock? = null,
    val tracking: List<DomTracking>? = null,
    var checked: Boolean = false,
    var type: Int = UPI_PAY,
) {
    companion object {
        const val UPI_PAY = 0
        const val MORE_BUTTON = 1
    }
}
