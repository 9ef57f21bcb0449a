package com.renvovia.components.bean.preview

/**
 * The answer to a UPI address (VPA) check: whether it is valid and, when not, the message to show.
 */
data class OrderPreviewUpiVpaValidateBean(
    val status: Boolean?,
    val message: String?,
)
