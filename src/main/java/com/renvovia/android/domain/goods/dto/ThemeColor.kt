/*
 * Holds nullable background and font colors, kept as unparsed strings.
 */
package com.renvovia.android.domain.goods.dto

import androidx.annotation.Keep

@Keep
data class ThemeColor(
    val backgroundColor: String?,
    val fontColor: String?,
)
