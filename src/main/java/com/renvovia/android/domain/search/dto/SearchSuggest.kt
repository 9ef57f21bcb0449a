/*
 * Holds one suggestion: required query, itemTrack and position, plus a jumpUrl that may be null.
 */
package com.renvovia.android.domain.search.dto

data class SearchSuggest(
    val itemTrack: String,
    val jumpUrl: String?,
    val position: Int,
    val query: String
)
