package com.renvovia.android.domain.user.body

/**
 * The account behind a cross-brand token: its contact phone (with prefix) and e-mail, either may
 * be empty.
 */
data class AuthInfoResponseBody(
    val phonePrefix: String?,
    val phone: String?,
    val email: String?,
)
