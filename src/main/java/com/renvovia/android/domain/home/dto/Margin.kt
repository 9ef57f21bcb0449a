/*
 * Holds four nullable edge margins in a serializable value, plus their horizontal total.
 */
package com.renvovia.android.domain.home.dto

import java.io.Serializable

data class Margin(
    val left: Int?,
    val right: Int?,
    val bottom: Int?,
    val top: Int?,
): Serializable{
    companion object{
        private const val serialVersionUID = -1L
    }
    /**
     * Sum of right and left, or null if either is null; for example, left 4 and right 8 give 12.
     */
    val h: Int?
        get() = right?.let { r ->
            left?.let { l ->
                r + l
            }
        }
}
