/*
 * Describes one image or video item with its size, URLs and cover; being Serializable lets
 * CategoryItemInfo, which holds it, be serialized too.
 */
package com.renvovia.android.domain.goods.dto

import java.io.Serializable

data class CategoryImage(
    /**
     * 是否视频
     */
    val type: String,
    val width: Int,
    val height: Int,
    val url: String?,
    /**
     * 视频封面
     */
    val videoCover: String?,
    val jumpUrl: String?,
) : Serializable {
    companion object {
        private const val serialVersionUID = -1L
    }
}
