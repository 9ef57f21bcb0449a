/*
 * Carries a single required keyword string as an immutable data class.
 */
package com.renvovia.android.domain.search.body

data class SuggestionKeywordReqBody(
    val keyword: String
)
