/*
 * Holds four nullable edge paddings in a serializable value, with no derived values.
 */
package com.renvovia.android.domain.home.dto

import java.io.Serializable

data class Padding(
    val left: Int?,
    val right: Int?,
    val bottom: Int?,
    val top: Int?,
): Serializable{
    companion object{
        private const val serialVersionUID = -1L
    }
}
