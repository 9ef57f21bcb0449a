/*
 * Wraps a nullable list of SearchSuggest entries, so readers must handle null as well as empty.
 */
package com.renvovia.android.domain.search.dto

data class SearchSuggestionDto(
    val suggests: List<SearchSuggest>?
)
