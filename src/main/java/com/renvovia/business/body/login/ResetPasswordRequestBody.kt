package com.renvovia.business.body.login

/**
 * Asks the server to mail a password-reset link to [email].
 */
data class ResetPasswordRequestBody(
    val email: String?,
)
