/*
 * Carries a cover image, link and title as non-null strings that each have a default.
 */
package com.renvovia.business.body.details

data class ShareItemBean(
    val coverImage: String = "",
    val link: String = "",
    val title: String = ""
)
