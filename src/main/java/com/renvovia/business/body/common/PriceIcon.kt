/*
 * Holds an icon's address, required height and width, and optional link.
 */
package com.renvovia.business.body.common

data class PriceIcon(
    val url: String = "",
    val height: Int,
    val width: Int,
    val link: String = "",
)
