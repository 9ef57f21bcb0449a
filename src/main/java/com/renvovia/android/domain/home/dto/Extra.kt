/*
 * Serializable pair of non-null logo and placeholder strings.
 */
package com.renvovia.android.domain.home.dto

import java.io.Serializable

data class Extra(
    val logo: String,
    val placeholder: String
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
