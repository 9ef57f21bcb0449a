/*
 * Same shape as OrderPreviewMoreUpiAreaBean: nullable sub-option items and nullable actions.
 */
package com.renvovia.components.bean.preview

import com.renvovia.components.bean.common.ActionBean

data class OrderPreviewPaymentSubOptionBean(
    val subOptions: List<OrderPreviewPaymentSubOptionItemBean>?,
    val actions: List<ActionBean>?,
)
