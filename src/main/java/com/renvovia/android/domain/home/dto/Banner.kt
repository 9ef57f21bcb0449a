/*
 * Serializable banner item holding media size, URL, type, optional jump link and video cover.
 */
package com.renvovia.android.domain.home.dto

import java.io.Serializable

data class Banner(
    val height: Int,
    val jumpUrl: String?,
    val type: String,
    val url: String,
    val videoCover: String?,
    val resourceId: String? = null,
    val width: Int
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = -1L
    }

    /**
     * True only when type is exactly "video".
     */
    val isVideo: Boolean
        get() = "video" == type
}
