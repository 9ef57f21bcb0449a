/*
 * Request body for shortening a share path; params defaults to null.
 */
package com.renvovia.business.body

data class ShareShortenRequest(
    val path: String,
    val media: String?,
    val device: String,
    val scene: String,
    val params: Map<String, String>? = null
)
