package com.renvovia.android.domain.goods.dto

import java.io.Serializable

/**
 * subCategoryList nests this same type.
 */
data class CategoryItemInfo(
    /**
     * 颜色对象，颜色的格式为 #ff0122,如果为 #ff012211 这种格式，需要去除最后的两位内容。如果真的有这种颜色，也只能联系产品进行修改
     */
    val color: Color?,

    /**
     * 默认字体颜色：#ff0122,如果为 #ff012211 这种格式，需要去除最后的两位内容。如果真的有这种颜色，也只能联系产品进行修改。这个字段如果为空，则直接赋值为 #FFF0F0F0
     */
    val defaultFontColor: String?,

    val id: Int,

    val subCategoryList: List<CategoryItemInfo>?,

    val title: String,

    /**
     * 跳转品牌商品列表
     */
    val jumpUrl: String?,

    /**
     * 图片： 1、普通分组：图片b 宽100 * 高240
     *       2、品牌分组：图片a 和 图片b两个字段 图片a宽150 * 高90
     *                                 图片b宽c100 * 高c60
     */
    val banner: CategoryImage?,

    val cover: CategoryImage?,

    val itemTrack: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = -1L
    }

    /**
     * 该二三级品牌【标签】所属的一级分类标签id
     */
    var parentId: Int? = null

    /**
     * 品牌列表（三级）上报参数
     */
    var index: Int? = null

    /**
     * Like parentId and index, this is declared in the body, so equals, hashCode, copy and
     * toString ignore it. It starts at 0.
     */
    var itemHeight = 0
}
