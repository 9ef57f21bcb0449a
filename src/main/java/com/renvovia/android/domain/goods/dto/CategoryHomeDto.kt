/*
 * Carries the category home response: a plain category list and a brand promotion category list,
 * either of which may be null.
 */
package com.renvovia.android.domain.goods.dto

import java.io.Serializable

/**
 * 域名：/api/buyer/guide/user/brand-category/categoryList
 */
data class CategoryHomeDto(
    /**
     *
        普通一级分类列表
     */
    val categoryList: List<CategoryItemInfo>?,
    /**
     * 分类品牌导购列表
     */
    val brandPromotionCategoryList: List<CategoryItemInfo>?,
) : Serializable {
    companion object {
        private const val serialVersionUID = -1L
    }
}
