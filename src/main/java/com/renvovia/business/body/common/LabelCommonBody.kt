/*
 * Holds nullable background, font and frame colors for a label.
 */
package com.renvovia.business.body.common

import androidx.annotation.Keep

@Keep
data class LabelCommonBody(
    val bgColor: String?,
    val fontColor: String?,
    val frameColor: String?
)
