/*
 * Describes an open, serializable media item with size, type, URLs and an optional resource id.
 */
package com.renvovia.business.body.common

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class MediaCommonBody(
    val height: Int,
    val jumpUrl: String?,
    val type: String ,
    val url: String?,
    val videoCover: String?,
    val resourceId : String? = null ,
    val width: Int
): Serializable {

    /**
     * The check is exact and case-sensitive, so "Video" is not a video.
     */
    fun isVideo(): Boolean {
        return "video" == type
    }

    companion object {
        /**
         * A fixed serialVersionUID keeps existing serialized data readable.
         */
        private const val serialVersionUID: Long = -1
    }

}
