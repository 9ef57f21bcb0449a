package com.renvovia.business.body.list

/**
 * Basic info of a category list page: the category's name and its filter groups, the sort group
 * among them.
 */
data class GetCategoryListBasicInfoResponseBody(
    val frontCategoryId: Int,
    val frontCategoryName: String?,
    override val screenList: List<FilterListBody>?,
) : FilterSortItemDefaultCheckPlugin()
