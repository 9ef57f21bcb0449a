/*
 * Groups two nullable lists of SearchHotWord, alg and trend; @Keep shields it from shrinking.
 */
package com.renvovia.android.domain.search.dto

import androidx.annotation.Keep

@Keep
data class SearchHotWordsDto(
    val alg: List<SearchHotWord>?,
    val trend: List<SearchHotWord>?
)
