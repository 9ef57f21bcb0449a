/*
 * Carries a tag's type and text plus optional colors, ratio and jump target.
 */
package com.renvovia.business.body.common

import java.io.Serializable

data class TagCommonBody(
    val type: String,
    val content: String,
    val backgroundColor: String?,
    val fontColor: String?,
    val ratio: String?,
    val jumpUrl: String?
) : Serializable {
    companion object {
        /**
         * Fixed stream version; changing it breaks reading previously serialized tags.
         */
        private const val serialVersionUID = -1L
    }
}
