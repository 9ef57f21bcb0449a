/*
 * Pairs a required keyword with an integer source; neither field has a default.
 */
package com.renvovia.android.domain.search.body

data class TextSearchFilterOptionsReqBody(
    val keyword: String,
    val source: Int
)
