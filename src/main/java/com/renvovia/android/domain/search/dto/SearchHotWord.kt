/*
 * Holds one hot word and its type as required strings; link, icon URL and itemTrack may be null.
 */
package com.renvovia.android.domain.search.dto

import androidx.annotation.Keep

@Keep
data class SearchHotWord(
    val hotWord: String,
    val wordType: String,
    val link: String?,
    val iconUrl: String?,
    val itemTrack: String?
)
