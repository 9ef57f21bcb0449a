package com.renvovia.android.domain.user.body

/**
 * The login issued for a cross-brand token.
 */
data class AuthResponseBody(
    val token: String?,
    val userId: String?,
    val userIdMd5: String? = null,
)
