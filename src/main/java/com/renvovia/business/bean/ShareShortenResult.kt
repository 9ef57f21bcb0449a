package com.renvovia.business.bean

/**
 * Answer of the share-shorten call: the short link that replaces the long goods link when sharing.
 */
data class ShareShortenResult(
    val shortUrl: String?
)
