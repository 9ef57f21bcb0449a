/*
 * Holds a title, body text and button label, each defaulting to empty.
 */
package com.renvovia.business.body.common

data class PriceIconTip(
    val title: String = "",
    val content: String = "",
    val okBtnText: String = "",
)
