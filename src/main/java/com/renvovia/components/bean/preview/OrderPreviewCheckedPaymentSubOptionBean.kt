/*
 * Holds five optional strings, each defaulting to null, so callers may omit any of them.
 */
package com.renvovia.components.bean.preview

data class OrderPreviewCheckedPaymentSubOptionBean(
    val name: String? = null,
    val code: String? = null,
    val icon: String? = null,
    val scheme: String? = null,
    val packageName: String? = null,
)
