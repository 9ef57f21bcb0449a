package com.renvovia.business.body.common

import androidx.annotation.Keep
import java.io.Serializable

/**
 * An image from the server: its address and pixel size, and the link it opens when tapped.
 */
@Keep
data class ImageCommonBody(
    val imageUrl: String?,
    val width: Int,
    val height: Int,
    val url: String?,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = -1
    }
}
