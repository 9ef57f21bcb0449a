/*
 * Request carrying a token and its source, with encryptToken defaulting to false.
 */
package com.renvovia.android.domain.user.request

data class AuthReq(
    val tokenSource: String?,
    val token: String?,
    val encryptToken: Boolean = false
)
