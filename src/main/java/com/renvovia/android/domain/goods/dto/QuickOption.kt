/*
 * Pairs an id with a display name for one quick option.
 */
package com.renvovia.android.domain.goods.dto

import androidx.annotation.Keep

@Keep
data class QuickOption(
    val id: String,
    val name: String,
)
