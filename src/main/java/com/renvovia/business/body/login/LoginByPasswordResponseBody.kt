/*
 * The token and user ids a password login returns; userIdMd5 defaults to null.
 */
package com.renvovia.business.body.login

data class LoginByPasswordResponseBody(
    val token: String?,
    val userId: String?,
    val userIdMd5: String? = null,
)
