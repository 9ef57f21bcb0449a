/*
 * Nullable parameters for a search-result filter-options request.
 */
package com.renvovia.business.bean.goods

data class SearchResultFilterOptionsRequestBean(
    val keyword: String?,
    val sort: String?,
    val sourceType: Int?,
    val topGoodsId: String?
)
