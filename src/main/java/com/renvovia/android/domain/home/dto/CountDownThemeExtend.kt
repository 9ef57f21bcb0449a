/*
 * Serializable holder of two optional TextSize values, oneLine and twoLine, both defaulting to
 * null.
 */
package com.renvovia.android.domain.home.dto

import java.io.Serializable

data class CountDownThemeExtend(
    val oneLine: TextSize? = null,
    val twoLine: TextSize? = null
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
