/*
 * Serializable pair of optional background and font colour strings.
 */
package com.renvovia.android.domain.home.dto

import java.io.Serializable

data class Color(
    val backgroundColor: String?,
    val fontColor: String?
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
