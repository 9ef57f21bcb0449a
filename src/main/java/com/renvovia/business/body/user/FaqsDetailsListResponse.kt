/*
 * Groups a non-null category name with its list of FaqsDetailsBean entries.
 */
package com.renvovia.business.body.user

data class FaqsDetailsListResponse(
    val categoryName: String,
    val list: List<FaqsDetailsBean>
)
