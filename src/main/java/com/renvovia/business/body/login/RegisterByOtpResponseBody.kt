/*
 * Registration result in which token is never null, while userId may be null and userIdMd5
 * defaults to null.
 */
package com.renvovia.business.body.login

data class RegisterByOtpResponseBody(
    val token: String,
    val userId: String?,
    val userIdMd5: String? = null,
)
