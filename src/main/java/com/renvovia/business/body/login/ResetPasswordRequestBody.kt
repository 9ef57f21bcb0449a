package com.renvovia.business.body.login

/**
 * Asks the server to mail a password-reset link to [email]; the change-password screen sends the
 * current and the new password instead.
 */
data class ResetPasswordRequestBody @JvmOverloads constructor(
    val email: String?,
    val oldPassword: String? = null,
    val newPassword: String? = null,
)
