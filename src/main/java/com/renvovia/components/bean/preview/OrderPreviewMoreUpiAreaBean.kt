/*
 * Pairs a nullable list of payment sub-option items with nullable actions.
 */
package com.renvovia.components.bean.preview

import com.renvovia.components.bean.common.ActionBean

data class OrderPreviewMoreUpiAreaBean(
    val subOptions: List<OrderPreviewPaymentSubOptionItemBean>?,
    val actions: List<ActionBean>?,
)
