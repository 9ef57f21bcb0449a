/*
 * Holds the background and font color strings for a CategoryItemInfo.
 */
package com.renvovia.android.domain.goods.dto

import java.io.Serializable

data class Color(
    /**
     * 背景颜色，存在两个颜色的渐变，左右两个，如果只有一个颜色，直接传入这个颜色就可以形成一个单色背景。格式同样为 #ff0122,如果为 #ff012211 这种格式，需要去除最后的两位内容。如果真的有这种颜色，也只能联系产品进行修改
     */
    val bgColor: String,

    /**
     * 字体颜色，格式同样为 #ff0122,如果为 #ff012211 这种格式，需要去除最后的两位内容。如果真的有这种颜色，也只能联系产品进行修改
     */
    val fontColor: String
) : Serializable {
    companion object {
        /**
         * Fixing the UID stops Java from deriving it from the class shape, so editing fields alone
         * does not change it.
         */
        private const val serialVersionUID = -1L
    }
}
