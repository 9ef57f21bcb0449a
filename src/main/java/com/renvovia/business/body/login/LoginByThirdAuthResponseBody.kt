/*
 * Holds a third-party login result: nullable token and userId, with userIdMd5 defaulting to null.
 */
package com.renvovia.business.body.login

data class LoginByThirdAuthResponseBody(
    val token: String?,
    val userId: String?,
    val userIdMd5: String? = null,
)
