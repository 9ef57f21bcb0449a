package com.renvovia.business.body.user

/**
 * isExpanded is mutable, defaults to false, and is included in equals, hashCode and copy.
 */
data class FaqsDetailsBean(
    val categoryId: Int,
    val description: String,
    val id: Int,
    val imageList: List<String>,
    val title: String,
    var isExpanded: Boolean = false
)
