/*
 * Serializable holder for a banner URL with an optional width and height.
 */
package com.renvovia.android.domain.me.dto

import java.io.Serializable

data class MeBanner(
    val url: String?,
    val width: Int?,
    val height: Int?
) : Serializable {
    companion object {
        private const val serialVersionUID = -1L
    }
}
